/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final Side side;

    public FMLPreInitializationEvent(Side side) { this.side = side; }

    public Side getSide() { return side; }
}
