/*
 * Checks, against the running game, that startup registered everything. Every item and block held
 * in the registry classes must be in GameRegistry, every registered one must have a name, and the
 * totals and a few sample names are fixed. It also checks network discriminators, the GUI handler,
 * the event handlers on both buses, item and tile entity renderers and the fonts. Last, a gun put
 * in the server player's hand must reach the client with its ammo NBT set.
 */
package syreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import syreza.client.events.ArmRotation;
import syreza.client.events.ArmorEvent;
import syreza.client.events.EventsClient;
import syreza.client.events.LeftClickingEvent;
import syreza.client.gui.GuiHandler;
import syreza.client.gui.RenderingHelper;
import syreza.common.TickHundlerServer;
import syreza.common.TutEventHandler;
import syreza.common.blocks.tileentity.TileEntityAir;
import syreza.common.blocks.tileentity.TileEntityHudrant;
import syreza.common.blocks.tileentity.TileEntityRad;
import syreza.common.gun.ItemAptech;
import syreza.common.gun.ItemAxeB;
import syreza.common.gun.ItemGun;
import syreza.common.network.Network;
import syreza.common.network.packets.HitMessage;
import syreza.common.network.packets.ShootMessage;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterBlocks;
import syreza.common.regstration.RegisterGuns;

public class StartTest extends GameTest {

	/**
	 * Collects the values of a class's public fields; field.get(null) only works for static
	 * fields, and fields still null are left out.
	 */
	private static List<Object> registeredFields(Class<?> registry) throws Exception {
		List<Object> values = new ArrayList<Object>();
		for (Field field : registry.getFields()) {
			Object value = field.get(null);
			if (value != null)
				values.add(value);
		}
		return values;
	}

	@Test
	public void everyItemAndBlockIsRegisteredWithItsName() throws Exception {
		// Items and blocks go in one list so that each registry field can be looked up without
		// knowing its kind.
		List<Object> registered = new ArrayList<Object>();
		registered.addAll(GameRegistry.items.values());
		registered.addAll(GameRegistry.blocks.values());
		// Any non-null public static field of these three classes that is missing from
		// GameRegistry fails here, with the value and class in the message.
		for (Class<?> registry : new Class<?>[] {RegisterGuns.class, RegisterArmor.class, RegisterBlocks.class})
			for (Object value : registeredFields(registry))
				assertTrue(value + " of " + registry.getSimpleName(), registered.contains(value));
		// The reverse check: any registered item or block, including ones no registry field holds,
		// must have a name.
		for (Object value : registered)
			assertNotNull(value + " has a name", LanguageRegistry.names.get(value));
		// 16 resources, rounds and money, 24 guns, tools and medkits, 33 armours; 60 decor and 4 other blocks
		assertEquals(73, GameRegistry.items.size());
		assertEquals(64, GameRegistry.blocks.size());
		// Names are looked up by the object found under its registry name, so a wrong entry fails
		// even if some name exists.
		assertEquals("АК-74", LanguageRegistry.names.get(Main.item("ak74")));
		assertEquals("Ватник", LanguageRegistry.names.get(Main.item("vatnik")));
		assertEquals("Блок регистрации", LanguageRegistry.names.get(Main.block("reg_block")));
		// Tile entities are registered under their simple class names.
		assertEquals(TileEntityHudrant.class, GameRegistry.tileEntities.get("TileEntityHudrant"));
		assertEquals(TileEntityRad.class, GameRegistry.tileEntities.get("TileEntityRad"));
		assertEquals(TileEntityAir.class, GameRegistry.tileEntities.get("TileEntityAir"));
	}

	@Test
	public void messagesHandlersAndRenderersAreRegistered() throws Exception {
		SimpleNetworkWrapper channel = Network.INSTANCE;
		// ShootMessage must hold discriminator 0 on the server side and HitMessage 12 on the
		// client, out of 16 registrations in all.
		assertEquals(0, channel.registration(ShootMessage.class, Side.SERVER).discriminator);
		assertEquals(12, channel.registration(HitMessage.class, Side.CLIENT).discriminator);
		assertEquals(16, channel.registrations.size());
		// The GUI handler is keyed by the mod's own instance.
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(syreza.common.Main.instance) instanceof GuiHandler);
		// The first four handlers listen on the Forge bus and the last two on the FML bus; has()
		// accepts any instance of the class.
		for (Class<?> handler : new Class<?>[] {TutEventHandler.class, ArmRotation.class, EventsClient.class, ArmorEvent.class})
			assertTrue(handler.getSimpleName(), has(MinecraftForge.EVENT_BUS.listeners, handler));
		for (Class<?> handler : new Class<?>[] {TickHundlerServer.class, LeftClickingEvent.class})
			assertTrue(handler.getSimpleName(), has(FMLCommonHandler.instance().bus().listeners, handler));
		// Counts the items that must have their own renderer: guns, axes, ItemAptech and any class
		// whose name starts with ItemAptech. The total of 24 matches the guns, tools and medkits
		// in the item count.
		int drawn = 0;
		for (Item item : GameRegistry.items.values())
			if (item instanceof ItemGun || item instanceof ItemAxeB || item instanceof ItemAptech
					|| item.getClass().getSimpleName().startsWith("ItemAptech")) {
				// The item's func_77658_a value is the failure message, so a missing renderer
				// names the item.
				assertNotNull(item.func_77658_a(), MinecraftForgeClient.itemRenderers.get(item));
				drawn++;
			}
		assertEquals(24, drawn);
		for (Class<?> tile : new Class<?>[] {TileEntityHudrant.class, TileEntityRad.class, TileEntityAir.class})
			assertNotNull(ClientRegistry.renderers.get(tile));
		assertNotNull(RenderingHelper.font);
		assertNotNull(RenderingHelper.FONT_48);
	}

	/**
	 * The stack is put on the server player, while the held slot is chosen on the client. One tick
	 * carries the stack across.
	 */
	@Test
	public void playerHoldsAGivenGunWithItsNbtFilled() {
		Game.player().field_71071_by.func_70299_a(0, new ItemStack(Main.item("ak74")));
		Game.mc().field_71439_g.field_71071_by.field_70461_c = 0;
		Game.ticks(1);
		ItemStack held = Game.mc().field_71439_g.func_70694_bm();
		assertEquals(RegisterGuns.ak74, held.func_77973_b());
		// A fresh gun holds 30 as its capacity and starts with 0 rounds loaded.
		assertEquals(30, held.field_77990_d.func_74762_e("maxammo"));
		assertEquals(0, held.field_77990_d.func_74762_e("curammo"));
		// Draws one frame with the gun in hand, so a failure while rendering it fails the test.
		Game.frame();
	}

	private static boolean has(List<Object> listeners, Class<?> type) {
		for (Object listener : listeners)
			if (type.isInstance(listener))
				return true;
		return false;
	}
}
