/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's view of the server's world: the same blocks, its own entities. */
public class WorldClient extends World {
    public WorldClient(World server) {
        super(true, server.storageForClient());
    }
}
