/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final int keyCode;

    public KeyBinding(String description, int keyCode) {
        this.description = description;
        this.keyCode = keyCode;
    }

    public int func_151463_i() { return keyCode; }
}
