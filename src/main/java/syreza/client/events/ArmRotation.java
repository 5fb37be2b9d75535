/*
 * Sets the player model's bow-aiming flag before a gun holder is drawn and clears it after every
 * player draw, so the arms aim for that draw only.
 */
package syreza.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

import syreza.common.gun.ItemGun;

@SideOnly(Side.CLIENT)
public class ArmRotation {

	// A player holding a gun is drawn with the arms in the aiming pose
	@SubscribeEvent
	public void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		ItemStack heldItem = event.entityPlayer.func_70694_bm();
		if (heldItem != null && heldItem.func_77973_b() instanceof ItemGun)
			event.renderer.field_77109_a.field_78118_o = true;
	}

	@SubscribeEvent
	public void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		// Cleared unconditionally because the renderer's one model draws every player.
		event.renderer.field_77109_a.field_78118_o = false;
	}
}
