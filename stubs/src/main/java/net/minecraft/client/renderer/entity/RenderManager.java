/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();
    public float field_78735_i;
    public final RenderPlayer playerRenderer = new RenderPlayer();

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Only players are drawn here; vanilla finds a renderer for any entity.
        if (entity instanceof EntityPlayer) {
            playerRenderer.func_76986_a((EntityPlayer) entity, x, y, z, yaw, partialTicks);
        }
        return true;
    }
}
