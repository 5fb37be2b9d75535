/*
 * Drives the death screen: a DeathMessage sent to the player opens GuiDeathScreen, the ShownText
 * rule records the text it draws, and a left click closes it. Counting the gas mask parts drawn in
 * one frame shows whether the killer is drawn on the screen as well as in the world.
 */
package syreza.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.AdvancedModelLoader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.armor_utill.WornArmorModel;
import syreza.client.events.EventsClient;
import syreza.common.network.Network;
import syreza.common.network.packets.DeathMessage;
import syreza.common.regstration.RegisterArmor;

public class GuiDeathScreenTest extends GameTest {

	@Rule
	public ShownText shown = new ShownText();

	@After
	public void forgetTheDeath() {
		// The screen is closed first, then the static EventsClient fields the message filled are
		// cleared, so later tests draw neither the screen nor an old killer.
		Game.mc().func_147108_a(null);
		EventsClient.whoKill = null;
		EventsClient.nameKiller = null;
		EventsClient.itemcont = 0;
		EventsClient.itemcontsave = 0;
	}

	/** The gas mask parts drawn in one frame. */
	private static int armourDrawn() {
		List<String> drawn = ((AdvancedModelLoader.StandInModel) WornArmorModel.gasmask).drawn;
		int before = drawn.size();
		Game.frame();
		return drawn.size() - before;
	}

	@Test
	public void aDeathMessageShowsTheItemsAndTheKillerWithHisArmourAndTheButtonClosesIt() throws Exception {
		// The killer joins at 0, 64, 3 and gets the gas mask in slot 39, so his armour can be
		// drawn both in the world and on the screen.
		EntityPlayerMP killer = Game.server().connect("Target", 0, 64, 3);
		killer.field_71071_by.func_70299_a(39, new ItemStack(RegisterArmor.gasmask));
		Game.ticks(1);
		Game.mouseMove(20, 20);
		// Discards what was printed so far, so the check below sees only what the message caused.
		Game.printed();
		Network.INSTANCE.sendTo(new DeathMessage(killer.func_145782_y(), "Target", 3, 2), Game.player());
		assertTrue(Game.printed().contains("[screen] GuiDeathScreen"));
		int withScreen = armourDrawn();
		assertTrue(shown.lines.containsAll(Arrays.asList("Вы мертвы", "Предметов потеряно: 3", "Предметов сохранено: 2", "Вас убил: ", "Target")));

		// 427, 240 is the middle of the 854x480 window, where the click closes the screen.
		Game.mouseMove(427, 240);
		Game.mouseDown(1);
		Game.frame();
		Game.mouseUp(1);
		assertNull(Game.mc().field_71462_r);
		assertTrue(Game.printed().contains("[screen] closed"));
		int worldOnly = armourDrawn();
		assertTrue(worldOnly > 0);
		// With the screen up the mask is drawn twice a frame, once in the world and once on the
		// screen: 3 parts from the world alone would mean 6 with the screen.
		assertEquals(2 * worldOnly, withScreen);
	}

	@Test
	public void aKillerNotInTheClientsWorldIsLeftOut() throws Exception {
		// Entity id -1 matches nobody in the client's world, so only the counts are drawn and both
		// the killer line and the name are left out.
		Network.INSTANCE.sendTo(new DeathMessage(-1, "Gone", 5, 0), Game.player());
		assertTrue(Game.mc().field_71462_r instanceof GuiDeathScreen);
		Game.frame();
		assertTrue(shown.lines.containsAll(Arrays.asList("Вы мертвы", "Предметов потеряно: 5", "Предметов сохранено: 0")));
		assertFalse(shown.lines.contains("Вас убил: "));
		assertFalse(shown.lines.contains("Gone"));
	}
}
