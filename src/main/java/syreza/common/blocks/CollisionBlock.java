/*
 * The overrides make it non-opaque, not a normal cube, and render type -1, which the world draws
 * nothing for.
 */
package syreza.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

// An invisible solid block
public class CollisionBlock extends Block {

	public CollisionBlock(Material material) {
		super(material);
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
