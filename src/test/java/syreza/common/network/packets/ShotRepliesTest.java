/*
 * Sends two shot replies to the server player and checks their effect on the client. RecoilMessage
 * turns the client player's rotation, and VisualPacket's first flag sets ItemGun.fire.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.gun.ItemGun;
import syreza.common.network.Network;

/** What the server sends back to the shooter's client: recoil and the muzzle flash. */
public class ShotRepliesTest extends GameTest {

	@Test
	public void recoilTurnsTheClientPlayersViewAndAVisualPacketSetsTheMuzzleFlash() {
		EntityPlayer client = Game.mc().field_71439_g;
		client.field_70177_z = 90;
		Network.INSTANCE.sendTo(new RecoilMessage(1.5F, -6F), Game.player());
		assertEquals(1.5F, client.field_70125_A, 0);
		// Starting from 90, the −6 gives 84.
		assertEquals(84F, client.field_70177_z, 0);
		ItemGun.fire = false;
		Network.INSTANCE.sendTo(new VisualPacket(false, false, false, 0), Game.player());
		assertFalse(ItemGun.fire);
		Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), Game.player());
		assertTrue(ItemGun.fire);
		// ItemGun.fire is static, so it is cleared again for later tests.
		ItemGun.fire = false;
	}
}
