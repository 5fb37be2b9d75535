/*
 * Client-to-server message that sets the sending player's gas tick to 70 through ExtendedPlayer.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import syreza.common.player.ExtendedPlayer;

public class GetManaMessage implements IMessage, IMessageHandler<GetManaMessage, GetManaMessage>{
    private int value;
    public GetManaMessage(){value = 0;}
    public GetManaMessage(int number){this.value = number;}
    /**
     * Four bytes each way; the two methods must stay in step.
     */
    @Override
    public void fromBytes(ByteBuf buf) {value = buf.readInt();}

    @Override
    public void toBytes(ByteBuf buf) {buf.writeInt(value);}

    @Override
    public GetManaMessage onMessage(GetManaMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // Properties are looked up for the sender, so only that player's timer changes.
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // The value is set, not added to, so repeated messages keep resetting it to 70, below the
        // 180 a filter sets in GasMaskMessage.
        props.setGasTick(70);
        return null;
    }
}
