/*
 * Fires the ak74 on the server at a second player and checks how an EntityBullet meets players,
 * glass, stone and tall grass. The before step loads 30 rounds and saves the client's hitmark; the
 * after step removes the test block, restores hitmark, clears the flash and resets the game.
 * shootThrough puts the block in the path, connects the target and fires one shot for one tick.
 */
package syreza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.client.events.EventsClient;
import syreza.common.gun.ItemGun;

public class EntityBulletTest extends GameTest {
	/**
	 * hitmark is static on EventsClient, so its value is saved and put back around each test.
	 */
	private int hitmark;

	@Before
	public void reset() throws Exception {
		hitmark = EventsClient.hitmark;
		TickHundlerServerTest.give("ak74", 30);
	}

	@After
	public void clear() throws Exception {
		Game.server().world.func_147468_f(-1, 65, 5);
		EventsClient.hitmark = hitmark;
		ItemGun.fire = false;
		Game.reset();
	}

	/** Shoots at a second player 10 blocks ahead, behind this block in the path 5 blocks ahead (the bullet starts 0.16 aside of the eyes); the health left. */
	private static float shootThrough(Block block) {
		Game.server().world.func_147449_b(-1, 65, 5, block);
		EntityPlayerMP target = Game.server().connect("Target", 0, 64, 10);
		// A tick lets the target join before the shot.
		Game.ticks(1);
		TickHundlerServerTest.shoot(1);
		return target.func_110143_aJ();
	}

	@Test
	public void bulletHurtsAPlayerAndTheShooterGetsAHitMessage() {
		// 91 is set so that a drop to 0 shows the hit message reached the shooter.
		EventsClient.hitmark = 91;
		// Air lets the shot through, taking the target from 20 health to 9, and no bullet is left
		// after the hit.
		assertEquals(9F, shootThrough(Blocks.field_150350_a), 0.01);
		assertEquals(0, EventsClient.hitmark);
		assertEquals(0, TickHundlerServerTest.bullets());
	}

	@Test
	public void glassBreaksAndEndsTheBullet() {
		// Glass turns to air and stops the bullet, so the target keeps all 20 health.
		assertEquals(20F, shootThrough(Blocks.field_150359_w), 0);
		assertEquals(Blocks.field_150350_a, Game.server().world.func_147439_a(-1, 65, 5));
		assertEquals(0, TickHundlerServerTest.bullets());
	}

	@Test
	public void stoneSoundsAndEndsTheBullet() throws Exception {
		shootThrough(Blocks.field_150348_b);
		assertTrue(Game.printed().contains("[sound] metro:hit_ground at EntityBullet"));
		assertEquals(Blocks.field_150348_b, Game.server().world.func_147439_a(-1, 65, 5));
		assertEquals(0, TickHundlerServerTest.bullets());
	}

	@Test
	public void bulletFliesOnThroughTallGrassFromTheEyesAlongTheLook() {
		shootThrough(Blocks.field_150329_H);
		assertEquals(Blocks.field_150329_H, Game.server().world.func_147439_a(-1, 65, 5));
		// The last entity in the server's list is taken as the bullet, still flying after the
		// grass.
		EntityBullet bullet = (EntityBullet) Game.server().world.field_72996_f.get(Game.server().world.field_72996_f.size() - 1);
		// It is near z 20, about 0.16 to the side of the eyes and near y 65.52, within a tolerance
		// of 1.
		assertEquals(20, bullet.field_70161_v, 1);
		assertEquals(-0.16, bullet.field_70165_t, 1);
		assertEquals(65.52, bullet.field_70163_u, 1);
	}

	@Test
	public void bulletWithNoShooterEndsOnTheEntityItHits() {
		Game.server().connect("Target", 0, 64, 10);
		// A bullet built from the world alone has no shooter. Placed at z 7 with field_70179_y of
		// 2, it meets the target at z 10 within two ticks and is removed.
		EntityBullet bullet = new EntityBullet(Game.server().world);
		bullet.func_70107_b(0, 65, 7);
		bullet.field_70179_y = 2;
		Game.server().world.func_72838_d(bullet);
		Game.ticks(2);
		assertEquals(0, TickHundlerServerTest.bullets());
	}
}
