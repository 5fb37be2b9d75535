/*
 * An ItemAxe of the given tool material. It overrides the inherited func_77644_a with a body that
 * only returns true, and it leaves left-click attacks to the default handling by returning false.
 */
package syreza.common.gun;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

public class ItemAxeB extends ItemAxe {



	int itemDamage;
	public ItemAxeB(Item.ToolMaterial material) {
		super(material);

	}
	
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return true;
    }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }


}
