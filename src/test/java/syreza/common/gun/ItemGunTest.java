/*
 * Checks the client tooltip of a held gun. TickHundlerServerTest.give loads the gun on the server,
 * and tooltip runs a tick so the NBT reaches the client before the item's lines are read after a
 * first line of "name".
 */
package syreza.common.gun;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.TickHundlerServerTest;

public class ItemGunTest extends GameTest {

	/** The client's tooltip of the held gun once the server's NBT is sent. */
	private static List<String> tooltip() {
		Game.ticks(1);
		ItemStack held = Game.mc().field_71439_g.func_70694_bm();
		List<String> lines = new ArrayList<String>(Arrays.asList("name"));
		held.func_77973_b().func_77624_a(held, Game.mc().field_71439_g, lines, false);
		return lines;
	}

	@Test
	public void tooltipShowsDamageRateRoundsModificationsAndCondition() {
		// An ak74 with 12 rounds shows damage 11.0, its rate, 12 of 30 rounds, the default parts
		// and its full condition of 1600.
		TickHundlerServerTest.give("ak74", 12);
		assertEquals(Arrays.asList("name", "§dОсновное оружие", "Урон:11.0", "Скорострельность: 600 выстр./мин.",
				"Патронов заряжено: 12/30", "Модификации:", "Ствол: - Обычный", "Прицел: - Нет", "Магазин: - Обычный 30 патр.",
				"ЛЦУ: - Нет", "Состояние: 1600/1600"), tooltip());
	}

	@Test
	public void tooltipDamageIsLessWithASilencerOrAWornGun() {
		NBTTagCompound gun = TickHundlerServerTest.give("ak74", 0);
		gun.func_74768_a("modStvol", 1);
		// Index 2 is the damage line and index 6 the barrel line: the silencer brings 11 down to
		// 9.
		assertEquals("Урон:9.0", tooltip().get(2));
		assertEquals("Ствол: - Глушитель", tooltip().get(6));
		gun.func_74768_a("modStvol", 0);
		gun.func_74768_a("condition", 799);
		// Condition 799 gives 8.25, three quarters of 11, and condition 399 gives 5.5, half of 11.
		assertEquals("Урон:8.25", tooltip().get(2));
		gun.func_74768_a("condition", 399);
		assertEquals("Урон:5.5", tooltip().get(2));
		TickHundlerServerTest.give("rev", 0);
		// The rev's rate line shows a dash instead of a number.
		assertEquals("Скорострельность: -", tooltip().get(3));
	}
}
