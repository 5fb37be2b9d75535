/*
 * Tests how other players are drawn. A second player is connected in front of the test player with
 * a held item and given armour, and one frame is drawn. The worn armour models record the body
 * parts drawn, and the shared texture field must match the armour type. For an aiming pose, the
 * arm rotations of the player model are read after the frame.
 */
package syreza.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.AdvancedModelLoader.StandInModel;
import net.minecraftforge.client.model.IModelCustom;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.armor_utill.WornArmorModel;

public class PlayerRenderTest extends GameTest {

	/**
	 * Only valid when the model is a StandInModel, which records what it draws.
	 */
	static List<String> drawn(IModelCustom model) {
		return ((StandInModel) model).drawn;
	}

	/** One frame draws a second player ahead, holding the item and wearing what is given (slot 36 boots ... 39 helmet). */
	static void drawTarget(String held, Object... armour) {
		// Connected at 0,64,3, three blocks along +Z, where the reset test player is looking.
		EntityPlayerMP target = Game.server().connect("Target", 0, 64, 3);
		target.field_71071_by.func_70299_a(0, new ItemStack(Main.item(held)));
		// The arguments come in pairs of slot index and item name.
		for (int i = 0; i < armour.length; i += 2)
			target.field_71071_by.func_70299_a((Integer) armour[i], new ItemStack(Main.item((String) armour[i + 1])));
		Game.ticks(1);
		// Clears earlier records so only this frame's parts are compared.
		for (IModelCustom model : new IModelCustom[] {WornArmorModel.gasmask, WornArmorModel.vatnik, WornArmorModel.BTBKZ})
			drawn(model).clear();
		Game.frame();
	}

	@Test
	public void armourIsDrawnWithTheModelAndTextureOfItsType() throws Exception {
		List<String> parts = Arrays.asList("head", "body", "rightarm", "leftarm", "rightleg", "leftleg");
		drawTarget("aptech", 39, "gasmask", 38, "vatnik");
		assertEquals(parts, drawn(WornArmorModel.gasmask));
		assertEquals(parts, drawn(WornArmorModel.vatnik));
		// The shared texture field holds the one chosen for the last armour drawn.
		assertEquals(WornArmorModel.vatnik_texture, WornArmorModel.texture_armor);
		// The reset removes the first target before the second one connects.
		Game.reset();
		drawTarget("aptech", 38, "BTBKZ");
		assertEquals(parts, drawn(WornArmorModel.BTBKZ));
		assertEquals(WornArmorModel.BTBKZ_texture, WornArmorModel.texture_armor);
	}

	@Test
	public void playerHoldingAGunIsDrawnAiming() throws Exception {
		ModelBiped biped = RenderManager.field_78727_a.playerRenderer.field_77109_a;
		drawTarget("ak74");
		// With a gun, both arms are raised a quarter turn forward.
		assertEquals(-Math.PI / 2, biped.field_78112_f.field_78795_f, 1e-6);
		assertEquals(-Math.PI / 2, biped.field_78113_g.field_78795_f, 1e-6);
		assertFalse(biped.field_78118_o);
		Game.reset();
		drawTarget("aptech");
		// With the medkit, the left arm hangs straight.
		assertEquals(0, biped.field_78113_g.field_78795_f, 1e-6);
	}
}
