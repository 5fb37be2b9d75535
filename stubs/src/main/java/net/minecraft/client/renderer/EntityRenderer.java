/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;

public class EntityRenderer {
    public ShaderGroup field_147707_d;
}
