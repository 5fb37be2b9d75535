/*
 * Marks the server-side held item as reloading by setting the isReload flag in its NBT tag.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ReloadBMessage implements IMessage, IMessageHandler<ReloadBMessage, ReloadBMessage> {
    /**
     * Sent across the network, but the handler below acts the same whatever its value.
     */
    private int value;

    public ReloadBMessage() {
        value = 0;
    }

    public ReloadBMessage(int number) {
        value = number;

    }


    /**
     * A single 4-byte int, in the same order toBytes writes it.
     */
    public void fromBytes(ByteBuf buf) {

        value = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {

        buf.writeInt(value);
    }


    @Override
    public ReloadBMessage onMessage(ReloadBMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ItemStack heldItem = player.func_70694_bm();
        // Stacks without an NBT tag are ignored, so the flag is only set on items that already
        // carry one.
        if (heldItem == null || heldItem.field_77990_d == null) return null;

        // The flag is only ever set to true here; nothing in this handler clears it.
        heldItem.field_77990_d.func_74757_a("isReload", true);

        return null;
    }
}
