/*
 * Checks the server side of shooting, reloading and air pressure, driven by the messages the
 * client sends. give puts a gun in slot 0, lets a tick fill its NBT and sets the loaded rounds.
 * shoot sends a ShootMessage and runs ticks, bullets counts the EntityBullets in the server world,
 * and damage reports what one shot takes from a second player. Other test classes reuse these
 * helpers.
 */
package syreza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.gun.ItemGun;
import syreza.common.network.Network;
import syreza.common.network.packets.AirPnevmMessage;
import syreza.common.network.packets.ReloadBMessage;
import syreza.common.network.packets.ShootMessage;

public class TickHundlerServerTest extends GameTest {

	@Before
	@After
	public void reset() throws Exception {
		Game.reset();
		// The flag is static and would leak between tests without this.
		ItemGun.fire = false;
	}

	/** The gun held, its NBT filled by a tick, with these rounds loaded. */
	public static NBTTagCompound give(String gun, int rounds) {
		ItemStack stack = new ItemStack(Main.item(gun));
		Game.player().field_71071_by.func_70299_a(0, stack);
		Game.ticks(1);
		// Rounds are written after the tick that fills the NBT, so the value set here stands.
		stack.field_77990_d.func_74768_a("curammo", rounds);
		// The stack's own tag is returned, so tests can change the server's gun directly.
		return stack.field_77990_d;
	}

	static void shoot(int ticks) {
		Network.INSTANCE.sendToServer(new ShootMessage());
		Game.ticks(ticks);
	}

	static int bullets() {
		int count = 0;
		for (Object o : Game.server().world.field_72996_f)
			if (o instanceof EntityBullet)
				count++;
		return count;
	}

	/** What one shot of the held gun takes from a second player 10 blocks ahead. */
	static float damage(NBTTagCompound gun) {
		// The client and server players are both put at 0, 64, 0 with zero angles, so the target
		// at 0, 64, 10 is straight ahead.
		Game.mc().field_71439_g.func_70012_b(0, 64, 0, 0, 0);
		Game.player().func_70012_b(0, 64, 0, 0, 0);
		gun.func_74768_a("shoottimedown", 99);
		EntityPlayerMP target = Game.server().connect("Target", 0, 64, 10);
		shoot(1);
		// The target is removed after each shot, so every call meets a new player at 20 health;
		// the damage is 20 minus the health left.
		Game.server().world.removeEntity(target);
		return 20 - target.func_110143_aJ();
	}

	@Test
	public void shootMessageFiresOnTheNextServerTick() throws Exception {
		NBTTagCompound gun = give("ak74", 30);
		// The message sets isFire at once, but the shot itself waits for the next server tick.
		Network.INSTANCE.sendToServer(new ShootMessage(0));
		assertTrue(gun.func_74767_n("isFire"));
		Game.ticks(1);
		assertEquals(1, bullets());
		assertEquals(29, gun.func_74762_e("curammo"));
		// A shot costs one round and one point of condition: 30 to 29 rounds, 1600 to 1599
		// condition.
		assertEquals(1599, gun.func_74762_e("condition"));
		assertTrue(Game.printed().contains("[sound] metro:ak_boom at Player"));
		assertTrue(ItemGun.fire);
		// After one shot the client's pitch reads 1 and its yaw reads -1.
		assertEquals(1F, Game.mc().field_71439_g.field_70125_A, 0);
		assertEquals(-1F, Game.mc().field_71439_g.field_70177_z, 0);
	}

	@Test
	public void fireModeOneFiresAtTheGunsRateWhileMessagesCome() {
		NBTTagCompound gun = give("rpk", 45);
		// Nine messages one tick apart give the rpk only 3 shots, one every 3 ticks.
		for (int i = 0; i < 9; i++)
			shoot(1);
		assertEquals(3, bullets());
		assertEquals(42, gun.func_74762_e("curammo"));
	}

	@Test
	public void fireModesTwoAndThreeFireOncePerMessage() throws Exception {
		// rev fires once for one message, even over 10 ticks. toz also fires once, spending one of
		// its 2 rounds, but that shot puts 6 bullets in the world.
		NBTTagCompound gun = give("rev", 6);
		shoot(10);
		assertEquals(1, bullets());
		assertEquals(5, gun.func_74762_e("curammo"));
		assertTrue(Game.printed().contains("[sound] metro:PMShoot at Player"));
		Game.reset();
		gun = give("toz", 2);
		shoot(10);
		assertEquals(6, bullets());
		assertEquals(1, gun.func_74762_e("curammo"));
	}

	@Test
	public void noShotWithoutRoundsOrCondition() throws Exception {
		for (String gun : new String[] {"ak74", "rev", "toz"}) {
			// Each gun is tried with no rounds, then with 2 rounds at condition 0. No case fires
			// or plays any sound.
			give(gun, 0);
			shoot(3);
			give(gun, 2).func_74768_a("condition", 0);
			shoot(3);
		}
		assertEquals(0, bullets());
		assertFalse(Game.printed().toString().contains("[sound]"));
	}

	@Test
	public void wornGunAndSilencerLowerTheDamage() throws Exception {
		NBTTagCompound gun = give("ak74", 30);
		// At full condition a shot deals 11. At condition 799 it deals 8.25, three quarters of 11.
		// With the silencer at full condition it deals 9.
		assertEquals(11F, damage(gun), 0.01);
		gun.func_74768_a("condition", 799);
		assertEquals(8.25F, damage(gun), 0.01);
		gun.func_74768_a("condition", 1600);
		gun.func_74768_a("modStvol", 1);
		assertEquals(9F, damage(gun), 0.01);
		assertTrue(Game.printed().contains("[sound] metro:slice at Player"));
	}

	@Test
	public void reloadTakesRoundsOfTheCalibreAfterTheGunsTime() throws Exception {
		NBTTagCompound gun = give("ak74", 10);
		Game.player().field_71071_by.func_70299_a(1, new ItemStack(Main.item("ammo5x45"), 64));
		Network.INSTANCE.sendToServer(new ReloadBMessage());
		// After 60 ticks the magazine still holds 10 and the reload sound has played. The rounds
		// go in on the 61st tick.
		Game.ticks(60);
		assertEquals(10, gun.func_74762_e("curammo"));
		assertTrue(Game.printed().contains("[sound] metro:ak74_reload at Player"));
		Game.ticks(1);
		assertEquals(30, gun.func_74762_e("curammo"));
		assertFalse(gun.func_74767_n("isReload"));
		// Twenty rounds are taken, 64 down to 44, counted over slots 1 and 2 together.
		assertEquals(44, Game.player().field_71071_by.func_70301_a(1).field_77994_a + Game.player().field_71071_by.func_70301_a(2).field_77994_a);
	}

	@Test
	public void noReloadWithoutRoundsOfTheCalibreNorWithAFullMagazine() throws Exception {
		NBTTagCompound gun = give("ak74", 10);
		// With rounds of another calibre only, the server sends a chat line and a sound and starts
		// no reload.
		Game.player().field_71071_by.func_70299_a(1, new ItemStack(Main.item("ammo12x70"), 64));
		Network.INSTANCE.sendToServer(new ReloadBMessage());
		Game.ticks(1);
		List<String> printed = Game.printed();
		assertTrue(printed.contains("[chat to Player] Нет патронов!"));
		assertTrue(printed.contains("[sound] metro:NObullet at Player"));
		assertFalse(gun.func_74767_n("isReload"));
		Game.reset();
		// A full magazine also starts no reload, and nothing is printed at all.
		gun = give("ak74", 30);
		Game.player().field_71071_by.func_70299_a(1, new ItemStack(Main.item("ammo5x45"), 64));
		Network.INSTANCE.sendToServer(new ReloadBMessage());
		Game.ticks(1);
		assertFalse(gun.func_74767_n("isReload"));
		assertEquals("[]", Game.printed().toString());
	}

	@Test
	public void pressureRisesByFiveUpToThirtyFiveAndEndsAReload() {
		NBTTagCompound gun = give("railgun", 0);
		gun.func_74757_a("isReload", true);
		// Eight messages at five each would make 40, but davl stops at 35, and the reload flag set
		// above ends.
		for (int i = 0; i < 8; i++)
			Network.INSTANCE.sendToServer(new AirPnevmMessage(0));
		assertEquals(35, gun.func_74762_e("davl"));
		assertFalse(gun.func_74767_n("isReload"));
	}

	@Test
	public void airGunFiresOnlyUnderPressureUsingOneAShot() throws Exception {
		for (String air : new String[] {"tihar", "railgun"}) {
			// With no pressure, 20 ticks of shooting fire nothing. At davl 20 the shot uses one
			// pressure and one round.
			NBTTagCompound gun = give(air, 5);
			shoot(20);
			assertEquals(0, bullets());
			assertFalse(gun.func_74767_n("isFire"));
			gun.func_74768_a("davl", 20);
			shoot(20);
			assertEquals(1, bullets());
			assertEquals(19, gun.func_74762_e("davl"));
			assertEquals(4, gun.func_74762_e("curammo"));
			Game.reset();
		}
	}

	@Test
	public void airGunDamageFollowsThePressureBands() {
		NBTTagCompound gun = give("helsing", 8);
		// Damage for helsing: 17 at davl 20, 17 minus a third at 19 and 15, half at 14 and 8, and
		// a third at 7. The bands change between 20 and 19, 15 and 14, and 8 and 7.
		int[] davl = {20, 19, 15, 14, 8, 7};
		float[] dealt = {17, 17 - 17 / 3F, 17 - 17 / 3F, 8.5F, 8.5F, 17 / 3F};
		for (int i = 0; i < davl.length; i++) {
			gun.func_74768_a("davl", davl[i]);
			assertEquals("at " + davl[i], dealt[i], damage(gun), 0.01);
		}
	}

	@Test
	public void reloadAndPressureMessagesWithNothingHeldDoNothing() throws Exception {
		// With nothing held, both messages are ignored and nothing is printed.
		Network.INSTANCE.sendToServer(new ReloadBMessage());
		Network.INSTANCE.sendToServer(new AirPnevmMessage(0));
		Game.ticks(1);
		assertEquals("[]", Game.printed().toString());
	}
}
