/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** The client's own player. */
public class EntityClientPlayerMP extends AbstractClientPlayer {
    public EntityClientPlayerMP(World world, String name) {
        super(world, name);
    }
}
