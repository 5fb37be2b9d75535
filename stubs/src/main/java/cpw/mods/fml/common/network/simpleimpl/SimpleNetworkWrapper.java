/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * One channel. A message sent is written with toBytes, read into a new instance with fromBytes and handed to the
 * receiving side's handler at once; a non-null reply goes back the same way. The only client is the one in this JVM.
 */
public class SimpleNetworkWrapper {
    public static class Registration {
        public final IMessageHandler handler;
        public final int discriminator;
        public final Side side;

        Registration(IMessageHandler handler, int discriminator, Side side) {
            this.handler = handler;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    public final String name;
    /** Message class and receiving side → its registration. */
    public final Map<String, Registration> registrations = new LinkedHashMap<String, Registration>();
    private final Map<Class<?>, IMessageHandler> handlers = new HashMap<Class<?>, IMessageHandler>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        IMessageHandler handler = handlers.get(handlerClass);
        if (handler == null) {
            try {
                handler = handlerClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            handlers.put(handlerClass, handler);
        }
        // The discriminator is only stored here; FML writes it ahead of each packet.
        registrations.put(key(messageType, side), new Registration(handler, discriminator, side));
    }

    public Registration registration(Class<?> messageType, Side side) {
        return registrations.get(key(messageType, side));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        // Delivers only to the local connection's player and drops the message otherwise, unlike
        // FML, which sends it to that player over the network.
        if (mc != null && mc.connection != null && mc.connection.field_147369_b == player) {
            deliver(message, Side.CLIENT, mc.connection);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().connection);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        Registration reg = registration(message.getClass(), side);
        if (reg == null) {
            throw new IllegalStateException("Undefined message for side " + side + ": " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        // The handler runs at once on the caller's thread here; in FML it runs on the network
        // thread.
        IMessage reply = reg.handler.onMessage(received, new MessageContext(connection, side));
        if (reply != null) {
            if (side == Side.SERVER) {
                deliver(reply, Side.CLIENT, connection);
            } else {
                deliver(reply, Side.SERVER, connection);
            }
        }
    }

    private static String key(Class<?> messageType, Side side) {
        return messageType.getName() + "/" + side;
    }
}
