/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.item;

public class ItemAxe extends Item {
    private final float damageVsEntity;

    public ItemAxe(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        this.damageVsEntity = 3.0F + material.func_78078_c();
    }

    @Override
    public float getDamageVsEntity() { return damageVsEntity; }
}
