/*
 * Tests ModMessage, which fits or removes a gun part, chosen by page, on the stack in slot 0. It
 * pays in scrap and chemistry from slots 0–35 and writes the part into the gun's NBT. The gun and
 * count helpers are also used by RepairMessageTest. A value above 0 fits that part for its full
 * price or not at all. Value 0 removes a fitted part and gives back 8 scrap and 4 chemistry. Each
 * fitting prints a craft sound and each removal a loot_metal sound.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterGuns;

public class ModMessageTest extends GameTest {

	/** The held gun (its NBT filled by a tick) with this much scrap metal and chemistry beside it. */
	public static NBTTagCompound gun(Item gun, int metall, int xim) {
		InventoryPlayer inventory = Game.player().field_71071_by;
		// Clearing slots 0–35 first keeps resources from an earlier call out of the count.
		for (int i = 0; i < 36; i++)
			inventory.func_70299_a(i, null);
		inventory.func_70299_a(0, new ItemStack(gun));
		// A count of 0 adds no stack at all.
		if (metall > 0)
			inventory.func_70441_a(new ItemStack(RegisterGuns.res_metall, metall));
		if (xim > 0)
			inventory.func_70441_a(new ItemStack(RegisterGuns.res_xim, xim));
		Game.ticks(1);
		// The returned tag is the live NBT of the held stack, so later messages change what the
		// caller reads.
		return inventory.func_70301_a(0).field_77990_d;
	}

	public static int count(Item item) {
		int count = 0;
		// Only slots 0–35 are summed, adding up every stack of the item wherever it sits.
		for (int i = 0; i < 36; i++) {
			ItemStack stack = Game.player().field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == item)
				count += stack.field_77994_a;
		}
		return count;
	}

	static void send(int value, int page) {
		Network.INSTANCE.sendToServer(new ModMessage(value, page));
	}

	@Test
	public void fittingAPartTakesItsPriceAndPlaysCraft() throws Exception {
		NBTTagCompound tag = gun(RegisterGuns.ak74, 64, 64);
		// Clears earlier printed lines so that only the message's sound is compared.
		Game.printed();
		// Page 1 value 1 costs 25 scrap and 5 chemistry: 64 − 25 = 39 and 64 − 5 = 59 remain.
		send(1, 1);
		assertEquals(1, tag.func_74762_e("modStvol"));
		assertEquals(39, count(RegisterGuns.res_metall));
		assertEquals(59, count(RegisterGuns.res_xim));
		assertEquals(Arrays.asList("[sound] metro:craft at Player"), Game.printed());
	}

	@Test
	public void eachPartIsFittedOnlyWithItsFullPrice() throws Exception {
		// page, value, NBT key, scrap, chemistry
		Object[][] parts = {{1, 1, "modStvol", 25, 5}, {2, 1, "modScope", 50, 30}, {2, 2, "modScope", 35, 25},
				{3, 1, "modMag", 15, 10}, {4, 1, "modRessiver", 15, 10}};
		for (Object[] part : parts) {
			int page = (Integer) part[0], value = (Integer) part[1], metall = (Integer) part[3], xim = (Integer) part[4];
			String key = (String) part[2];
			// Three short cases: one scrap too few, one chemistry too few, and no chemistry at
			// all. Each must leave the part unfitted and both resources untouched.
			for (int[] held : new int[][] {{metall - 1, xim}, {metall, xim - 1}, {metall, 0}}) {
				NBTTagCompound tag = gun(RegisterGuns.ak74, held[0], held[1]);
				send(value, page);
				assertEquals(key + " " + Arrays.toString(held), 0, tag.func_74762_e(key));
				assertEquals(held[0], count(RegisterGuns.res_metall));
				assertEquals(held[1], count(RegisterGuns.res_xim));
			}
			// With one more of each than the price, the part is fitted and exactly 1 of each
			// stays. For example, page 2 value 2 starts from 36 scrap and 26 chemistry.
			NBTTagCompound tag = gun(RegisterGuns.ak74, metall + 1, xim + 1);
			send(value, page);
			assertEquals(key, value, tag.func_74762_e(key));
			assertEquals(key, 1, count(RegisterGuns.res_metall));
			assertEquals(key, 1, count(RegisterGuns.res_xim));
		}
		// Only the five full-price fittings print a craft sound; the failed attempts print none.
		assertEquals(5, Collections.frequency(Game.printed(), "[sound] metro:craft at Player"));
	}

	@Test
	public void aFittedPartIsNotPaidTwice() throws Exception {
		NBTTagCompound tag = gun(RegisterGuns.ak74, 64, 64);
		// The scope of value 2 costs 35 and 25, leaving 29 and 39. Sending it again once fitted
		// takes nothing more and prints nothing.
		send(2, 2);
		Game.printed();
		send(2, 2);
		assertEquals(2, tag.func_74762_e("modScope"));
		assertEquals(29, count(RegisterGuns.res_metall));
		assertEquals(39, count(RegisterGuns.res_xim));
		assertEquals(Collections.emptyList(), Game.printed());
	}

	@Test
	public void removingAPartGivesBackEightScrapAndFourChemistry() throws Exception {
		String[] keys = {"modStvol", "modScope", "modMag", "modRessiver"};
		for (int page = 1; page <= 4; page++) {
			NBTTagCompound tag = gun(RegisterGuns.ak74, 1, 1);
			// With no part fitted, removing one gives nothing back, so scrap stays at 1.
			send(0, page);
			assertEquals(1, count(RegisterGuns.res_metall));
			// The part is marked fitted directly in the NBT, so the refund is checked without a
			// price having been paid.
			tag.func_74768_a(keys[page - 1], 1);
			Game.printed();
			send(0, page);
			assertEquals(keys[page - 1], 0, tag.func_74762_e(keys[page - 1]));
			// 1 + 8 = 9 scrap and 1 + 4 = 5 chemistry after the refund.
			assertEquals(9, count(RegisterGuns.res_metall));
			assertEquals(5, count(RegisterGuns.res_xim));
			assertEquals(Arrays.asList("[sound] metro:loot_metal at Player"), Game.printed());
		}
	}

	@Test
	public void extendedMagazineSetsEachGunsCapacity() throws Exception {
		Item[] guns = {RegisterGuns.ak74, RegisterGuns.preved, RegisterGuns.ventil};
		// Each pair gives maxammo without and with the part: ak74 30 to 45, preved 1 to 5, ventil
		// 5 to 10. Removing the part must restore the first value.
		int[][] capacity = {{30, 45}, {1, 5}, {5, 10}};
		for (int i = 0; i < guns.length; i++) {
			NBTTagCompound tag = gun(guns[i], 64, 64);
			send(1, 3);
			assertEquals(1, tag.func_74762_e("modMag"));
			assertEquals(capacity[i][1], tag.func_74762_e("maxammo"));
			send(0, 3);
			assertEquals(capacity[i][0], tag.func_74762_e("maxammo"));
		}
	}

	@Test
	public void nothingHappensWhenNothingIsHeld() throws Exception {
		gun(RegisterGuns.ak74, 64, 64);
		// Emptying slot 0 after setup leaves the resources but no held gun, so the message must
		// take nothing.
		Game.player().field_71071_by.func_70299_a(0, null);
		Game.printed();
		send(1, 1);
		assertEquals(64, count(RegisterGuns.res_metall));
		assertEquals(Collections.emptyList(), Game.printed());
	}
}
