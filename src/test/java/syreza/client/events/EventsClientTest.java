/*
 * Tests the mod's client-side drawing and input effects across real frames. Each test wraps the
 * texture manager so that every texture bound is noted. The tests check the ammo text, radiation
 * and mask overlays, the hit marker and low-health pulse, which overlay events get cancelled, the
 * hotbar limit, aiming zoom with its sounds, and the main menu music. Mouse presses go through
 * xdotool, and restore() puts back the texture manager, view settings, radiation flag, health and
 * test block after each test.
 */
package syreza.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.UnicodeFont;

import syreza.Game;
import syreza.GameTest;
import syreza.client.gui.GuiMods;
import syreza.client.gui.RenderingHelper;
import syreza.common.network.Network;
import syreza.common.network.packets.HitMessage;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class EventsClientTest extends GameTest {
	/**
	 * Filled by the wrapping texture manager; frames() clears it and returns this same list.
	 */
	private final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
	private final Set<Object> hidden = new HashSet<Object>();
	private TextureManager textures;
	private static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception {
		mc = Game.mc();
		// Puts the pointer over the window so later button presses reach the game.
		Game.mouseMove(427, 240);
	}

	@Before
	public void noteTextures() throws Exception {
		textures = mc.field_71446_o;
		// Notes each location before binding it as usual, so drawing still works.
		mc.field_71446_o = new TextureManager() {
			public void func_110577_a(ResourceLocation location) {
				bound.add(location);
				super.func_110577_a(location);
			}
		};
	}

	@After
	public void restore() throws Exception {
		mc.field_71446_o = textures;
		Game.mouseUp(3);
		mc.field_71474_y.field_74320_O = 0;
		mc.field_71474_y.field_74334_X = 70;
		// The screen is opened and then closed at the end of restore(), so no screen stays open.
		mc.func_147108_a(new GuiMainMenu()); // the field of view kept for aiming
		mc.field_71439_g.func_70031_b(false);
		LeftClickingEvent.isRad = false;
		ExtendedPlayer.get(mc.field_71439_g).setHealth(100);
		// Removes the stone that the survival test places so its block highlight can be drawn.
		Game.server().world.func_147468_f(0, 65, 2);
		mc.func_147108_a(null);
	}

	private static void give(int slot, Item item) {
		Game.player().field_71071_by.func_70299_a(slot, new ItemStack(item));
		// One tick carries the server-side stack to the client.
		Game.ticks(1);
	}

	private static float fov() {
		return mc.field_71474_y.field_74334_X;
	}

	/**
	 * The returned list is the shared field, so it must be read before the next call.
	 */
	private List<ResourceLocation> frames(int count) {
		bound.clear();
		for (int i = 0; i < count; i++)
			Game.frame();
		return bound;
	}

	@Test
	public void theHeldGunsRoundsAreShownInTheModsFont() throws Exception {
		UnicodeFont font = RenderingHelper.FONT_48;
		final List<String> drawn = new ArrayList<String>();
		// The copy built from RenderingHelper.font only records text. It is put back in the
		// finally block, so other tests draw with the real font.
		RenderingHelper.FONT_48 = new UnicodeFont(RenderingHelper.font) {
			public void drawString(float x, float y, String text, Color color) {
				drawn.add(text);
			}
		};
		try {
			give(1, RegisterGuns.ak74);
			frames(1);
			// A gun in slot 1 is not the one held, so nothing is drawn.
			assertTrue(drawn.isEmpty());
			give(0, RegisterGuns.ak74);
			// Sets 5 loaded rounds on the server stack; the tick syncs it, and the text reads
			// loaded over capacity, "5 / 30".
			Game.player().func_70694_bm().field_77990_d.func_74768_a("curammo", 5);
			Game.ticks(1);
			frames(1);
		} finally {
			RenderingHelper.FONT_48 = font;
		}
		assertTrue(drawn.contains("5 / 30"));
	}

	@Test
	public void maskAndVisorInFirstPersonRadiationOverlaysWhenUnprotected() throws Exception {
		List<ResourceLocation> rad = Arrays.asList(EventsClient.rad1, EventsClient.rad2, EventsClient.rad3);
		List<ResourceLocation> mask = Arrays.asList(EventsClient.gasmask, EventsClient.jager);
		LeftClickingEvent.isRad = true;
		// the radiation overlays flash in turn, one each 100 frames
		assertTrue(frames(310).containsAll(rad));
		// Slot 39 is the helmet and slot 38 the chest.
		give(39, RegisterArmor.gasmask);
		give(38, RegisterArmor.juggernaut);
		assertTrue(frames(310).containsAll(mask));
		// Checks the same 310 frames just drawn: with the mask on, no radiation overlay is bound.
		assertTrue(Collections.disjoint(bound, rad));
		// In third person the mask overlays are not bound.
		mc.field_71474_y.field_74320_O = 1;
		assertTrue(Collections.disjoint(frames(1), mask));
		LeftClickingEvent.isRad = false;
		Game.player().field_71071_by.func_70299_a(39, null);
		mc.field_71474_y.field_74320_O = 0;
		Game.ticks(1);
		// With the radiation flag off and the helmet removed, the radiation overlays also stay
		// away.
		assertTrue(Collections.disjoint(frames(310), rad));
	}

	@Test
	public void hitMarkerForEightyFramesAfterAHitOnThisPlayerRedPulseUnder30Health() throws Exception {
		// Lets any earlier hit marker run out first.
		frames(100);
		// A hit for another name draws no marker.
		Network.INSTANCE.sendTo(new HitMessage("Target"), Game.player());
		assertFalse(frames(1).contains(EventsClient.hit));
		Network.INSTANCE.sendTo(new HitMessage("Player"), Game.player());
		int shown = 0;
		for (int i = 0; i < 100; i++)
			if (frames(1).contains(EventsClient.hit))
				shown++;
		// frames 0 to 80 after the hit
		assertEquals(81, shown);
		ResourceLocation red = new ResourceLocation("metro", "gui/color.png");
		// At exactly 30 health there is no red; the pulse starts only below 30.
		ExtendedPlayer.get(mc.field_71439_g).setHealth(30);
		assertFalse(frames(1).contains(red));
		ExtendedPlayer.get(mc.field_71439_g).setHealth(29);
		assertTrue(frames(1).contains(red));
	}

	@SubscribeEvent
	public void overlay(RenderGameOverlayEvent event) {
		if (event.isCanceled())
			hidden.add(event.type);
	}

	@SubscribeEvent
	public void highlight(DrawBlockHighlightEvent event) {
		if (event.isCanceled())
			hidden.add("highlight");
	}

	/** Which overlay events, and the block highlight, come out of the mod's handlers cancelled in a frame. */
	private Set<Object> hiddenInAFrame() {
		hidden.clear();
		MinecraftForge.EVENT_BUS.register(this);
		try {
			Game.frame();
		} finally {
			MinecraftForge.EVENT_BUS.listeners.remove(this);
		}
		return hidden;
	}

	private static Set<Object> set(Object... elements) {
		return new HashSet<Object>(Arrays.asList(elements));
	}

	private static int slotAfterAFrameOnSlot6() {
		// Index 5 is the sixth slot. A result of 0 means the frame moved the selection back, and 5
		// means it was left alone.
		mc.field_71439_g.field_71071_by.field_70461_c = 5;
		Game.frame();
		return mc.field_71439_g.field_71071_by.field_70461_c;
	}

	@Test
	public void survivalHidesFoodExperienceCrosshairHighlightAndHotbarSlotsBeyondFour() throws Exception {
		// A stone block in view makes a block highlight event fire.
		Game.server().world.func_147449_b(0, 65, 2, Blocks.field_150348_b);
		assertEquals(set(ElementType.FOOD, ElementType.EXPERIENCE, ElementType.CROSSHAIRS, "highlight"), hiddenInAFrame());
		// In survival, slots past the fourth are not allowed, and selection goes back to slot 0.
		assertEquals(0, slotAfterAFrameOnSlot6());
		Game.player().field_71075_bZ.field_75098_d = true;
		Game.ticks(1);
		// In creative, only food is hidden, and every hotbar slot is usable.
		assertEquals(set(ElementType.FOOD), hiddenInAFrame());
		assertEquals(5, slotAfterAFrameOnSlot6());
		// The right button held hides the crosshair.
		Game.mouseDown(3);
		assertEquals(set(ElementType.FOOD, ElementType.CROSSHAIRS), hiddenInAFrame());
		Game.mouseUp(3);
		give(0, RegisterGuns.ak74);
		// With a gun held and GuiMods open, the crosshair stays hidden.
		mc.func_147108_a(new GuiMods());
		assertEquals(set(ElementType.FOOD, ElementType.CROSSHAIRS), hiddenInAFrame());
	}

	@Test
	public void aimingNarrowsTheViewAStepAFrameAndWidensItBackWithItsSounds() throws Exception {
		give(0, RegisterGuns.ak74);
		// Lets the view settle, and printed() drops the sounds so far, so only the aiming sounds
		// are compared.
		frames(30);
		Game.printed();
		Game.mouseDown(3);
		Game.frame();
		float fov = fov();
		Game.frame();
		// The view narrows by one degree each frame.
		assertEquals(fov - 1, fov(), 0);
		frames(30);
		// From 70 the plain aim stops at 50, twenty frames later.
		assertEquals(50, fov(), 0);
		// Sprinting widens the view back to 70 even while aiming.
		mc.field_71439_g.func_70031_b(true);
		frames(30);
		assertEquals(70, fov(), 0);
		mc.field_71439_g.func_70031_b(false);
		// A scope set in the NBT, synced by one tick, narrows the view further.
		Game.player().func_70694_bm().field_77990_d.func_74768_a("modScope", 1);
		Game.ticks(1);
		frames(60);
		// an optic narrows to a quarter, 17.5: whole steps stop at 17
		assertEquals(17, fov(), 0);
		Game.mouseUp(3);
		frames(60);
		assertEquals(70, fov(), 0);
		// Each aim in and aim out plays its sound once: first with the plain aim, then with the
		// scope.
		assertEquals(Arrays.asList("[client sound] metro:aim_in_00", "[client sound] metro:aim_out_00",
				"[client sound] metro:aim_in_00", "[client sound] metro:aim_out_00"), Game.printed());
	}

	@Test
	public void mainMenuPlaysMusicOnceAndKeepsTheFieldOfViewForAiming() throws Exception {
		// A second handler is registered only for these screen changes and removed in finally.
		EventsClient handler = new EventsClient();
		MinecraftForge.EVENT_BUS.register(handler);
		try {
			mc.field_71474_y.field_74334_X = 90;
			mc.func_147108_a(new GuiMainMenu());
			mc.func_147108_a(new GuiMainMenu());
			mc.func_147108_a(null);
		} finally {
			MinecraftForge.EVENT_BUS.listeners.remove(handler);
		}
		// Two main menu openings play the music once.
		assertEquals(1, Collections.frequency(Game.printed(), "[client sound] metro:music"));
		give(0, RegisterGuns.ak74);
		Game.mouseDown(3);
		frames(30);
		// The field of view is 90 when the menus open, yet after 30 aiming frames it reads 70.
		assertEquals(70, fov(), 0);
	}
}
