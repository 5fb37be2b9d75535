/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.item;

public enum EnumAction {
    /**
     * Only none here; Minecraft also has eat, drink, block and bow.
     */
    none
}
