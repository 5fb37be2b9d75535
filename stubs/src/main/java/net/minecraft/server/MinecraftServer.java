/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.server;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** The dedicated server with its one world. */
public class MinecraftServer {
    private static MinecraftServer server;
    public final WorldServer world = new WorldServer();

    public MinecraftServer() {
        server = this;
    }

    public static MinecraftServer func_71276_C() { return server; }

    public World func_130014_f_() { return world; }
}
