/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * Plain Items here, with no bow, armour or food behaviour.
     */
    public static final Item field_151113_aN = new Item().func_77655_b("clock");
    public static final Item field_151031_f = new Item().func_77655_b("bow").func_77625_d(1);
    public static final Item field_151161_ac = new Item().func_77655_b("helmetDiamond").func_77625_d(1);
    public static final Item field_151083_be = new Item().func_77655_b("beefCooked");
}
