/*
 * Uses the three medkits with right clicks and checks health, the ExtendedPlayer health, uses, the
 * timer, sounds and potions. hold raises max health to 100, sets health to 10 and the data health
 * to 30, and a tick fills the NBT. The cursor goes to the window's middle once for the class, and
 * the after step puts max health back to 20 and the data health to 100.
 */
package syreza.common.gun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterGuns;

public class MedkitTest extends GameTest {

	@BeforeClass
	public static void start() throws Exception {
		Game.mouseMove(427, 240);
	}

	@After
	public void restore() {
		// hold raised the player's max health to 100, so it goes back to 20 here.
		Game.player().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		ExtendedPlayer.get(Game.player()).setHealth(100F);
	}

	/** Holds the medkit (its NBT filled by a tick) at health 10 of 100, with the data health at 30. */
	private static NBTTagCompound hold(Item medkit) {
		EntityPlayerMP player = Game.player();
		player.field_71071_by.func_70299_a(0, new ItemStack(medkit));
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		player.func_70606_j(10F);
		ExtendedPlayer.get(player).setHealth(30F);
		Game.ticks(1);
		return player.func_70694_bm().field_77990_d;
	}

	/** A right click in the window: the client asks the server to use the held item. */
	private static void click() throws Exception {
		Game.mouseDown(3);
		Game.ticks(1);
		Game.mouseUp(3);
	}

	@Test
	public void rightClickUsesOneSyringe() throws Exception {
		NBTTagCompound tag = hold(RegisterGuns.aptech);
		assertEquals(5, tag.func_74762_e("uses"));
		click();
		// One use takes a syringe, restarts the timer at 0 and adds 8 health, 10 to 18.
		assertEquals(4, tag.func_74762_e("uses"));
		assertEquals(0, tag.func_74762_e("timer"));
		assertEquals(18F, Game.player().func_110143_aJ(), 0);
		assertTrue(Game.printed().contains("[sound] metro:medkit_use_heavy at Player"));
		List<String> tooltip = new ArrayList<String>(Arrays.asList("Аптечка"));
		// The tooltip is read from the client's copy, which shows 4 syringes once the click's tick
		// has passed.
		ItemStack seen = Game.mc().field_71439_g.func_70694_bm();
		seen.func_77973_b().func_77624_a(seen, Game.mc().field_71439_g, tooltip, false);
		assertEquals(Arrays.asList("Аптечка", "§dКоличество шприцов: 4"), tooltip);
	}

	@Test
	public void militaryAndScienceMedkitsRestoreTheDataHealth() throws Exception {
		// aptech2 brings health from 10 to 70 and the data health from 30 to 100, and gives potion
		// 1. aptech3 brings health to 90 and gives potions 10 and 21.
		hold(RegisterGuns.aptech2);
		click();
		EntityPlayerMP player = Game.player();
		assertEquals(70F, player.func_110143_aJ(), 0);
		assertEquals(100F, ExtendedPlayer.get(player).getHealth(), 0);
		assertTrue(player.activePotions.containsKey(1));
		// A reset between the kits lets the second start again from hold's numbers.
		Game.reset();
		hold(RegisterGuns.aptech3);
		click();
		assertEquals(90F, player.func_110143_aJ(), 0);
		assertEquals(100F, ExtendedPlayer.get(player).getHealth(), 0);
		assertTrue(player.activePotions.containsKey(10));
		assertTrue(player.activePotions.containsKey(21));
	}

	@Test
	public void nothingHappensBeforeTheTimerIsFullOrWithoutUses() throws Exception {
		NBTTagCompound tag = hold(RegisterGuns.aptech);
		click();
		// After a use the timer counts up from 0 once a tick, and a new use needs it at 100.
		Game.ticks(98);
		click(); // the timer reaches 99 this tick: too early
		assertEquals(4, tag.func_74762_e("uses"));
		assertEquals(99, tag.func_74762_e("timer"));
		click(); // 100: full
		assertEquals(3, tag.func_74762_e("uses"));
		// With no uses left, a click even after 100 ticks neither heals nor plays the sound.
		tag.func_74768_a("uses", 0);
		Game.player().func_70606_j(10F);
		Game.ticks(100);
		// Empties the printed lines, so the check below sees only the last click.
		Game.printed();
		click();
		assertEquals(0, tag.func_74762_e("uses"));
		assertEquals(10F, Game.player().func_110143_aJ(), 0);
		assertFalse(Game.printed().contains("[sound] metro:medkit_use_heavy at Player"));
	}
}
