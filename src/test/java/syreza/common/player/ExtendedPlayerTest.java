/*
 * Checks that ExtendedPlayer data is written into a player's NBT and read back into a new player.
 * It also checks that a compound without that data gives the defaults. These tests run without the
 * game harness, on players built with a null first argument. A TutEventHandler is registered on
 * the Forge event bus once, before any test creates a player.
 */
package syreza.common.player;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import syreza.common.TutEventHandler;

public class ExtendedPlayerTest {

	@BeforeClass
	public static void registerHandler() {
		MinecraftForge.EVENT_BUS.register(new TutEventHandler());
	}

	@Test
	public void playerDataSurvivesSaveAndLoad() {
		EntityPlayerMP player = new EntityPlayerMP(null, "Artyom");
		ExtendedPlayer data = ExtendedPlayer.get(player);
		data.setC(7);
		data.setGasTick(120);
		data.setHealth(42.5F);
		data.setX(1.5F);
		data.setY(70F);
		data.setZ(-3.25F);
		data.setNg2020(1);
		NBTTagCompound saved = new NBTTagCompound();
		// The player is written to a fresh compound and a second player loads it, so every value
		// must survive the round trip.
		player.func_70109_d(saved);

		EntityPlayerMP loaded = new EntityPlayerMP(null, "Artyom");
		loaded.func_70020_e(saved);
		ExtendedPlayer back = ExtendedPlayer.get(loaded);
		assertEquals(7, back.getC());
		assertEquals(120, back.getGasTick());
		assertEquals(42.5F, back.getHealth(), 0);
		assertEquals(1.5F, back.getX(), 0);
		assertEquals(70F, back.getY(), 0);
		assertEquals(-3.25F, back.getZ(), 0);
		assertEquals(1, back.getNg2020());
	}

	@Test
	public void compoundWithoutModDataKeepsDefaults() {
		EntityPlayerMP player = new EntityPlayerMP(null, "Artyom");
		// An empty compound yields 0, 0, health 100, point −475.5, 255, 646.5 and 0.
		player.func_70020_e(new NBTTagCompound());
		ExtendedPlayer data = ExtendedPlayer.get(player);
		assertEquals(0, data.getC());
		assertEquals(0, data.getGasTick());
		assertEquals(100F, data.getHealth(), 0);
		assertEquals(-475.5F, data.getX(), 0);
		assertEquals(255F, data.getY(), 0);
		assertEquals(646.5F, data.getZ(), 0);
		assertEquals(0, data.getNg2020());
	}
}
