/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false, new Storage());
    }
}
