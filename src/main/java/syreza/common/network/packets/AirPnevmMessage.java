/*
 * Client-to-server message whose handler changes the held stack's tag. It raises the "davl"
 * integer by 5 and sets "isReload" to false, but only while "davl" is at most 30.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class AirPnevmMessage implements IMessage, IMessageHandler<AirPnevmMessage, AirPnevmMessage>{
    private int value;
    public AirPnevmMessage(){value = 0;}
    public AirPnevmMessage(int value){
        this.value = value;
    }
    /**
     * One int each way, so fromBytes and toBytes stay the same size.
     */
    @Override
    public void fromBytes(ByteBuf buf) {value = buf.readInt();}

    @Override
    public void toBytes(ByteBuf buf) {buf.writeInt(value);}

    @Override
    public AirPnevmMessage onMessage(AirPnevmMessage message, MessageContext ctx){
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ItemStack stack = player.func_70694_bm();
        // With an empty hand or a stack without a tag there is nothing to update, so the handler
        // stops here.
        if (stack == null || stack.field_77990_d == null) return null;
        // Example: 30 passes the check and becomes 35; at 31 or more nothing changes, so repeated
        // messages cannot push the value past 35.
        if (stack.field_77990_d.func_74762_e("davl") <= 30) {
            stack.field_77990_d.func_74768_a("davl", stack.field_77990_d.func_74762_e("davl") + 5);
            stack.field_77990_d.func_74757_a("isReload",false);
        }
        return null;
    }

}
