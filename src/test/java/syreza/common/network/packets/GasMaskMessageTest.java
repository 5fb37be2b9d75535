/*
 * Drives the gas mask in two ways: through the G and Y keys on the client, and through
 * GasMaskMessage sent straight to the server. Each test then checks the server inventory, the
 * client player's copy and the sound lines printed. The worn mask sits in the slot that index 39
 * sets and func_70440_f(3) reads back. Putting it on needs a mask in the inventory and an empty
 * head slot. Taking it off needs a free slot among 0–35 and keeps the mask's NBT.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

/** The G and Y keys and the rules of GasMaskMessage: the mask on and off, filters used. */
public class GasMaskMessageTest extends GameTest {

	/**
	 * Gas time left from a filter would carry into the next test, so it is set back to 0 before
	 * the reset.
	 */
	@After
	public void noFilterTimeLeft() throws Exception {
		ExtendedPlayer.get(Game.player()).setGasTick(0);
		Game.reset();
	}

	private static InventoryPlayer inventory() {
		return Game.player().field_71071_by;
	}

	/** Holds the key through the window for a few ticks, then lets it go; returns the lines printed. */
	private static List<String> press(String key) throws Exception {
		// The key is held across three ticks and one more tick runs after release, so the sound
		// lines from handling it are printed before they are collected.
		Game.keyDown(key);
		Game.ticks(3);
		Game.keyUp(key);
		Game.ticks(1);
		return Game.printed();
	}

	private static int count(List<String> lines, String line) {
		return Collections.frequency(lines, line);
	}

	@Test
	public void gKeyPutsTheMaskOnThenBackIntoTheInventory() throws Exception {
		inventory().func_70299_a(0, new ItemStack(RegisterArmor.gasmask));
		Game.ticks(1);
		// First press: exactly one put-on sound, and the mask moves from slot 0 to the head slot.
		assertEquals(1, count(press("g"), "[sound] metro:gasmask at Player"));
		assertEquals(RegisterArmor.gasmask, inventory().func_70440_f(3).func_77973_b());
		// The client player's inventory must show the mask too, so the change has to be synced.
		assertEquals(RegisterArmor.gasmask, Game.mc().field_71439_g.field_71071_by.func_70440_f(3).func_77973_b());
		assertNull(inventory().func_70301_a(0));

		// Second press reverses it with one take-off sound: the head is empty and the mask is back
		// in slot 0, the first free slot.
		assertEquals(1, count(press("g"), "[sound] metro:gasmask_out at Player"));
		assertNull(inventory().func_70440_f(3));
		assertEquals(RegisterArmor.gasmask, inventory().func_70301_a(0).func_77973_b());
	}

	@Test
	public void maskNeedsAFreeHeadAndAMaskToPutOn() throws Exception {
		// With no mask anywhere the message changes nothing, and its effect is checked straight
		// after sending, with no tick.
		Network.INSTANCE.sendToServer(new GasMaskMessage(true, false));
		assertNull(inventory().func_70440_f(3));

		// A head already holding another item blocks the mask even though one is in slot 0, so
		// nothing moves and no sound is printed.
		inventory().func_70299_a(39, new ItemStack(Items.field_151161_ac));
		inventory().func_70299_a(0, new ItemStack(RegisterArmor.gasmask));
		Network.INSTANCE.sendToServer(new GasMaskMessage(true, false));
		assertEquals(Items.field_151161_ac, inventory().func_70440_f(3).func_77973_b());
		assertEquals(RegisterArmor.gasmask, inventory().func_70301_a(0).func_77973_b());
		assertEquals(Collections.emptyList(), Game.printed());
	}

	@Test
	public void maskComesOffWithItsConditionOnlyIntoAFreeSlot() throws Exception {
		ItemStack mask = new ItemStack(RegisterArmor.gasmask);
		inventory().func_70299_a(0, mask);
		// The tick gives the new mask its NBT, which the next line writes into.
		Game.ticks(1);
		mask.field_77990_d.func_74768_a("condition", 120);
		inventory().func_70299_a(39, mask);
		// With slots 0–35 full the mask stays worn, as the same stack object.
		for (int i = 0; i < 36; i++)
			inventory().func_70299_a(i, new ItemStack(Items.field_151161_ac));
		Network.INSTANCE.sendToServer(new GasMaskMessage(true, false));
		assertSame(mask, inventory().func_70440_f(3));
		// Freeing slot 5 makes it the only place the mask can go, and the condition of 120 travels
		// with it.
		inventory().func_70299_a(5, null);
		Network.INSTANCE.sendToServer(new GasMaskMessage(true, false));
		assertNull(inventory().func_70440_f(3));
		assertEquals(120, inventory().func_70301_a(5).field_77990_d.func_74762_e("condition"));
		assertEquals(Collections.singletonList("[sound] metro:gasmask_out at Player"), Game.printed());
	}

	@Test
	public void yKeyUsesOneFilterWhileProtected() throws Exception {
		// With a mask worn and two filters in slot 0, one press of Y uses one filter, leaving 1.
		// It also sets 180 ticks of gas time on both the server and the client player.
		inventory().func_70299_a(39, new ItemStack(RegisterArmor.gasmask));
		inventory().func_70299_a(0, new ItemStack(RegisterGuns.filtr, 2));
		Game.ticks(1);
		assertEquals(1, count(press("y"), "[sound] metro:filter at Player"));
		assertEquals(1, inventory().func_70301_a(0).field_77994_a);
		assertEquals(180, ExtendedPlayer.get(Game.player()).getGasTick());
		assertEquals(180, ExtendedPlayer.get(Game.mc().field_71439_g).getGasTick());
	}

	@Test
	public void yKeyNeedsAFilterAndProtection() throws Exception {
		// A worn mask without any filter prints nothing.
		inventory().func_70299_a(39, new ItemStack(RegisterArmor.gasmask));
		Game.ticks(1);
		assertEquals(Collections.emptyList(), press("y"));

		// A filter without a worn mask is not used either: the stack stays at 1 and the gas time
		// at 0.
		inventory().func_70299_a(39, null);
		inventory().func_70299_a(0, new ItemStack(RegisterGuns.filtr));
		Game.ticks(1);
		assertEquals(Collections.emptyList(), press("y"));
		assertEquals(1, inventory().func_70301_a(0).field_77994_a);
		assertEquals(0, ExtendedPlayer.get(Game.player()).getGasTick());
	}
}
