/*
 * Tests radiation above Main.h_rad as it runs on each client tick: damage, sounds and the gas
 * filter counter. Before each test, the handler's tick counter is reset and the player is lifted
 * to y 210, which takes one tick. So tick counts such as 79 or 119 complete whole steps of 40
 * ticks. After each test, the radiation flag and gas counter are cleared and the game is reset.
 */
package syreza.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.network.packets.GetManaMessage;
import syreza.common.network.packets.RadMessage;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;

/** Radiation above Main.h_rad on each client tick (LeftClickingEvent), RadMessage and GetManaMessage. */
public class RadiationTest extends GameTest {

	@Before
	public void highUp() throws Exception {
		// Zeroing the counter makes the 40-tick steps line up with the start of each test.
		for (Object listener : FMLCommonHandler.instance().bus().listeners)
			if (listener instanceof LeftClickingEvent)
				((LeftClickingEvent) listener).ticks = 0;
		at(210);
	}

	@After
	public void backDown() throws Exception {
		LeftClickingEvent.isRad = false;
		ExtendedPlayer.get(Game.player()).setGasTick(0);
		Game.reset();
	}

	/**
	 * Moves the client player; the tick lets the move take effect before the test goes on.
	 */
	private static void at(double y) {
		Game.mc().field_71439_g.func_70012_b(0, y, 0, 0, 0);
		Game.ticks(1);
	}

	private static void protect(int slot, ItemStack armour, int gasTick) {
		Game.player().field_71071_by.func_70299_a(slot, armour);
		ExtendedPlayer.get(Game.player()).setGasTick(gasTick);
	}

	private static float health() {
		return Game.player().func_110143_aJ();
	}

	/**
	 * Returns the client's value and checks that the server agrees with it.
	 */
	private static int gasTick() {
		int client = ExtendedPlayer.get(Game.mc().field_71439_g).getGasTick();
		assertEquals(ExtendedPlayer.get(Game.player()).getGasTick(), client);
		return client;
	}

	@Test
	public void unprotectedPlayerTakesWitherDamageEveryTwoSeconds() throws Exception {
		// 1 + 79 ticks make two steps of 40, each dealing 2: 20 goes to 16.
		Game.ticks(79);
		assertEquals(16, health(), 0);
		List<String> printed = Game.printed();
		assertTrue(printed.contains("[client sound] metro:nogas"));
		assertTrue(printed.contains("[client sound] metro:geiger_long"));
	}

	@Test
	public void maskWithFilterTimeBreathesAndRunsDownEveryTwoSeconds() throws Exception {
		// 1 + 119 ticks make three steps; the filter drops by one each step, 61 to 58, and health
		// stays at 20.
		protect(39, new ItemStack(RegisterArmor.gasmask), 61);
		Game.ticks(119);
		assertEquals(20, health(), 0);
		assertEquals(58, gasTick());
		List<String> printed = Game.printed();
		assertEquals(1, Collections.frequency(printed, "[client sound] metro:clock"));
		assertTrue(printed.contains("[client sound] metro:breath"));
		assertFalse(printed.contains("[client sound] metro:nogas"));
	}

	@Test
	public void sealedSuitProtectsUntilItsFilterRunsOut() throws Exception {
		// The filter runs out at the first step, which still protects; the next 40 ticks deal one
		// hit, so 20 goes to 18.
		protect(38, new ItemStack(RegisterArmor.ozk), 1);
		Game.ticks(39);
		assertEquals(20, health(), 0);
		assertEquals(0, gasTick());
		Game.ticks(40);
		assertEquals(18, health(), 0);
	}

	@Test
	public void nothingInCreativeNorBelowTheHeightUnlessIsRad() throws Exception {
		Game.player().field_71075_bZ.field_75098_d = true;
		// 39 ticks in creative, then 39 ticks at y 64, leave health and output unchanged.
		Game.ticks(39);
		Game.player().field_71075_bZ.field_75098_d = false;
		at(64);
		Game.ticks(39);
		assertEquals(20, health(), 0);
		assertEquals(Collections.emptyList(), Game.printed());
		// The flag brings radiation below the height: two steps in 80 ticks make 16.
		LeftClickingEvent.isRad = true;
		Game.ticks(80);
		assertEquals(16, health(), 0);
	}

	@Test
	public void radMessageThreeDealsFiveAndGetManaMessageGivesSeventy() {
		// The health is asserted at once, so the message is handled before sendToServer returns;
		// level 3 takes 20 down to 15.
		Network.INSTANCE.sendToServer(new RadMessage(3));
		assertEquals(15, health(), 0);
		Network.INSTANCE.sendToServer(new GetManaMessage());
		assertEquals(70, gasTick());
	}
}
