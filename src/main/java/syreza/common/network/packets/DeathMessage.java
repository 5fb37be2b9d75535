/*
 * Server-to-client message that carries an entity id, a name string and two more ints about a
 * death. The client handler copies these into static fields of EventsClient and then opens GUI id
 * 4 at the local player's position.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

import syreza.client.events.EventsClient;
import syreza.common.Main;

public class DeathMessage implements IMessage, IMessageHandler<DeathMessage, DeathMessage>{
private String name;
    int death;
int itemcont;
int itemcontsave;
    /**
     * The no-argument constructor is what the channel calls before fromBytes fills the fields.
     */
    public DeathMessage() { this.name = null;}
    public DeathMessage(int death,String name,int itemcont,int itemcontsave){
this.name = name;
        this.death = death;
        this.itemcont = itemcont;
        this.itemcontsave = itemcontsave;
    }

    /**
     * Read order must match toBytes exactly: the length-prefixed name first, then death, itemcont
     * and itemcontsave.
     */
    @Override
    public void fromBytes(ByteBuf buf){
        this.name = ByteBufUtils.readUTF8String(buf);
        this.death = buf.readInt();
        this.itemcont =buf.readInt();
        this.itemcontsave=buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf){
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeInt(death);
        buf.writeInt(itemcont);
        buf.writeInt(itemcontsave);
    }

    @Override
    public DeathMessage onMessage(DeathMessage message, MessageContext ctx){
        final EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        // The id is resolved against the client's own world, so the stored entity is the
        // client-side copy of the killer.
        EventsClient.whoKill = player.field_70170_p.func_73045_a(message.death);
        EventsClient.nameKiller = message.name;
        EventsClient.itemcont = message.itemcont;
        EventsClient.itemcontsave = message.itemcontsave;
        // The statics are set before the GUI opens so that they are in place when it does; the
        // player's coordinates are cast to int, dropping the fraction.
        player.openGui(Main.instance, 4, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        return null;
    }
}
