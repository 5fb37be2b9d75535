/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GameSettings {
    public float field_74334_X = 70.0F;
    public int field_74320_O;
    public KeyBinding field_74312_F = new KeyBinding(-100);
    public boolean field_151441_H;
    public boolean field_92117_D = true;

    /** A code below 0 is mouse button code + 100, else a keyboard key. */
    public static boolean func_100015_a(KeyBinding key) {
        int code = key.func_151463_i();
        return code < 0 ? Mouse.isButtonDown(code + 100) : Keyboard.isKeyDown(code);
    }
}
