/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

    public final String field_76373_n;

    public DamageSource(String type) { this.field_76373_n = type; }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        // Ignores both entities, unlike the game's indirect, projectile-marked source.
        return new DamageSource("thrown");
    }

    public static DamageSource func_76365_a(Entity player) {
        return new DamageSource("player");
    }
}
