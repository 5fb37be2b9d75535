/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemAxe extends Item {
    private final float damageVsEntity;

    public ItemAxe(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        this.damageVsEntity = 3.0F + material.func_78078_c();
    }

    /** A tool wears by 2 on each hit. */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public float getDamageVsEntity() { return damageVsEntity; }
}
