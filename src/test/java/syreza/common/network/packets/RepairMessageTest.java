/*
 * Tests RepairMessage on the item in slot 0, setting up resources with ModMessageTest's gun and
 * count helpers. A repair costs 120 scrap and 50 chemistry and raises the condition to 1600.
 * Anything short of the price, a gun already at 1600, or a held item that is not a gun leaves
 * everything as it was and prints nothing.
 */
package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static syreza.common.network.packets.ModMessageTest.count;
import static syreza.common.network.packets.ModMessageTest.gun;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class RepairMessageTest extends GameTest {

	@Test
	public void repairRestoresTheConditionFor120ScrapAnd50Chemistry() throws Exception {
		NBTTagCompound tag = gun(RegisterGuns.ak74, 128, 64);
		tag.func_74768_a("condition", 100);
		Game.printed();
		Network.INSTANCE.sendToServer(new RepairMessage(0, 0));
		// 100 becomes 1600, and 128 − 120 = 8 scrap and 64 − 50 = 14 chemistry remain.
		assertEquals(1600, tag.func_74762_e("condition"));
		assertEquals(8, count(RegisterGuns.res_metall));
		assertEquals(14, count(RegisterGuns.res_xim));
		assertEquals(Arrays.asList("[sound] metro:craft at Player"), Game.printed());
	}

	@Test
	public void noRepairWithoutTheResourcesOrOfAGunInFullCondition() throws Exception {
		// Each row is scrap, chemistry, condition: one scrap short, one chemistry short, and
		// enough of both but already at 1600.
		int[][] cases = {{119, 50, 100}, {120, 49, 100}, {128, 64, 1600}};
		for (int[] held : cases) {
			NBTTagCompound tag = gun(RegisterGuns.ak74, held[0], held[1]);
			tag.func_74768_a("condition", held[2]);
			Network.INSTANCE.sendToServer(new RepairMessage(0, 0));
			assertEquals(held[2], tag.func_74762_e("condition"));
			assertEquals(held[0], count(RegisterGuns.res_metall));
			assertEquals(held[1], count(RegisterGuns.res_xim));
		}
		assertEquals(Collections.emptyList(), Game.printed());
	}

	@Test
	public void noRepairWhenNoGunIsHeld() throws Exception {
		// ozk is held in slot 0 instead of a gun; then slot 0 is emptied and the message is sent
		// again.
		gun(RegisterArmor.ozk, 128, 64);
		Network.INSTANCE.sendToServer(new RepairMessage(0, 0));
		Game.player().field_71071_by.func_70299_a(0, null);
		Network.INSTANCE.sendToServer(new RepairMessage(0, 0));
		assertEquals(128, count(RegisterGuns.res_metall));
		assertEquals(Collections.emptyList(), Game.printed());
	}
}
