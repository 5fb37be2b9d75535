/*
 * A block drawn by no block renderer (render type -1, non-opaque, not a full cube) that carries a
 * TileEntityRad at each placed position.
 */
package syreza.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import syreza.common.blocks.tileentity.TileEntityRad;

public class RadBlock extends BlockContainer {

	public float scale;

	public RadBlock(Material material, String modelName, String textureName, float scale) {
		super(material);
		this.scale = scale;
		// Icons resolve in the metro domain: a textureName of "rad" names "metro:rad".
		this.func_149658_d("metro:" + textureName);
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityRad();
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return -1;
	}
}
