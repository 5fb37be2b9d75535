/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL13;

public class OpenGlHelper {
    public static int field_77478_a = GL13.GL_TEXTURE0;
    public static int field_77476_b = GL13.GL_TEXTURE1;
    /** Shaders are not supported by the stand-in. */
    public static boolean field_148824_g = false;

    public static void func_77473_a(int texture) {
        GL13.glActiveTexture(texture);
    }

    public static void func_77475_a(int target, float x, float y) {
        GL13.glMultiTexCoord2f(target, x, y);
    }
}
