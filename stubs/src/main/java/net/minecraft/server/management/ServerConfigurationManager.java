/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.server.management;

import java.util.List;

/** The server's connected players, whatever world each is in (the stand-in server has one world). */
public class ServerConfigurationManager {
    /**
     * Shares the world's player list, so joining the world adds the player here too.
     */
    public final List field_72404_b;

    public ServerConfigurationManager(List players) {
        this.field_72404_b = players;
    }
}
