/*
 * Puts a reg_block two blocks ahead of the player and right-clicks it to open GuiPropska. The test
 * checks that the player's name is drawn, then clicks the passport, which closes it with the
 * upgrade sound. After the test the block is removed.
 */
package syreza.client.gui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;

public class GuiPropskaTest extends GameTest {

	@Rule
	public ShownText shown = new ShownText();

	@After
	public void removeBlock() {
		Game.server().world.func_147468_f(0, 65, 2);
	}

	@Test
	public void rightClickOnTheRegistrationBlockOpensThePassportWithThePlayersNameAndAClickClosesIt() throws Exception {
		Game.server().world.func_147449_b(0, 65, 2, Main.block("reg_block"));
		Game.mouseMove(20, 20);
		// Button 3 is the right click, which lands on the block placed at 0, 65, 2.
		Game.mouseDown(3);
		Game.mouseUp(3);
		Game.ticks(1);
		assertTrue(Game.printed().contains("[screen] GuiPropska"));
		Game.frame();
		assertTrue(shown.lines.contains("Player"));

		// the passport is drawn at the window's aspect, 854/480: 355 of the screen's 427 wide, from 36, so x 50 (pixel 100) is on it
		Game.mouseMove(100, 240);
		Game.mouseDown(1);
		Game.frame();
		Game.mouseUp(1);
		assertNull(Game.mc().field_71462_r);
		List<String> printed = Game.printed();
		// The printed list serves as the failure message, so a failed check shows everything that
		// was printed.
		assertTrue(printed.toString(), printed.contains("[client sound] metro:upgrade"));
		assertTrue(printed.contains("[screen] closed"));
	}
}
