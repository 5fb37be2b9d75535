/*
 * Carries seven per-player values from the server to the client and copies them into the local
 * player's ExtendedPlayer properties. The server-side state itself is not touched here.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import syreza.common.player.ExtendedPlayer;

public class PlayerDataMessageClient implements IMessage, IMessageHandler<PlayerDataMessageClient, PlayerDataMessageClient> {

    /**
     * These seven fields mirror the ExtendedPlayer setters called in onMessage, one field per
     * setter.
     */
    private int C;
    private int gas_tick;
    private float health;
    private float x;
    private float y;
    private float z;
    private int ng2020;

    /**
     * No-argument constructor used by the network wrapper; every field is then overwritten by
     * fromBytes.
     */
    public PlayerDataMessageClient() {

        C = 0;
        gas_tick = 0;
        health = 0;
        x = 0;
        y = 0;
        z = 0;
        ng2020 = 0;
    }

    public PlayerDataMessageClient(int C, int gas_tick, float health, float x, float y, float z, int ng2020) {

        this.C = C;
        this.gas_tick = gas_tick;
        this.health = health;
        this.x = x;
        this.y = y;
        this.z = z;
        this.ng2020 = ng2020;
    }

    /**
     * Reads two ints, four floats and one int, 28 bytes in all; the order must match toBytes
     * exactly or every later field gets the wrong bytes.
     */
    public void fromBytes(ByteBuf buf) {

        C = buf.readInt();
        gas_tick = buf.readInt();
        health = buf.readFloat();
        x = buf.readFloat();
        y = buf.readFloat();
        z = buf.readFloat();
        ng2020 = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {

        buf.writeInt(C);
        buf.writeInt(gas_tick);
        buf.writeFloat(health);
        buf.writeFloat(x);
        buf.writeFloat(y);
        buf.writeFloat(z);
        buf.writeInt(ng2020);
    }

    /**
     * Marked client-only because it touches the Minecraft client class. It targets the local
     * client player rather than reading a player from the context.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public PlayerDataMessageClient onMessage(PlayerDataMessageClient message, MessageContext ctx) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Each value is passed to the setter of the same name, so the client copy matches what the
        // sender packed.
        ExtendedPlayer props = ExtendedPlayer.get(player);
        props.setC(message.C);
        props.setGasTick(message.gas_tick);
        props.setHealth(message.health);
        props.setX(message.x);
        props.setY(message.y);
        props.setZ(message.z);
        props.setNg2020(message.ng2020);

        return null;
    }
}
