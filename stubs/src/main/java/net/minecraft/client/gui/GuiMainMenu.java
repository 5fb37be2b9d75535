/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.gui;

/**
 * Empty here, where Minecraft's adds the title screen's buttons.
 */
public class GuiMainMenu extends GuiScreen {
}
