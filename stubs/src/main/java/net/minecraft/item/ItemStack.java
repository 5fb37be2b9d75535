/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return itemDamage; }

    /** Wears the stack (a tool's hit). */
    public void func_77972_a(int amount, EntityLivingBase entity) { itemDamage += amount; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        copy.itemDamage = itemDamage;
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    @Override
    public String toString() {
        // The game appends "@" and the damage value, which this stub leaves out.
        return field_77994_a + "x" + item.func_77658_a();
    }
}
