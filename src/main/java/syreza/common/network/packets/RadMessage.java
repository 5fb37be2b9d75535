/*
 * Lets a client trigger a radiation or gas effect on its own player on the server. The int it
 * carries is an effect code, not an amount: 1 and 3 deal damage, and 2 lowers the gas tick in
 * ExtendedPlayer.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

import syreza.common.player.ExtendedPlayer;

public class RadMessage implements IMessage, IMessageHandler<RadMessage, RadMessage> {
    /**
     * Effect code: 1 deals 2.0 damage, 2 decrements the gas tick, 3 deals 5.0 damage, and any
     * other value does nothing.
     */
    private int damage;

    public RadMessage() {
        damage = 0;
    }

    public RadMessage(int damage) {
        this.damage = damage;
    }


    /**
     * A single 4-byte int, in the same order toBytes writes it.
     */
    public void fromBytes(ByteBuf buf) {

        damage = buf.readInt();

    }

    public void toBytes(ByteBuf buf) {


        buf.writeInt(damage);
    }


    @Override
    public RadMessage onMessage(RadMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ExtendedPlayer props = ExtendedPlayer.get(player);

        // 2.0 damage is one heart; the damage call still passes through the usual hurt checks, so
        // it can be absorbed or blocked.
        if(message.damage == 1) {
            player.func_70097_a(DamageSource.field_82727_n, 2.0f);
        }
        if(message.damage == 2) {
            // Each message with code 2 lowers the stored gas tick by exactly one, read and written
            // through ExtendedPlayer.
            props.setGasTick(props.getGasTick()-1);
        }
        if(message.damage == 3) {
            player.func_70097_a(DamageSource.field_82727_n, 5.0f);
        }

        return null;
    }
}
