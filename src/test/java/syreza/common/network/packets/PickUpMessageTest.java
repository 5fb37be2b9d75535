/*
 * Tests PickUpMessage, which asks the server to give the player a numbered kit. It checks the
 * stacks added, the sound printed and what reaches the client. Kits 0 and 1 change the player
 * rather than the inventory, and act only while field_75098_d is true. An @After puts the
 * attribute back to 20.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

import org.junit.After;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterGuns;

public class PickUpMessageTest extends GameTest {

	@After
	public void restore() {
		// Kit 1 raises this attribute to 10000, so its base is set back to 20 after each test.
		Game.player().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
	}

	/** The client asks for a kit; the sound it gave (or none) is checked; the stacks it gave are returned. */
	private static String kit(int number, String sound) throws Exception {
		// Starting from a reset game leaves only the kit's stacks in the inventory.
		Game.reset();
		Network.INSTANCE.sendToServer(new PickUpMessage(number));
		assertEquals(sound == null ? Collections.emptyList() : Collections.singletonList("[sound] metro:" + sound + " at Player"), Game.printed());
		List<Object> stacks = new ArrayList<Object>();
		// Slots 0–39 are listed, so stacks in 36–39 count as well, and each shows as its size x
		// its name.
		for (int i = 0; i < 40; i++)
			if (Game.player().field_71071_by.func_70301_a(i) != null)
				stacks.add(Game.player().field_71071_by.func_70301_a(i));
		return stacks.toString();
	}

	@Test
	public void kitReachesTheClient() throws Exception {
		// Kit 7 gives one ak74 and 64 ammo5x45 with a craft sound, and a tick later the client
		// sees the ak74 in slot 0.
		assertEquals("[1xitem.ak74, 64xitem.ammo5x45]", kit(7, "craft"));
		Game.ticks(1);
		assertEquals(RegisterGuns.ak74, Game.mc().field_71439_g.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void eachKitGivesWhatItSays() throws Exception {
		assertEquals("[1xitem.mgu, 1xitem.moneyj]", kit(2, "craft"));
		assertEquals("[1xitem.juggernaut]", kit(3, "craft"));
		// This kit plays the filter sound, not craft.
		assertEquals("[1xitem.filtr]", kit(4, "filter"));
		assertEquals("[1xitem.gasmask]", kit(5, "craft"));
		assertEquals("[64xitem.res_metall, 64xitem.res_xim]", kit(6, "craft"));
		assertEquals("[16xitem.beefCooked]", kit(8, "craft"));
		assertEquals("[1xitem.ubo, 64xitem.ammo12x70]", kit(9, "craft"));
		assertEquals("[]", kit(10, null));
	}

	@Test
	public void immunityAndMaxHealthKitsOnlyInCreative() throws Exception {
		EntityPlayerMP player = Game.player();
		// Without the flag, kit 0 gives nothing and func_70097_a still returns true for 5 damage,
		// while kit 1 leaves the maximum at 20.
		assertEquals("[]", kit(0, null));
		assertTrue(player.func_70097_a(DamageSource.field_82727_n, 5));
		assertEquals("[]", kit(1, null));
		assertEquals(20F, player.func_110138_aP(), 0);
		// The flag is set only around the two messages and cleared before the checks.
		player.field_71075_bZ.field_75098_d = true;
		Network.INSTANCE.sendToServer(new PickUpMessage(0));
		Network.INSTANCE.sendToServer(new PickUpMessage(1));
		player.field_71075_bZ.field_75098_d = false;
		assertEquals(Collections.nCopies(2, "[sound] metro:craft at Player"), Game.printed());
		// After kit 0 the same call returns false, and kit 1 makes both func_110138_aP and
		// func_110143_aJ 10000.
		assertFalse(player.func_70097_a(DamageSource.field_82727_n, 5));
		assertEquals(10000F, player.func_110138_aP(), 0);
		assertEquals(10000F, player.func_110143_aJ(), 0);
	}
}
