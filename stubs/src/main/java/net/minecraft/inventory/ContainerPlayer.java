/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/** 45 slots: 0 craft result, 1-4 craft grid, 5-8 armour (39..36), 9-35 main (9..35), 36-44 hotbar (0..8). */
public class ContainerPlayer extends Container {
    private final ItemStack[] crafting = new ItemStack[5];

    public ContainerPlayer(InventoryPlayer inventory) {
        IInventory craft = new IInventory() {
            public ItemStack func_70301_a(int index) { return crafting[index]; }

            public void func_70299_a(int index, ItemStack stack) { crafting[index] = stack; }
        };
        for (int i = 0; i < 5; i++) func_75146_a(new Slot(craft, i));
        for (int i = 0; i < 4; i++) func_75146_a(new Slot(inventory, 39 - i));
        for (int i = 9; i < 36; i++) func_75146_a(new Slot(inventory, i));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(inventory, i));
    }
}
