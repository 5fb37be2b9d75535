/*
 * Checks that ExtendedPlayer changes on the server player reach the client player's copy. It also
 * checks that a player whose point is all zero gets the base point. Each test saves the server
 * data first, then loads and syncs it afterwards, so its changes do not carry on.
 */
package syreza.common.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;

public class PlayerDataTest extends GameTest {
	private final NBTTagCompound saved = new NBTTagCompound();
	private ExtendedPlayer server;
	private ExtendedPlayer client;

	@Before
	public void reset() throws Exception {
		server = ExtendedPlayer.get(Game.player());
		client = ExtendedPlayer.get(Game.mc().field_71439_g);
		server.saveNBTData(saved);
	}

	@After
	public void restore() {
		server.loadNBTData(saved);
		server.syncModif();
	}

	@Test
	public void eachChangeOnTheServerReachesTheClient() {
		server.setC(7);
		server.setGasTick(120);
		server.setHealth(42.5F);
		server.setX(1.5F);
		server.setY(70F);
		server.setZ(-3.25F);
		server.setNg2020(1);
		// The client copy is read right after the setters with no tick, so each setter must sync
		// on its own.
		assertEquals(7, client.getC());
		assertEquals(120, client.getGasTick());
		assertEquals(42.5F, client.getHealth(), 0);
		assertEquals(1.5F, client.getX(), 0);
		assertEquals(70F, client.getY(), 0);
		assertEquals(-3.25F, client.getZ(), 0);
		assertEquals(1, client.getNg2020());
	}

	@Test
	public void playerWithoutAPointGetsTheBasePoint() throws Exception {
		server.setX(0);
		server.setY(0);
		server.setZ(5);
		// A Z of 5 counts as a point, so it is kept after 20 ticks.
		Game.ticks(20);
		assertEquals(5F, server.getZ(), 0);
		server.setZ(0);
		// With X, Y and Z all 0, within 20 ticks the base point −475.5, 85, 646.5 reaches the
		// client and the line naming the player is printed. Y is 85 here, not the 255 of a fresh
		// player.
		Game.ticks(20);
		assertEquals(-475.5F, client.getX(), 0);
		assertEquals(85F, client.getY(), 0);
		assertEquals(646.5F, client.getZ(), 0);
		assertTrue(Game.printed().contains("Игроку - Player установлена базовая точка респавна."));
	}
}
