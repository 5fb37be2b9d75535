/*
 * Checks what the item renderers draw by reading the StandInModel parts list that each renderer
 * keeps in its static objmodel field. hold puts an item in slot 0 on the server and lets a tick
 * fill its NBT. frame lets a further tick carry the server's stack to the client, then clears the
 * list and draws one frame. The tests change the server NBT, then read the parts drawn, the
 * renderer fields or the last bound texture.
 */
package syreza.client.render.guns;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.AdvancedModelLoader.StandInModel;

import org.junit.After;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.client.render.Axe_Render;
import syreza.common.Main;
import syreza.common.gun.ItemGun;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class GunRenderTest extends GameTest {

	@After
	public void firstPersonWithoutFlash() {
		Game.mc().field_71474_y.field_74320_O = 0;
		ItemGun.fire = false;
	}

	/** The parts the stand-in model of the class was asked to draw. */
	static List<String> parts(Class<?> renderer) throws Exception {
		// objmodel must be static: get(null) on an instance field would throw.
		Field field = renderer.getDeclaredField("objmodel");
		field.setAccessible(true);
		return ((StandInModel) field.get(null)).drawn;
	}

	/** The player holds the item; returns its NBT on the server. */
	static NBTTagCompound hold(Item item) {
		Game.player().field_71071_by.func_70299_a(0, new ItemStack(item));
		Game.ticks(1);
		// The stack's own tag is returned, so later writes to it change the server's item.
		return Game.player().func_70694_bm().field_77990_d;
	}

	/** The parts one frame drew, after a tick copies the server's stack to the client. */
	static List<String> frame(List<String> parts) {
		Game.ticks(1);
		// The list is cleared only after the tick, so it holds exactly one frame's parts.
		parts.clear();
		Game.frame();
		return parts;
	}

	static void press(int button) throws Exception {
		// Every press is made from the middle of the 854x480 window.
		Game.mouseMove(427, 240);
		Game.mouseDown(button);
		Game.ticks(3);
		Game.mouseUp(button);
	}

	@Test
	public void everyRendererDrawsItsItemHeldInBothViewsAndDroppedButNotInTheInventory() throws Exception {
		for (Item item : MinecraftForgeClient.itemRenderers.keySet()) {
			Game.reset();
			// hands reads ArmorArm's list, which shows whether the arms were drawn with the item.
			List<String> model = parts(MinecraftForgeClient.itemRenderers.get(item).getClass()), hands = parts(ArmorArm.class);
			hold(item);
			// A null result shows the renderer does not take the inventory type.
			assertNull(MinecraftForgeClient.getItemRenderer(new ItemStack(item), ItemRenderType.INVENTORY));
			for (int view = 0; view < 3; view++) {
				// Views 0 and 1 set the third-person option to 0 and 1. View 2 goes back to first
				// person with slot 0 emptied and the item dropped at 0, 64, 2, so only the world
				// draws it.
				Game.mc().field_71474_y.field_74320_O = view == 1 ? 1 : 0;
				if (view == 2) {
					Game.player().field_71071_by.func_70299_a(0, null);
					Game.server().world.func_72838_d(new EntityItem(Game.server().world, 0, 64, 2, new ItemStack(item)));
				}
				String seen = item + " in view " + view;
				hands.clear();
				assertFalse(seen, frame(model).isEmpty());
				// Only view 0, first person while holding the item, must draw the right arm and
				// its perch.
				assertEquals(seen, view == 0, hands.containsAll(asList("arm_right", "perch_right")));
			}
		}
	}

	@Test
	public void medkitShowsOneSyringeForEachUseLeft() throws Exception {
		List<String> model = parts(Aptech_Render.class);
		hold(RegisterGuns.aptech);
		// Syringe n is drawn while n is above 5 minus the uses left: 5 uses show 1 to 5, 4 show 2
		// to 5, and 2 show 4 and 5.
		assertEquals(asList("body", "1", "2", "3", "4", "5"), frame(model));
		press(3);
		assertEquals(asList("body", "2", "3", "4", "5"), frame(model));
		// Uses is written on the server's stack, and frame's tick carries it to the client.
		Game.player().func_70694_bm().field_77990_d.func_74768_a("uses", 2);
		assertEquals(asList("body", "4", "5"), frame(model));
	}

	@Test
	public void gunDrawsTheModsItsNbtNames() throws Exception {
		List<String> model = parts(ak74_Render.class);
		NBTTagCompound nbt = hold(RegisterGuns.ak74);
		// With no mod NBT, the plain ak74 draws none of its scope, slicer or laser parts.
		assertTrue(Collections.disjoint(frame(model), asList("scope_a", "scope_b", "col", "scope2", "slicer", "laser", "laser1")));
		nbt.func_74768_a("modScope", 1);
		nbt.func_74768_a("modStvol", 1);
		nbt.func_74768_a("modRessiver", 1);
		// modScope 1, modStvol 1 and modRessiver 1 together add scope_a and scope_b with their g
		// parts, slicer, laser and laser1.
		assertTrue(frame(model).containsAll(asList("scope_a", "scope_g1", "scope_b", "scope_g2", "slicer", "laser", "laser1")));
		// modScope 2 draws col and 3 draws scope2, each apart from the first scope.
		nbt.func_74768_a("modScope", 2);
		assertTrue(frame(model).contains("col"));
		nbt.func_74768_a("modScope", 3);
		assertTrue(frame(model).contains("scope2"));
		model = parts(Ventil_Render.class);
		nbt = hold(RegisterGuns.ventil);
		assertTrue(frame(model).contains("mag"));
		// On the ventil, modMag 1 swaps mag for mag2, so the two are never both drawn.
		nbt.func_74768_a("modMag", 1);
		assertTrue(frame(model).contains("mag2") && !model.contains("mag"));
	}

	@Test
	public void shotShowsTheMuzzleFlashUnlessSilenced() throws Exception {
		List<String> model = parts(ak74_Render.class);
		NBTTagCompound nbt = hold(RegisterGuns.ak74);
		// Thirty rounds are loaded so the left click below can fire.
		nbt.func_74768_a("curammo", 30);
		assertFalse(frame(model).contains("fire1"));
		press(1);
		assertTrue(Game.printed().contains("[sound] metro:ak_boom at Player"));
		assertTrue(frame(model).contains("fire1"));
		// The flag stays set after a shot, so it is cleared to show that the silenced shot sets it
		// again.
		ItemGun.fire = false;
		nbt.func_74768_a("modStvol", 1);
		press(1);
		// With modStvol 1 the shot plays slice and still sets fire, yet fire1 is not drawn.
		assertTrue(Game.printed().contains("[sound] metro:slice at Player") && ItemGun.fire);
		assertFalse(frame(model).contains("fire1"));
	}

	@Test
	public void aimingAndReloadingMoveTheGun() throws Exception {
		ak74_Render renderer = (ak74_Render) MinecraftForgeClient.itemRenderers.get(RegisterGuns.ak74);
		hold(RegisterGuns.ak74);
		// Rounds of the ak74's calibre go in slot 1 so that R has something to load.
		Game.player().field_71071_by.func_70299_a(1, new ItemStack(RegisterGuns.ammo5x45, 30));
		Game.mouseMove(427, 240);
		Game.mouseDown(3);
		// Ten frames with the right button held aim the gun: x goes negative, while y and z go
		// positive.
		for (int i = 0; i < 10; i++)
			Game.frame();
		Game.mouseUp(3);
		assertTrue(renderer.x < 0 && renderer.y > 0 && renderer.z > 0);
		// R is held for two ticks to start the reload. Thirty frames later y and z cancel out, and
		// ym and rotgun2 are negative.
		Game.keyDown("r");
		Game.ticks(2);
		Game.keyUp("r");
		for (int i = 0; i < 30; i++)
			Game.frame();
		assertTrue(renderer.y + renderer.z == 0 && renderer.ym < 0 && renderer.rotgun2 < 0);
	}

	@Test
	public void axeSwaysOnAfterAFrameWhoseRateReadsZero() throws Exception {
		Axe_Render axe = new Axe_Render();
		// The debug string is saved and put back in finally, because other frames read it too.
		String debug = Game.mc().field_71426_K;
		try {
			// A frame whose rate reads 0 must not stop the sway: after the 50 fps frame, xi is
			// 0.5.
			Game.mc().field_71426_K = "0 fps, 0 chunk updates";
			axe.renderItem(ItemRenderType.EQUIPPED_FIRST_PERSON, new ItemStack(RegisterGuns.machete));
			Game.mc().field_71426_K = "50 fps, 0 chunk updates";
			axe.renderItem(ItemRenderType.EQUIPPED_FIRST_PERSON, new ItemStack(RegisterGuns.machete));
			assertEquals(0.5, axe.xi, 1e-6);
		} finally {
			Game.mc().field_71426_K = debug;
		}
	}

	@Test
	public void wristShowsTheClockAndInRadiationUnderAMaskTheFilterTime() throws Exception {
		ExtendedPlayer props = ExtendedPlayer.get(Game.mc().field_71439_g);
		// The gas tick is saved so that finally can restore it.
		int gas = props.getGasTick();
		List<String> digits = asList("clock1", "clock2", "clock3", "clock4"), wrist = parts(ArmorArm.class);
		try {
			hold(RegisterGuns.ak74);
			assertTrue(frame(wrist).containsAll(digits));
			// At height Main.h_rad the player is in radiation. Without a mask the wrist draws only
			// arm_left and perch_left, with the perch texture bound last.
			Game.mc().field_71439_g.func_70012_b(0, Main.h_rad, 0, 0, 0);
			wrist.clear();
			ArmorArm.renderA();
			assertEquals(ArmorArm.perch, Game.mc().field_71446_o.lastBound);
			assertEquals(asList("arm_left", "perch_left"), wrist);
			// With the mask in slot 39 and a gas tick of 127, num7 is bound last, and the four
			// clock parts follow the two arm parts.
			Game.mc().field_71439_g.field_71071_by.func_70299_a(39, new ItemStack(RegisterArmor.gasmask));
			props.setGasTick(127);
			wrist.clear();
			ArmorArm.renderA();
			assertEquals(ArmorArm.num7, Game.mc().field_71446_o.lastBound);
			assertEquals(digits, wrist.subList(2, wrist.size()));
		} finally {
			props.setGasTick(gas);
			// This test moved the player and gave him the mask, so the game is reset as well.
			Game.reset();
		}
	}
}
