/*
 * Armor item that keeps a condition value in its NBT tag, supplies a WornArmorModel on the client
 * and writes protection, radiation and condition lines into the tooltip. The tag is created with
 * condition equal to maxcondition in one of two ways: func_77622_d always replaces any existing
 * tag, while func_77663_a creates one only when the stack has none yet.
 */
package syreza.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import syreza.armor_utill.ArmorCustomModel;
import syreza.armor_utill.ItemCustomArmorDummy;
import syreza.armor_utill.WornArmorModel;
import syreza.common.regstration.RegisterArmor;

public class ItemCustomArmor extends ItemCustomArmorDummy
{
    public ItemCustomArmor(int maxcondition, int armorType, int armor, int protect)
    {
        // The parameter order differs from the superclass: maxcondition comes first here but last
        // in the super call.
        super(armorType, armor, protect, maxcondition);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArmorCustomModel getModel(EntityLivingBase entityPlayer, ItemStack stack, int slot)
    {
        // Returns null when Main.isServer is true or when the slot is outside 0 to 3. Every slot
        // in that range gets the same model, built from this.armor.
        if(!Main.isServer)
        {
        	switch (slot)
        	{
                case 0:
                    return new WornArmorModel(0, this.armor);

                case 1:
                    return new WornArmorModel(0, this.armor);

                case 2:
                    return new WornArmorModel(0, this.armor);

                case 3:
                    return new WornArmorModel(0, this.armor);
            }
            return null;
        }
        return null;
    }
    
    public void func_77622_d(ItemStack item, World world, EntityPlayer player)
    {
        item.field_77990_d = new NBTTagCompound();
        item.field_77990_d.func_74768_a("condition", maxcondition);
    }
    
    public void func_77663_a(ItemStack item, World world, Entity entity, int itemSlot, boolean isSelected)
    {
        if(item.field_77990_d == null)
        {
            item.field_77990_d = new NBTTagCompound();
            item.field_77990_d.func_74768_a("condition", maxcondition);
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        ItemCustomArmor armorItem = (ItemCustomArmor)item.func_77973_b();
        // Inserting at indexes 1 to 4 assumes the list already holds at least one line; otherwise
        // add throws IndexOutOfBoundsException.
        list.add(1, "\u00a7d" + "Броня из зоны");
        list.add(2, "Защита: " + (armorItem.protect) + "/100");
        // The radiation and condition lines appear only once the stack has a tag. Radiation
        // protection reads Да only for the eleven listed RegisterArmor items.
        if (item.field_77990_d != null)
        {
        	if (item.func_77973_b() == RegisterArmor.gasmask || item.func_77973_b() == RegisterArmor.hanza || item.func_77973_b() == RegisterArmor.himza || item.func_77973_b() == RegisterArmor.officer_ozk || item.func_77973_b() == RegisterArmor.ozk || item.func_77973_b() == RegisterArmor.povstanec || item.func_77973_b() == RegisterArmor.psh1b || item.func_77973_b() == RegisterArmor.Scout_armor || item.func_77973_b() == RegisterArmor.sverchok_mp6 || item.func_77973_b() == RegisterArmor.zapal || item.func_77973_b() == RegisterArmor.prorok) {
        		list.add(3, "Защита от радиации: Да");
        	} else {
                list.add(3, "Защита от радиации: Нет");
        	}
            list.add(4, "Состояние: " + item.field_77990_d.func_74762_e("condition") + "/" + armorItem.maxcondition);
        }
    }
}
