/*
 * Registers sixteen message classes on one shared channel during pre-initialization. On the client
 * it also puts a left-click listener on the FML event bus. Each message class is both the packet
 * and its own handler. The integer is the discriminator that client and server must map to the
 * same class. The side names where the handler runs: Side.SERVER for messages the client sends,
 * Side.CLIENT for messages the server sends.
 */
package syreza.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import syreza.client.events.LeftClickingEvent;
import syreza.common.Main;
import syreza.common.network.packets.AirPnevmMessage;
import syreza.common.network.packets.DeathMessage;
import syreza.common.network.packets.GasMaskMessage;
import syreza.common.network.packets.GetManaMessage;
import syreza.common.network.packets.HitMessage;
import syreza.common.network.packets.HomeMessageClient;
import syreza.common.network.packets.InvMessage;
import syreza.common.network.packets.ModMessage;
import syreza.common.network.packets.PickUpMessage;
import syreza.common.network.packets.PlayerDataMessageClient;
import syreza.common.network.packets.RadMessage;
import syreza.common.network.packets.RecoilMessage;
import syreza.common.network.packets.ReloadBMessage;
import syreza.common.network.packets.RepairMessage;
import syreza.common.network.packets.ShootMessage;
import syreza.common.network.packets.VisualPacket;

public class Network {

    /**
     * Reuses the wrapper held by Main, so a message sent through either reference uses the table
     * built here.
     */
    public final static SimpleNetworkWrapper INSTANCE = Main.INSTANCE;
    /**
     * Runs on both sides because each side needs the same discriminator table to decode what the
     * other sends.
     */
    public static void load(FMLPreInitializationEvent event){

        // The listener uses client-only classes, so it is registered only when the event reports
        // the client side.
        if (event.getSide().isClient()) {
            FMLCommonHandler.instance().bus().register(new LeftClickingEvent());

        }
        // Each discriminator must be unique; registration order does not matter, only the number
        // tied to each class.
        INSTANCE.registerMessage(ShootMessage.class, ShootMessage.class, 0, Side.SERVER);
        INSTANCE.registerMessage(RecoilMessage.class, RecoilMessage.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(ReloadBMessage.class, ReloadBMessage.class, 2, Side.SERVER);
        INSTANCE.registerMessage(PlayerDataMessageClient.class, PlayerDataMessageClient.class, 3, Side.CLIENT);
        INSTANCE.registerMessage(GetManaMessage.class, GetManaMessage.class, 4, Side.SERVER);
        INSTANCE.registerMessage(PickUpMessage.class, PickUpMessage.class, 5, Side.SERVER);
        INSTANCE.registerMessage(VisualPacket.class, VisualPacket.class, 6, Side.CLIENT);
        INSTANCE.registerMessage(ModMessage.class, ModMessage.class, 7, Side.SERVER);
        // Discriminator 9 is registered before 8; this is harmless because lookup uses the number,
        // not the position.
        INSTANCE.registerMessage(RepairMessage.class, RepairMessage.class, 9, Side.SERVER);
        INSTANCE.registerMessage(GasMaskMessage.class, GasMaskMessage.class, 8, Side.SERVER);
        INSTANCE.registerMessage(RadMessage.class, RadMessage.class, 10, Side.SERVER);
        INSTANCE.registerMessage(AirPnevmMessage.class, AirPnevmMessage.class, 11, Side.SERVER);
        INSTANCE.registerMessage(HitMessage.class, HitMessage.class, 12, Side.CLIENT);
        INSTANCE.registerMessage(DeathMessage.class, DeathMessage.class, 13, Side.CLIENT);
        INSTANCE.registerMessage(InvMessage.class, InvMessage.class, 14, Side.SERVER);
        // A new message can take 16, the next number not used above.
        INSTANCE.registerMessage(HomeMessageClient.class, HomeMessageClient.class, 15, Side.CLIENT);
    }
}
