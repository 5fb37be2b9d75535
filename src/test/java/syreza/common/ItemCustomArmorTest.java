/*
 * Checks the tooltips of the ozk and the vatnik. A tick after a stack goes into the server's slot
 * 0 fills its NBT and copies it to the client. tooltip then asks the client stack's item for its
 * lines, after the given name.
 */
package syreza.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.regstration.RegisterArmor;

public class ItemCustomArmorTest extends GameTest {

	/** The tooltip of the client's copy of the first stack, its name first. */
	private static List<String> tooltip(String name) {
		EntityPlayer client = Game.mc().field_71439_g;
		ItemStack stack = client.field_71071_by.func_70301_a(0);
		// The name goes first by hand, and the item's lines follow it.
		List<String> lines = new ArrayList<String>(Arrays.asList(name));
		stack.func_77973_b().func_77624_a(stack, client, lines, false);
		return lines;
	}

	@Test
	public void sealedSuitShowsItsProtectionAndCondition() {
		Game.player().field_71071_by.func_70299_a(0, new ItemStack(RegisterArmor.ozk));
		Game.ticks(1);
		// A new ozk starts at its full condition of 1150.
		assertEquals(1150, Game.player().field_71071_by.func_70301_a(0).field_77990_d.func_74762_e("condition"));
		assertEquals(Arrays.asList("ОЗК", "§dБроня из зоны", "Защита: 10/100", "Защита от радиации: Да", "Состояние: 1150/1150"),
				tooltip("ОЗК"));
	}

	@Test
	public void otherArmourDoesNotProtectFromRadiation() {
		ItemStack vatnik = new ItemStack(RegisterArmor.vatnik);
		Game.player().field_71071_by.func_70299_a(0, vatnik);
		Game.ticks(1);
		// The condition is lowered to 120 on the server stack, and a second tick carries it to the
		// client before the tooltip reads it.
		vatnik.field_77990_d.func_74768_a("condition", 120);
		Game.ticks(1);
		assertEquals(Arrays.asList("Ватник", "§dБроня из зоны", "Защита: 12/100", "Защита от радиации: Нет", "Состояние: 120/300"),
				tooltip("Ватник"));
	}
}
