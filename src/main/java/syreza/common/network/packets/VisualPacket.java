/*
 * Carries three flags and an int to the client, where the handler turns them into local effects: a
 * level-up sound, a fire flag on ItemGun shared through a static field, and an experience sound.
 * toBytes and fromBytes use the same order, three booleans then the int, and the handler returns
 * null so nothing is sent back.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import syreza.common.gun.ItemGun;
import syreza.common.player.ExtendedPlayer;

@SuppressWarnings("unused")
public class VisualPacket implements
		IMessage, IMessageHandler<VisualPacket, VisualPacket>{
	boolean isFire, isNewLevel, isExp;
	int exp;
	public VisualPacket(){
		isFire = false;
		isNewLevel = false;
		isExp = false;
		exp = 0;
	}
	public VisualPacket(boolean p_isFire, boolean p_isNewLevel, boolean p_isExp, int add){
		isFire = p_isFire;
		isNewLevel = p_isNewLevel;
		isExp = p_isExp;
		exp = add;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must match toBytes exactly, because reordering either side shifts every
		// later field. For example, a message built with (true, false, true, 5) is read back as
		// the same four values.
		isFire  = buf.readBoolean();
		isNewLevel = buf.readBoolean();
		isExp = buf.readBoolean();
		exp = buf.readInt();
	}

	@SuppressWarnings("unused")
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(isFire);
		buf.writeBoolean(isNewLevel);
		buf.writeBoolean(isExp);
		buf.writeInt(exp);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public VisualPacket onMessage(VisualPacket message, MessageContext ctx) {
		// Uses the local client player, so this handler runs only on the client side, as the
		// SideOnly annotation marks.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		ExtendedPlayer extendedplayer = ExtendedPlayer.get(player);
		if (message.isNewLevel){
			System.out.println("new level!");
			Minecraft.func_71410_x().func_147118_V().func_147682_a(
					PositionedSoundRecord.func_147674_a(new ResourceLocation("ffg:uplevel"), 1.0f));
		}
			// Each flag is tested on its own, so one message can trigger any mix of the three
			// effects.
			if (message.isFire){
			ItemGun.fire = true;
		}
		if (message.isExp){
			Minecraft.func_71410_x().func_147118_V().func_147682_a(
					PositionedSoundRecord.func_147674_a(new ResourceLocation("ffg:addxp"), 1.0f));
		}
		return null;
	}

}
