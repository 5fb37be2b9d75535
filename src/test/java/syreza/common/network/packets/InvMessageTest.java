/*
 * Tests InvMessage, which moves the stack in one slot of the server player's inventory according
 * to a target value. Values 0–3 put it into that hotbar slot, swapping with any stack already
 * there. Value 4 drops it into the world, and value 5 puts it into the slot func_70440_f(2) reads,
 * again swapping. Stacks are compared by identity, so a move must carry the same object. Slot
 * numbers outside the player's inventory leave every slot unchanged.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.client.main.Main;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterGuns;

public class InvMessageTest extends GameTest {
	private InventoryPlayer inventory;

	@Before
	public void reset() throws Exception {
		inventory = Game.player().field_71071_by;
	}

	/** Puts a new stack of the item into an inventory slot and returns it. */
	private ItemStack put(int index, String item) {
		ItemStack stack = new ItemStack(Main.item(item));
		inventory.func_70299_a(index, stack);
		return stack;
	}

	@Test
	public void stackGoesToTheFirstHotbarSlot() {
		ItemStack ak = put(9, "ak74");
		Network.INSTANCE.sendToServer(new InvMessage(9, 0));
		assertSame(ak, inventory.func_70301_a(0));
		assertNull(inventory.func_70301_a(9));
		// A tick sends the change to the client, whose slot 0 must then hold an ak74 stack too.
		Game.ticks(1);
		assertEquals(RegisterGuns.ak74, Game.mc().field_71439_g.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void eachHotbarValueMovesOrSwaps() throws Exception {
		for (int value = 0; value < 4; value++) {
			// Each value starts from a reset game, so earlier moves leave nothing in the target
			// slot.
			Game.reset();
			ItemStack ak = put(20, "ak74");
			Network.INSTANCE.sendToServer(new InvMessage(20, value));
			assertSame(ak, inventory.func_70301_a(value));
			assertNull(inventory.func_70301_a(20));
			// Moving a second stack onto the filled target swaps the two: the aptech stack lands
			// in the target and the ak74 stack returns to slot 20.
			ItemStack medkit = put(20, "aptech");
			Network.INSTANCE.sendToServer(new InvMessage(20, value));
			assertSame(medkit, inventory.func_70301_a(value));
			assertSame(ak, inventory.func_70301_a(20));
		}
	}

	@Test
	public void dropAndChestArmour() throws Exception {
		ItemStack ak = put(9, "ak74");
		Network.INSTANCE.sendToServer(new InvMessage(9, 4));
		assertNull(inventory.func_70301_a(9));
		// The drop is taken as the last element of the server world's entity list, and the check
		// expects 64 in its field_70163_u.
		EntityItem dropped = (EntityItem) Game.server().world.field_72996_f.get(Game.server().world.field_72996_f.size() - 1);
		assertSame(ak, dropped.func_92059_d());
		assertEquals(64, dropped.field_70163_u, 0);
		ItemStack ozk = put(9, "ozk");
		Network.INSTANCE.sendToServer(new InvMessage(9, 5));
		assertSame(ozk, inventory.func_70440_f(2));
		assertNull(inventory.func_70301_a(9));
		// A second item sent with value 5 swaps: mgu takes the slot and ozk returns to the source
		// slot 10.
		ItemStack mgu = put(10, "mgu");
		Network.INSTANCE.sendToServer(new InvMessage(10, 5));
		assertSame(mgu, inventory.func_70440_f(2));
		assertSame(ozk, inventory.func_70301_a(10));
	}

	@Test
	public void slotOutsideThePlayersInventoryIsLeftAlone() {
		ItemStack ak = put(0, "ak74");
		// Slot 1 of the player's container belongs to another inventory, named craft here. Its
		// slot 0 gets a stack so that any wrong move would show.
		IInventory craft = ((Slot) Game.player().field_71069_bz.field_75151_b.get(1)).field_75224_c;
		ItemStack medkit = new ItemStack(Main.item("aptech"));
		craft.func_70299_a(0, medkit);
		try {
			// Neither slot 1 nor 45 moves anything: slot 0 keeps the ak74, slot 1 stays empty and
			// craft keeps its stack.
			Network.INSTANCE.sendToServer(new InvMessage(1, 1));
			Network.INSTANCE.sendToServer(new InvMessage(45, 0));
			assertSame(ak, inventory.func_70301_a(0));
			assertNull(inventory.func_70301_a(1));
			assertSame(medkit, craft.func_70301_a(0));
		} finally {
			// Clearing the craft slot in finally keeps its stack out of later tests even when an
			// assertion fails.
			craft.func_70299_a(0, null);
		}
	}
}
