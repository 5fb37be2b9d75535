/*
 * Opens GuiMods with O while a gun is held, clicks its pages and parts, and checks the gun's
 * server NBT and the scrap left. ModMessageTest.gun sets up the held gun and the resources. press
 * taps a key for one tick, and click gives a full left click with a frame on each side, so the
 * screen sees both the press and the release.
 */
package syreza.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.After;
import org.junit.Test;
import org.newdawn.slick.UnicodeFont;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.packets.ModMessageTest;
import syreza.common.regstration.RegisterGuns;

public class GuiModsTest extends GameTest {

	@After
	public void close() {
		// One test turns sprinting on, so it is turned off here before it can carry into the next
		// test.
		Game.mc().field_71439_g.func_70031_b(false);
		Game.mc().func_147108_a(null);
	}

	/** The held gun and resources, then O pressed in the window. */
	private static NBTTagCompound open(Item gun, int metall, int xim) throws Exception {
		NBTTagCompound tag = ModMessageTest.gun(gun, metall, xim);
		press("o");
		Game.frame();
		return tag;
	}

	private static void press(String key) throws Exception {
		Game.keyDown(key);
		Game.ticks(1);
		Game.keyUp(key);
	}

	/** A left click at a point of the window (854x480, the screen drawn at scale 2). */
	private static void click(int x, int y) throws Exception {
		Game.mouseMove(x, y);
		Game.mouseDown(1);
		Game.frame();
		Game.mouseUp(1);
		Game.frame();
	}

	@Test
	public void oOpensTheScreenWithTheScrapChemistryAndCondition() throws Exception {
		Game.mc().field_71439_g.func_70031_b(true);
		// While the player sprints, O must open nothing, as the null check below shows. The
		// condition of 1000 is set for the text check that follows.
		open(RegisterGuns.ak74, 40, 20).func_74768_a("condition", 1000);
		Game.mc().field_71439_g.func_70031_b(false);
		assertNull(Game.mc().field_71462_r);
		press("o");
		Game.ticks(1);
		Game.frame();
		assertTrue(Game.mc().field_71462_r instanceof GuiMods);
		assertTrue(Game.printed().contains("[screen] GuiMods"));
		// UnicodeFont's private displayLists is read through reflection, and the test treats its
		// keys as the strings FONT_48 has drawn.
		Field drawn = UnicodeFont.class.getDeclaredField("displayLists");
		drawn.setAccessible(true);
		Map<?, ?> texts = (Map<?, ?>) drawn.get(RenderingHelper.FONT_48);
		assertTrue(texts.containsKey("Металлолом: 40   Состояние оружия: 1000/1600"));
		assertTrue(texts.containsKey("Химия:             20"));
	}

	@Test
	public void aClickOnAPartFitsItOnTheServer() throws Exception {
		NBTTagCompound tag = open(RegisterGuns.ak74, 64, 64);
		// The left-column click at y 84 picks a page, and the click at x 260 fits its part:
		// modStvol becomes 1 and 25 scrap is spent, 64 down to 39.
		click(60, 84);
		click(260, 84);
		assertEquals(1, tag.func_74762_e("modStvol"));
		assertEquals(39, ModMessageTest.count(RegisterGuns.res_metall));
		assertTrue(Game.printed().contains("[sound] metro:craft at Player"));
	}

	@Test
	public void eachPageOffersThePartsOfTheHeldGun() throws Exception {
		// For preved the page at y 84 fits nothing. The pages at y 290, 190 and 390 set modMag
		// (with maxammo 5), set modScope to 2 and take modRessiver back to 0, spending 42 scrap in
		// all, 64 down to 22.
		NBTTagCompound tag = open(RegisterGuns.preved, 64, 64);
		click(60, 84);
		click(260, 84);
		assertEquals(0, tag.func_74762_e("modStvol"));
		click(60, 290);
		click(262, 290);
		assertEquals(1, tag.func_74762_e("modMag"));
		assertEquals(5, tag.func_74762_e("maxammo"));
		click(60, 190);
		click(362, 190);
		assertEquals(2, tag.func_74762_e("modScope"));
		// modRessiver is set by hand so the click at x 162 has a fitted part to take off.
		tag.func_74768_a("modRessiver", 1);
		click(60, 390);
		click(162, 390);
		assertEquals(0, tag.func_74762_e("modRessiver"));
		assertEquals(22, ModMessageTest.count(RegisterGuns.res_metall));
	}

	@Test
	public void rTurnsToTheRepairPageWhoseOkRepairs() throws Exception {
		NBTTagCompound tag = open(RegisterGuns.ak74, 128, 64);
		tag.func_74768_a("condition", 100);
		// Before R is pressed, a click at 372, 200 does nothing, so the condition stays at 100.
		click(372, 200);
		assertEquals(100, tag.func_74762_e("condition"));
		// R turns to the repair page, where OK at the same point restores the full 1600 for 120
		// scrap, 128 down to 8.
		press("r");
		Game.frame();
		click(372, 200);
		assertEquals(1600, tag.func_74762_e("condition"));
		assertEquals(8, ModMessageTest.count(RegisterGuns.res_metall));
	}
}
