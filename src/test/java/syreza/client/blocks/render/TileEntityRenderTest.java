package syreza.client.blocks.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.world.World;
import net.minecraftforge.client.model.AdvancedModelLoader.StandInModel;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import syreza.Game;
import syreza.GameTest;
import syreza.common.ClientProxy;
import syreza.common.blocks.HudrantBlock;
import syreza.common.blocks.tileentity.TileEntityAir;
import syreza.common.blocks.tileentity.TileEntityHudrant;
import syreza.common.blocks.tileentity.TileEntityRad;

public class TileEntityRenderTest extends GameTest {

	@Test
	public void decorBlockIsDrawnThroughItsDisplayListTurnedByItsFacing() {
		HudrantBlock block = (HudrantBlock) Main.block("afishapost");
		assertTrue(((StandInModel) ClientProxy.blockModels.get(block.model_name)).drawn.contains("*"));
		World world = Game.server().world;
		// the model's list draws one point at (0.5, 0, 0) while GL feeds back where it lands
		int list = ClientProxy.blockModelslist.get(block.model_name);
		// Rebuilds the shared display list so that drawing the model yields exactly one vertex to
		// read back.
		GL11.glNewList(list, GL11.GL_COMPILE);
		GL11.glBegin(GL11.GL_POINTS);
		GL11.glVertex3f(0.5F, 0, 0);
		GL11.glEnd();
		GL11.glEndList();
		// In GL_3D feedback, one point is written as a token followed by x, y and z, which is four
		// floats.
		FloatBuffer feedback = BufferUtils.createFloatBuffer(4);
		int[] turns = new int[4];
		try {
			world.func_147449_b(0, 64, 3, block);
			for (int facing = 0; facing < 4; facing++) {
				// The angle facing * 90 makes the placement formula give the loop index. For
				// example, 180 gives 180 * 4 / 360 + 0.5 = 2.5, which floors to 2.
				Game.player().field_70177_z = facing * 90;
				// The stack is passed as null; the placement code reads only the placer's angle.
				block.func_149689_a(world, 0, 64, 3, Game.player(), null);
				// With identity projection and modelview, the feedback coordinates depend only on
				// what the renderer itself applies.
				GL11.glMatrixMode(GL11.GL_PROJECTION);
				GL11.glLoadIdentity();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glLoadIdentity();
				GL11.glFeedbackBuffer(GL11.GL_3D, feedback);
				GL11.glRenderMode(GL11.GL_FEEDBACK);
				// The -0.5 offsets on x and z are added to where the renderer places the block.
				ClientRegistry.renderers.get(TileEntityHudrant.class).func_147500_a(world.func_147438_o(0, 64, 3), -0.5, 0, -0.5, 1);
				// glRenderMode returns how many feedback values were written; four means exactly
				// one point came out.
				assertEquals(4, GL11.glRenderMode(GL11.GL_RENDER));
				// Window x is scaled by the display width into -1..1, and depth 0..1 is mapped
				// into -1..1 the same way.
				double x = feedback.get(1) * 2 / Game.mc().field_71443_c - 1, z = feedback.get(3) * 2 - 1;
				// Gives the point's angle in the x-z plane. For example, x 0 and z -1 gives
				// atan2(1, 0), which is 90 degrees. Adding 360 before % 360 turns -90 into 270.
				turns[facing] = (int) (Math.round(Math.toDegrees(Math.atan2(-z, x))) + 360) % 360;
			}
		} finally {
			// Runs even if an assertion fails, so the block does not stay in the world and the
			// list is emptied again.
			world.func_147468_f(0, 64, 3);
			GL11.glNewList(list, GL11.GL_COMPILE);
			GL11.glEndList();
		}
		// Each quarter step of facing turns the drawn point a further 90 degrees the other way.
		assertArrayEquals(new int[] {270, 180, 90, 0}, turns);
	}

	@Test
	public void radiationAndAirMarkersAreDrawnOnlyForAPlayerInCreative() {
		World world = Game.server().world;
		world.func_147449_b(0, 64, 3, Main.block("rad_block"));
		world.func_147449_b(2, 64, 3, Main.block("air_block"));
		// Both tile entities use RenderRad, each with its own model.
		RenderRad rad = (RenderRad) ClientRegistry.renderers.get(TileEntityRad.class), air = (RenderRad) ClientRegistry.renderers.get(TileEntityAir.class);
		List<String> radModel = ((StandInModel) rad.objmodel).drawn, airModel = ((StandInModel) air.objmodel).drawn;
		try {
			for (boolean creative : new boolean[] {false, true}) {
				Game.player().field_71075_bZ.field_75098_d = creative;
				// The tick carries the creative flag to the client before the frame is drawn.
				Game.ticks(1);
				radModel.clear();
				airModel.clear();
				Game.frame();
				// In creative, each marker model records two "*" entries in one frame; otherwise
				// it records none.
				List<String> drawn = creative ? Arrays.asList("*", "*") : Collections.<String>emptyList();
				assertEquals(drawn, radModel);
				assertEquals(drawn, airModel);
			}
			// Calls each renderer directly so the last texture bound belongs to that marker alone.
			rad.func_147500_a(world.func_147438_o(0, 64, 3), 0, 0, 3, 1);
			assertEquals("metro:models/street/rad/tex.png", Game.mc().field_71446_o.lastBound.toString());
			air.func_147500_a(world.func_147438_o(2, 64, 3), 2, 0, 3, 1);
			assertEquals("metro:models/street/rad/air.png", Game.mc().field_71446_o.lastBound.toString());
		} finally {
			world.func_147468_f(0, 64, 3);
			world.func_147468_f(2, 64, 3);
		}
	}
}
