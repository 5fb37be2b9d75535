/*
 * Item whose constructor ignores its id and only hands over a creative tab.
 */
package syreza.common.gun.ammo;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemAmmo extends Item {

    public ItemAmmo(final int id) {
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
