/*
 * Handles a client-to-server message that carries one int and, on receipt, marks the sending
 * player's held item by writing true under the key "isFire" in that item's tag compound. The
 * handler returns null, so no reply goes back to the sender.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ShootMessage implements IMessage, IMessageHandler<ShootMessage, ShootMessage> {
	private int value;
	private String soundshoot;
	public ShootMessage(){
		value = 0;
	}
	public ShootMessage(int number){
		value = number;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads exactly the one int that toBytes writes, so both sides stay in step.
		value = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(value);
	}

	@Override
	public ShootMessage onMessage(ShootMessage message, MessageContext ctx) {
		final EntityPlayerMP player = (ctx.getServerHandler().field_147369_b);
		
		World world = player.field_70170_p;
		ItemStack heldItem = player.func_70694_bm();
		EntitySnowball snowball = new EntitySnowball(world, player);
		// Both checks matter: with an empty hand, or an item that has no tag compound, there is
		// nothing to mark and the message changes nothing.
		if (heldItem != null) {
			NBTTagCompound gun_nbt = heldItem.field_77990_d;
			if (gun_nbt != null) {
				gun_nbt.func_74757_a("isFire", true);
			}
		}
		return null;
	}
	 
}
