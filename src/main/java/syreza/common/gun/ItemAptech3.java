/*
 * A limited-use item storing 'uses' and 'timer' in each stack's NBTTagCompound. The tag starts at
 * 5 uses and a timer of 100, written by func_77622_d or by func_77663_a for a stack without one,
 * and func_77663_a then raises the timer on each call. Once the timer reaches 100, func_77659_a
 * spends a use, resets the timer, updates ExtendedPlayer and the player, and adds two effects
 * given by raw ids. The client tooltip shows the remaining uses.
 */
package syreza.common.gun;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import syreza.common.player.ExtendedPlayer;

public class ItemAptech3 extends Item {


	public int uses;
	public int timer;
	public ItemAptech3(int itemDamage) {

		this.func_77656_e(5);

	}
	
    /**
     * Replaces any existing tag, so calling this on a used stack restores 5 uses and a full timer.
     */
    public void func_77622_d(ItemStack item, World w, EntityPlayer p) {
    	item.field_77990_d = new NBTTagCompound();

    	item.field_77990_d.func_74768_a("timer", 100);
    	item.field_77990_d.func_74768_a("uses", 5);
    	
    }
    
    public void func_77663_a(ItemStack item, World w, Entity e, int itemSlot, boolean isSelected) {
    	if(item.field_77990_d == null) {
    		    	item.field_77990_d = new NBTTagCompound();

    		    	item.field_77990_d.func_74768_a("timer", 100);
    		    	item.field_77990_d.func_74768_a("uses", 5);
    	}
    	if(item.field_77990_d != null) {
    	// The timer rises by one per call while it is 100 or less, stopping at 101; after a reset
    	// to 0 it takes 100 calls to allow the next use.
    	if(item.field_77990_d.func_74762_e("timer")<=100) item.field_77990_d.func_74768_a("timer", item.field_77990_d.func_74762_e("timer")+1);
    	}
    }

	
	public ItemStack func_77659_a(ItemStack item, World w, EntityPlayer p) {


			if(item.field_77990_d != null) {
					// Fetched before the use check, so the lookup happens even when no use is
					// spent.
					ExtendedPlayer props = ExtendedPlayer.get(p);
					if(item.field_77990_d.func_74762_e("uses")>0 && item.field_77990_d.func_74762_e("timer")>99 ) {
			    		
			    		item.field_77990_d.func_74768_a("uses", item.field_77990_d.func_74762_e("uses")-1);
			    		item.field_77990_d.func_74768_a("timer",0);
			    		w.func_72956_a(p, "metro:medkit_use_heavy", 10F, 1F);
			    		props.setHealth(100F);
			    		// 90F is passed to func_70606_j here, after ExtendedPlayer's setHealth has
			    		// received 100F.
			    		p.func_70606_j(90F);
			    		// The two effects use raw ids 10 and 21, with 50 and 30 as their second
			    		// argument and 1 as their third.
			    		p.func_70690_d(new PotionEffect(10, 50, 1));
			    		p.func_70690_d(new PotionEffect(21, 30, 1));
            			

					}

			}
		return item;
	}
	
    public boolean func_82788_x() {
        return false;
    	
    }

	 /**
	  * Returning true from these Forge hooks stops the default left-click and swing handling for
	  * this item.
	  */
	 public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
	        return true;
	    }
	    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
	    {
	        return true;
	    }
	    
	    @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack item, EntityPlayer p, List list, boolean advanced) {

            
            		if(item.field_77990_d!=null) {
            			// Inserting at index 1 needs at least one existing line, or List.add
            			// throws IndexOutOfBoundsException; a stack without a tag shows no count.
            			list.add(1, "§dКоличество шприцов: "+item.field_77990_d.func_74762_e("uses"));
            		}

            

	
	    }
}
