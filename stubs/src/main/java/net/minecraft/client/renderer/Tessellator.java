/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** Draws quads with immediate GL calls. */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        GL11.glTexCoord2d(u, v);
        GL11.glVertex3d(x, y, z);
    }

    public int func_78381_a() {
        GL11.glEnd();
        return 0;
    }
}
