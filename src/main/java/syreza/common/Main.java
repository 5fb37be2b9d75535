/*
 * Mod entry point that holds shared static state (the sided proxy, a network channel and three
 * creative tabs) and drives setup through two FML events. preLoad loads Network, then blocks, guns
 * and armor, and only then runs proxy.preInit. init registers the GUI handler and the common event
 * handlers, adds two more handlers when the event side is client, and ends with proxy.init.
 */
package syreza.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import syreza.client.events.ArmRotation;
import syreza.client.events.EventsClient;
import syreza.client.gui.GuiHandler;
import syreza.common.network.Network;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterBlocks;
import syreza.common.regstration.RegisterGuns;

@Mod(modid = "syreza", name = "stalcub mod", version = "0.0.2")

public class Main {
	
	@Mod.Instance("syreza")
		public static Main instance;
	
	/**
	 * FML fills this with a ClientProxy on the client and a CommonProxy on the server.
	 */
	@SidedProxy(clientSide = "syreza.common.ClientProxy", serverSide = "syreza.common.CommonProxy")
		public static CommonProxy proxy;
	
		public static int h_rad = 200;
		
		/**
		 * Created once, when the class is initialized, under the channel name metro.
		 */
		public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("metro");
		
			public static CreativeTabs dekorTab = new CreativeTabs("Decor blocks for Building") {
				@SideOnly(Side.CLIENT)
				public Item func_78016_d() {
					return Items.field_151113_aN;
				}
			};
			public static CreativeTabs gunTab = new CreativeTabs("Guns") {
				@SideOnly(Side.CLIENT)
				public Item func_78016_d() {
					return Items.field_151031_f;
				}
			};
			
			public static CreativeTabs armorTab = new CreativeTabs("Armor") {
				@SideOnly(Side.CLIENT)
				public Item func_78016_d() {
					return Items.field_151161_ac;
				}
			};
			
			/**
			 * Copied once when Main is initialized, which happens before preLoad calls
			 * RegisterArmor.load, so later assignments to RegisterArmor.gasmask do not reach this
			 * field.
			 */
			public static Item gasMask = RegisterArmor.gasmask;
			/**
			 * Read by ItemCustomArmor.getModel, which returns a model only while this is false.
			 */
			public static boolean isServer = false;
	
	@Mod.EventHandler
		public void preLoad(FMLPreInitializationEvent event) {
			Network.load(event);
			RegisterBlocks.load(event);
			RegisterGuns.load(event);
			RegisterArmor.load(event);
			
			proxy.preInit();
		}
	
	@Mod.EventHandler
		public void init(FMLInitializationEvent event) {
			NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
			MinecraftForge.EVENT_BUS.register(new TutEventHandler());
			FMLCommonHandler.instance().bus().register(new TickHundlerServer());
			if (event.getSide().isClient()) {
				MinecraftForge.EVENT_BUS.register(new ArmRotation());
				MinecraftForge.EVENT_BUS.register(new EventsClient());
				
			}
			proxy.init();
		}
}
