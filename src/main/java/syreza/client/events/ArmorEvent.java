/*
 * When the armour stack being set up holds an ItemCustomArmorDummy, asks the item for an
 * ArmorCustomModel for that player, stack and slot. It then copies the six body parts of the
 * renderer's main model into it and renders it for the player. A null model means nothing is
 * drawn.
 */
package syreza.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.RenderPlayerEvent;

import syreza.armor_utill.ArmorCustomModel;
import syreza.armor_utill.ItemCustomArmorDummy;

@SideOnly(Side.CLIENT)
public class ArmorEvent {

	@SubscribeEvent
	public void onRenderArmomForPlayer(RenderPlayerEvent.SetArmorModel event) {
		// An empty slot gives a null stack, so the null check must come before reading the item.
		if (event.stack != null && event.stack.func_77973_b() instanceof ItemCustomArmorDummy) {
			ItemCustomArmorDummy ivcad = (ItemCustomArmorDummy) event.stack.func_77973_b();
			ArmorCustomModel acm = ivcad.getModel(event.entityPlayer, event.stack, event.slot);
			if (acm != null) {
				acm.partHead.set(event.renderer.field_77109_a.field_78116_c);
				acm.partBody.set(event.renderer.field_77109_a.field_78115_e);
				acm.partRightArm.set(event.renderer.field_77109_a.field_78112_f);
				acm.partLeftArm.set(event.renderer.field_77109_a.field_78113_g);
				acm.partRightLeg.set(event.renderer.field_77109_a.field_78123_h);
				acm.partLeftLeg.set(event.renderer.field_77109_a.field_78124_i);
				acm.render(event.entityPlayer);
			}
			
		}
	}
}
