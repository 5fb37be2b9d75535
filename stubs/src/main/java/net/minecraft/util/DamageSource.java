/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

    public final String field_76373_n;
    private final Entity source;
    private final Entity immediate;

    public DamageSource(String type) { this(type, null, null); }

    private DamageSource(String type, Entity immediate, Entity source) {
        this.field_76373_n = type;
        this.immediate = immediate;
        this.source = source;
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new DamageSource("thrown", projectile, thrower);
    }

    public static DamageSource func_76365_a(Entity player) {
        return new DamageSource("player", player, player);
    }

    /** The entity that caused the damage (the shooter for a projectile). */
    public Entity func_76346_g() { return source; }

    public Entity func_76364_f() { return immediate; }
}
