/*
 * Defines a decor block that keeps a model name and scale for drawing, puts itself in
 * Main.dekorTab and gives each placed block a new TileEntityHudrant. When a living entity places
 * it, the placer's angle is turned into a quarter-turn index 0-3 and written to the block's
 * metadata. The tile entity renderer later reads that metadata to turn the model.
 */
package syreza.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import syreza.common.Main;
import syreza.common.blocks.tileentity.TileEntityHudrant;

public class HudrantBlock extends BlockContainer {

	public String model_name;
	public float scale;

	public HudrantBlock(Material material, String modelName, String textureName, float scale) {
		super(material);
		// Read elsewhere as the key into ClientProxy's model and display-list maps.
		this.model_name = modelName;
		this.scale = scale;
		this.func_149658_d("metro:" + textureName);
		this.func_149647_a(Main.dekorTab);
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityHudrant();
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

	// The placer's facing (0-3) is kept in the metadata
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Quarters the angle and rounds to nearest. For example, 90 gives 1.5, which floors to 1,
		// while -90 gives -0.5, which floors to -1, and & 3 turns that into 3. Negative angles
		// therefore also land in 0-3.
		int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		world.func_72921_c(x, y, z, facing, 2);
	}
}
