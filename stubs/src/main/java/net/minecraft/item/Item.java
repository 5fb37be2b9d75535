/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    public enum ToolMaterial {
        EMERALD(3.0F);

        private final float damageVsEntity;

        ToolMaterial(float damageVsEntity) { this.damageVsEntity = damageVsEntity; }

        public float func_78078_c() { return damageVsEntity; }
    }

    protected int field_77777_bU = 64;
    /**
     * Stored but never read back in this stub, while Minecraft's Item returns it from a max-damage
     * getter.
     */
    private int maxDamage;
    /**
     * Kept but never read back in this stub, while Minecraft's Item returns it from a creative-tab
     * getter.
     */
    private CreativeTabs tab;
    private String unlocalizedName;
    protected String field_111218_cA;

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public Item func_111206_d(String textureName) { this.field_111218_cA = textureName; return this; }

    public Item func_77625_d(int maxStackSize) { this.field_77777_bU = maxStackSize; return this; }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_77656_e(int maxDamage) { this.maxDamage = maxDamage; return this; }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) { }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) { }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) { }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_77626_a(ItemStack stack) { return 0; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) { return false; }

    public boolean func_82788_x() { return true; }

    /** Forge: true refuses the vanilla attack. */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) { return false; }

    /** The attack damage the item adds to the player's 1. */
    public float getDamageVsEntity() { return 0; }
}
