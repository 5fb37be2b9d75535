/*
 * While Forge constructs any entity, gives each player an ExtendedPlayer, skipping a player for
 * which ExtendedPlayer.get already returns a value.
 */
package syreza.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

import syreza.common.player.ExtendedPlayer;

public class TutEventHandler {

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.entity instanceof EntityPlayer && ExtendedPlayer.get((EntityPlayer) event.entity) == null)
			ExtendedPlayer.register((EntityPlayer) event.entity);
	}
}
