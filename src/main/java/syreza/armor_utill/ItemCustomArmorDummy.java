/*
 * An item, one per stack, that a player puts on by using it: it moves itself into the empty armour
 * slot for its armorType, and it carries armour numbers and a client model that subclasses supply.
 */
package syreza.armor_utill;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ItemCustomArmorDummy extends Item {

	public final int armorType;
	public final int armor;
	public final int protect;
	public final int maxcondition;

	public ItemCustomArmorDummy(int armorType, int armor, int protect, int maxcondition) {
		this.armorType = armorType;
		this.armor = armor;
		this.protect = protect;
		this.maxcondition = maxcondition;
		this.func_77625_d(1);
	}

	// Worn in the armour slot of its type (0 helmet, 1 chest), as vanilla armour is
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Armour slots run from boots (0) to helmet (3), so a helmet goes to slot 3, which is
		// inventory index 36 + 3 = 39.
		int slot = 3 - armorType;
		if (player.field_71071_by.func_70440_f(slot) == null) {
			player.field_71071_by.func_70299_a(36 + slot, stack.func_77946_l());
			stack.field_77994_a = 0;
		}
		return stack;
	}

	@SideOnly(Side.CLIENT)
	public abstract ArmorCustomModel getModel(EntityLivingBase entity, ItemStack stack, int slot);
}
