/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer.texture;

import java.nio.ByteBuffer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Binds one blank white texture for every location and remembers the last location bound. */
public class TextureManager {
    public ResourceLocation lastBound;
    private int blank = -1;

    public void func_110577_a(ResourceLocation location) {
        lastBound = location;
        if (blank < 0) {
            blank = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, blank);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            ByteBuffer white = BufferUtils.createByteBuffer(4);
            white.put(new byte[] {-1, -1, -1, -1}).flip();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, blank);
    }
}
