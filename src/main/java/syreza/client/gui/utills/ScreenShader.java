/*
 * Installs or removes a post-processing shader group in the game renderer's field_147707_d slot,
 * loaded from a one-entry table of shader JSON locations. Both methods do nothing unless the
 * OpenGlHelper flag field_148824_g is set. activeShader releases any current group with
 * func_148021_a before building the new one, and disableShader releases the group and clears the
 * slot.
 */
package syreza.client.gui.utills;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

public class ScreenShader{
	public static final Minecraft mc = Minecraft.func_71410_x();
    private static final ResourceLocation[] shaderResourceLocations = new ResourceLocation[] {new ResourceLocation("metro:shaders/post/blur.json")};
    public static final int shaderCount = shaderResourceLocations.length;
    public static int shaderIndex;
    
    public static void activeShader(int index) {

		if (OpenGlHelper.field_148824_g) {
			if (mc.field_71460_t.field_147707_d != null) {
				mc.field_71460_t.field_147707_d.func_148021_a();
			}
			try {
			    // Only index 0 exists, so any other index throws ArrayIndexOutOfBoundsException,
			    // which neither catch handles.
			    System.out.println("Selecting effect " + shaderResourceLocations[index]);
				mc.field_71460_t.field_147707_d = new ShaderGroup(mc.func_110434_K(), mc.func_110442_L(),
						mc.func_147110_a(), (shaderResourceLocations[index]));
				mc.field_71460_t.field_147707_d.func_148026_a(mc.field_71443_c, mc.field_71440_d);
			} catch (final IOException ioException) {
				// Load and JSON parse failures are swallowed, and shaderIndex becomes shaderCount
				// (1), one past the last valid index.
				shaderIndex = shaderCount;
			} catch (final JsonSyntaxException jsonSyntaxException) {
				shaderIndex = shaderCount;
			}
		}
	}

	public static void disableShader() {
		if (OpenGlHelper.field_148824_g && mc.field_71460_t.field_147707_d != null) {
			mc.field_71460_t.field_147707_d.func_148021_a();
			mc.field_71460_t.field_147707_d = null;
		}
	}
}
