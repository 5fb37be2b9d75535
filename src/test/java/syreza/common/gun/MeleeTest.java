/*
 * Checks melee hits between two players: the server player holds an item in slot 0 and left-clicks
 * a second connected player. The target's health afterwards shows whether the hit landed.
 */
package syreza.common.gun;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;

public class MeleeTest extends GameTest {

	/** Left-clicks a second player 2 blocks ahead holding the item; the target's health after the click. */
	private static float clickTargetWith(ItemStack stack) throws Exception {
		Game.player().field_71071_by.func_70299_a(0, stack);
		EntityPlayerMP target = Game.server().connect("Target", 0, 64, 2);
		Game.ticks(1);
		Game.mouseMove(427, 240);
		Game.mouseDown(1);
		Game.mouseUp(1);
		Game.ticks(1);
		// The target is removed before its health is read, and the entity object still holds the
		// value left by the hit.
		Game.server().world.removeEntity(target);
		Game.ticks(1);
		return target.func_110143_aJ();
	}

	@Test
	public void knifeAndCrowbarHitWithTheAxeDamageAndStayUndamaged() throws Exception {
		for (String name : new String[] {"machete", "Lom"}) {
			ItemStack tool = new ItemStack(Main.item(name));
			// Each tool must take 7 of the target's 20 health, leaving 13.
			assertEquals(name, 20F - (1 + 3 + 3), clickTargetWith(tool), 0);
			assertEquals(name, 0, tool.func_77960_j());
		}
	}

	@Test
	public void gunsAndMedkitsRefuseTheAttack() throws Exception {
		// Full health of 20 means none of these items dealt any damage.
		for (String name : new String[] {"ak74", "aptech", "aptech2", "aptech3"})
			assertEquals(name, 20F, clickTargetWith(new ItemStack(Main.item(name))), 0);
	}
}
