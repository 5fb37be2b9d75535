/*
 * Applies weapon recoil on the client by adding a vertical and a horizontal amount to the local
 * player's view angles.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class RecoilMessage implements IMessage, IMessageHandler<RecoilMessage, RecoilMessage> {
    /**
     * Added to pitch; in Minecraft a larger pitch points the view further down, so a negative
     * value kicks the view upward.
     */
    private float value;
    /**
     * Added to yaw, so the sign picks which way the view swings.
     */
    private float horizontalRecoil; 

    public RecoilMessage() {
        value = 0; horizontalRecoil = 0;
    }

    public RecoilMessage(float recoilv, float recoilh) { value = recoilv; horizontalRecoil = recoilh; }


    /**
     * Two 4-byte floats: vertical first, then horizontal, in the same order toBytes writes them.
     */
    public void fromBytes(ByteBuf buf) {
        value = buf.readFloat();
        horizontalRecoil = buf.readFloat();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeFloat(value);
        buf.writeFloat(horizontalRecoil);
    }


    @Override
    public RecoilMessage onMessage(RecoilMessage message, MessageContext ctx) {
        // Adds to the current angles rather than setting them, so several messages in a row add
        // up; for example, two messages of -2 raise the view by 4 degrees.
        Minecraft.func_71410_x().field_71439_g.field_70125_A += message.value;
        Minecraft.func_71410_x().field_71439_g.field_70177_z += message.horizontalRecoil;
        return null;
    }
}
