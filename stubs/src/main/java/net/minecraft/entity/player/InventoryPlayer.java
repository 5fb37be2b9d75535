/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Slots 0-35 main (0-8 hotbar), 36-39 armour (36 boots ... 39 helmet). */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack func_70301_a(int index) {
        return index < 36 ? field_70462_a[index] : field_70460_b[index - 36];
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36) field_70462_a[index] = stack;
        else field_70460_b[index - 36] = stack;
    }

    public ItemStack func_70440_f(int armorSlot) { return field_70460_b[armorSlot]; }

    private int find(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
        }
        return -1;
    }

    public boolean func_146028_b(Item item) { return find(item) >= 0; }

    public boolean func_146026_a(Item item) {
        int i = find(item);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        int max = stack.func_77973_b().func_77639_j();
        // Stacks with NBT never merge here and damage values go unchecked; vanilla merges equal
        // tags and, for items with subtypes, only matching damage.
        if (stack.field_77990_d == null) {
            for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
                ItemStack s = field_70462_a[i];
                if (s != null && s.func_77973_b() == stack.func_77973_b() && s.field_77990_d == null && s.field_77994_a < max) {
                    int moved = Math.min(max - s.field_77994_a, stack.field_77994_a);
                    s.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
        while (stack.field_77994_a > 0) {
            int empty = -1;
            for (int i = 0; i < field_70462_a.length && empty < 0; i++) {
                if (field_70462_a[i] == null) empty = i;
            }
            if (empty < 0) return false;
            ItemStack placed = stack.func_77946_l();
            placed.field_77994_a = Math.min(max, stack.field_77994_a);
            stack.field_77994_a -= placed.field_77994_a;
            field_70462_a[empty] = placed;
        }
        return true;
    }
}
