/*
 * Server-to-client signal with no payload that only makes the client open GUI id 3 at the local
 * player's position.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

import syreza.common.Main;

public class HomeMessageClient implements IMessage, IMessageHandler<HomeMessageClient, HomeMessageClient> {
    private float value;
    private float horizontalRecoil;
    /**
     * Nothing is serialized, so both constructors yield the same empty message on the wire.
     */
    public HomeMessageClient() {}
    public HomeMessageClient(float recoilv, float recoilh) {}
    @Override
    public void fromBytes(ByteBuf buf) {}
    @Override
    public void toBytes(ByteBuf buf) {}
    @Override
    public HomeMessageClient onMessage(HomeMessageClient message, MessageContext ctx) {
        final EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        // The coordinates are cast to int, which truncates toward zero: -0.5 becomes 0, not -1.
        player.openGui(Main.instance, 3, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        return null;
    }
}
