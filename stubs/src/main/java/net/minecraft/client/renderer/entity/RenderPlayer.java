/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

/** Poses the player's biped and fires Forge's events; the body itself is not drawn. */
public class RenderPlayer {
    public ModelBiped field_77109_a = new ModelBiped();

    public void func_76986_a(EntityPlayer player, double x, double y, double z, float yaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks))) return;
        ItemStack held = player.func_70694_bm();
        field_77109_a.field_78120_m = held != null ? 1 : 0;
        field_77109_a.func_78087_a(player.field_70759_as - player.field_70761_aq, player.field_70125_A);
        for (int slot = 3; slot >= 0; slot--) {
            ItemStack armour = player.field_71071_by.func_70440_f(slot);
            if (armour != null) {
                // The event's result is ignored here; Minecraft uses it to decide the armour pass.
                MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.SetArmorModel(player, this, slot, partialTicks, armour));
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTicks));
    }
}
