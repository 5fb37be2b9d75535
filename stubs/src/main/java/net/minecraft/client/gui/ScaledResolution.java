/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The GUI size: the window divided by the largest scale (up to 4) that leaves at least 320x240. */
public class ScaledResolution {
    private final int scaledWidth, scaledHeight;

    /**
     * Ignores the GUI scale setting, unlike Minecraft's.
     */
    public ScaledResolution(Minecraft mc, int width, int height) {
        int scale = 1;
        while (scale < 4 && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        this.scaledWidth = width / scale;
        this.scaledHeight = height / scale;
    }

    public int func_78326_a() { return scaledWidth; }

    public int func_78328_b() { return scaledHeight; }
}
