package syreza.common.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import syreza.Game;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class PickUpMessageTest {

	@BeforeClass
	public static void start() throws Exception {
		Game.start();
	}

	@Before
	public void reset() throws Exception {
		Game.reset();
	}

	@After
	public void restore() {
		Game.player().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
	}

	/** Item, count, item, count, ... */
	private static Map<Object, Integer> items(Object... pairs) {
		Map<Object, Integer> map = new HashMap<Object, Integer>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put(pairs[i], (Integer) pairs[i + 1]);
		return map;
	}

	/** The client asks for a kit; the sound it gave (or none) is checked, and what the inventory holds is counted. */
	private static Map<Object, Integer> kit(int number, String sound) throws Exception {
		Game.reset();
		Network.INSTANCE.sendToServer(new PickUpMessage(number));
		assertEquals(sound == null ? Collections.emptyList() : Collections.singletonList("[sound] metro:" + sound + " at Player"), Game.printed());
		Map<Object, Integer> counts = new HashMap<Object, Integer>();
		for (int i = 0; i < 40; i++) {
			ItemStack stack = Game.player().field_71071_by.func_70301_a(i);
			if (stack != null)
				counts.put(stack.func_77973_b(), stack.field_77994_a + (counts.containsKey(stack.func_77973_b()) ? counts.get(stack.func_77973_b()) : 0));
		}
		return counts;
	}

	@Test
	public void kitReachesTheClient() throws Exception {
		assertEquals(items(RegisterGuns.ak74, 1, RegisterGuns.ammo5x45, 64), kit(7, "craft"));
		Game.ticks(1);
		assertEquals(RegisterGuns.ak74, Game.mc().field_71439_g.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void eachKitGivesWhatItSays() throws Exception {
		assertEquals(items(RegisterArmor.mgu, 1, RegisterGuns.moneyj, 1), kit(2, "craft"));
		assertEquals(items(RegisterArmor.juggernaut, 1), kit(3, "craft"));
		assertEquals(items(RegisterGuns.filtr, 1), kit(4, "filter"));
		assertEquals(items(RegisterArmor.gasmask, 1), kit(5, "craft"));
		assertEquals(items(RegisterGuns.res_metall, 64, RegisterGuns.res_xim, 64), kit(6, "craft"));
		assertEquals(items(Items.field_151083_be, 16), kit(8, "craft"));
		assertEquals(items(RegisterGuns.ubo, 1, RegisterGuns.ammo12x70, 64), kit(9, "craft"));
		assertEquals(items(), kit(10, null));
	}

	@Test
	public void immunityAndMaxHealthKits() throws Exception {
		EntityPlayerMP player = Game.player();
		assertEquals(items(), kit(0, "craft"));
		assertFalse(player.func_70097_a(DamageSource.field_82727_n, 5));
		assertEquals(20F, player.func_110143_aJ(), 0);
		assertEquals(items(), kit(1, "craft"));
		assertEquals(10000F, player.func_110138_aP(), 0);
		assertEquals(10000F, player.func_110143_aJ(), 0);
	}
}
