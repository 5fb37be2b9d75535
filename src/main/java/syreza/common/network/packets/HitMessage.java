/*
 * Server-to-client message carrying one player name as a UTF-8 string. It is checked on the client
 * against the local player's name and the shared hitmark field in EventsClient.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

import syreza.client.events.EventsClient;

public class HitMessage implements IMessage, IMessageHandler<HitMessage, HitMessage> {
    private String name;
    private float horizontalRecoil;
    public HitMessage() { this.name = null; this.horizontalRecoil = 0;}
    public HitMessage(String name) {
        this.name = name;
    }

    /**
     * ByteBufUtils writes a length prefix, so reading and writing stay aligned.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    /**
     * String.equals is case-sensitive, so a name that differs only in case leaves hitmark
     * unchanged.
     */
    @Override
    public HitMessage onMessage(HitMessage message, MessageContext ctx) {
        // Resets the hit marker when the named player is the local one
        if(message.name.equals(Minecraft.func_71410_x().field_71439_g.func_70005_c_()))
            EventsClient.hitmark = 0;
        return null;
    }
}
