/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * Each block is built here from a material and a name, while Minecraft takes its blocks from
     * its block registry.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
    public static final Block field_150359_w = new Block(Material.field_151592_s).func_149663_c("glass");
    public static final Block field_150410_aZ = new Block(Material.field_151592_s).func_149663_c("thinGlass");
    public static final Block field_150426_aN = new Block(Material.field_151592_s).func_149663_c("lightgem");
    public static final Block field_150397_co = new Block(Material.field_151592_s).func_149663_c("thinStainedGlass");
    public static final Block field_150398_cm = new Block(Material.field_151585_k).func_149663_c("doublePlant");
    public static final Block field_150329_H = new Block(Material.field_151585_k).func_149663_c("tallgrass");
    public static final Block field_150339_S = new Block(Material.field_151573_f).func_149663_c("blockIron");
}
