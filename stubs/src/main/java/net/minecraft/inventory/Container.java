/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();

    @SuppressWarnings("unchecked")
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public List func_75138_a() {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (Object slot : field_75151_b) stacks.add(((Slot) slot).func_75211_c());
        return stacks;
    }
}
