/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.shader;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** Reads the post-shader JSON; the stand-in runs no shader passes (OpenGlHelper says shaders are unsupported). */
public class ShaderGroup {
    public ShaderGroup(TextureManager textures, IResourceManager resources, Framebuffer framebuffer, ResourceLocation location)
            throws IOException, JsonSyntaxException {
        new JsonParser().parse(new InputStreamReader(resources.func_110536_a(location).func_110527_b(), "UTF-8"));
    }

    public void func_148021_a() { }

    public void func_148026_a(int width, int height) { }
}
