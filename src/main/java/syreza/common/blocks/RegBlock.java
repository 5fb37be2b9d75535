/*
 * On a right click, the server sends the clicking player a HomeMessageClient through
 * Network.INSTANCE.
 */
package syreza.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import syreza.common.network.Network;
import syreza.common.network.packets.HomeMessageClient;

// "Блок регистрации": a right click opens the passport screen
public class RegBlock extends Block {

	public RegBlock(Material material) {
		super(material);
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The cast to EntityPlayerMP holds because only the server world gets here.
		if (!world.field_72995_K)
			Network.INSTANCE.sendTo(new HomeMessageClient(), (EntityPlayerMP) player);
		// True on both sides, so the click counts as handled.
		return true;
	}
}
