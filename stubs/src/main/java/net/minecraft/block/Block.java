/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    private String unlocalizedName;
    private CreativeTabs tab;
    protected String field_149768_d;

    /**
     * Only the material is kept; Minecraft's constructor also sets defaults such as full-cube
     * bounds and the step sound.
     */
    public Block(Material material) { this.field_149764_J = material; }

    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }

    public Material func_149688_o() { return field_149764_J; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public Block func_149658_d(String textureName) { this.field_149768_d = textureName; return this; }

    public boolean func_149662_c() { return true; }

    public boolean func_149686_d() { return true; }

    public int func_149645_b() { return 0; }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Forge: whether the block keeps a tile entity for this metadata. */
    public boolean hasTileEntity(int metadata) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, int metadata) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
    }
}
