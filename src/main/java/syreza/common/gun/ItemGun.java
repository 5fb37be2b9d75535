/*
 * A configurable firearm item: the constructor fixes its stats, and each stack keeps its own
 * mutable state (ammo, reload and fire flags, condition, attachment codes, timers) in its
 * NBTTagCompound. That tag is created by func_77622_d, or by func_77663_a for a stack that has
 * none, and on later calls func_77663_a forces the stored 'firemod' back to the item's value. The
 * client tooltip reads the tag to show damage scaled by condition and barrel, fire rate, loaded
 * ammo and attachments. The remaining overrides return constants.
 */
package syreza.common.gun;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemGun extends Item {

	/**
	 * Static, so one value is shared by every ItemGun instance and every stack; it is separate
	 * from the per-stack 'isFire' tag entry.
	 */
	public static boolean fire = false;
    public boolean isReload = false;
    public boolean isManualReload;
	
	public double damage;
	public int shoottimedown;
	public float accuracity;
	public float weight;
	public int max_ammo;
	public float recoil;
	public float recoilgor;
	public String name;
	public String soundshoot;
	public String soundreload;
	public int tickReloadMax;
	public double distance;
	public float efdistance;
	public int firemod;
	public int maxcondition;
	public int modScope;
	public int modStvol;
	public boolean isAir;

	
	public int curammo;
	public int idammo;
	public int finalammo;
	public float cooldown;
	public int timereload;
	
	
	/**
	 * Only copies configuration into fields; shoottimedown arrives as a float and the int cast
	 * truncates it toward zero, so 2.9F becomes 2.
	 */
	public ItemGun(boolean isAir, double damage, int firemod, float shoottimedown, String soundshoot, String soundreload, float accuracity, float weight, int max_ammo, int idammo, float recoil, float recoilgor, String name, int tickReloadMax, double distance, float efdistance, int maxcondition) {
		this.isAir = isAir;
		this.damage = damage;
		this.firemod = firemod;
		this.shoottimedown = (int)shoottimedown;
		this.soundshoot = soundshoot;
		this.soundreload = soundreload;
		this.accuracity = accuracity;
		this.weight = weight;
		this.max_ammo = max_ammo;
		this.idammo = idammo;
		this.recoil = recoil;
		this.recoilgor = recoilgor;
		this.name = name;
		this.tickReloadMax = tickReloadMax;
		this.distance = distance;
        this.efdistance = efdistance;
        this.maxcondition = maxcondition;
	}
	
    /**
     * Discards any existing tag and writes starting values: an empty magazine, no attachments and
     * condition at its maximum. The null-tag branch of func_77663_a writes the same keys, except
     * that it stores 'shoottimedown' from the item instead of 0 and also writes 'idammo'.
     */
    public void func_77622_d(ItemStack item, World w, EntityPlayer p) {
    	item.field_77990_d = new NBTTagCompound();
    	item.field_77990_d.func_74776_a("shoottimedown", 0F);
    	item.field_77990_d.func_74776_a("accuracity", this.accuracity);
    	item.field_77990_d.func_74768_a("curammo", 0);
    	item.field_77990_d.func_74768_a("maxammo", this.max_ammo);
    	item.field_77990_d.func_74757_a("isFire", false);
    	item.field_77990_d.func_74757_a("isReload", false);
    	item.field_77990_d.func_74768_a("maxshoottimedown", this.shoottimedown);
    	item.field_77990_d.func_74768_a("reloadtimer", 0);
    	item.field_77990_d.func_74768_a("firemod", this.firemod);
    	item.field_77990_d.func_74768_a("condition", this.maxcondition);
    	item.field_77990_d.func_74768_a("maxcondition", this.maxcondition);
    	item.field_77990_d.func_74768_a("modRessiver", 0);
    	item.field_77990_d.func_74768_a("modStvol", 0);
    	item.field_77990_d.func_74768_a("modScope", 0);
    	item.field_77990_d.func_74768_a("modPriklad", 0);
    	item.field_77990_d.func_74768_a("modMag", 0);
    	item.field_77990_d.func_74757_a("isAir", this.isAir);
    	item.field_77990_d.func_74768_a("davl", 0);
    }

    
    /**
     * Fixed answers for the inherited hooks that follow: 72000 here, EnumAction.none, true from
     * func_150894_a and false from func_77648_a, and none of them reads the stack.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.none;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entityLiving)
    {
        return true;
    }
    
    
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {

    	return false;
    }

    public boolean func_82788_x()
    {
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
    
    /**
     * Runs the lazy setup for stacks that arrive without a tag; otherwise keeps the stored
     * 'firemod' equal to the item's firemod, so a value written into the tag elsewhere is
     * overwritten on the next call.
     */
    public void func_77663_a(ItemStack item, World w, Entity e, int itemSlot, boolean isSelected) {

    	if(item.field_77990_d == null) {
        	item.field_77990_d = new NBTTagCompound();
        	item.field_77990_d.func_74776_a("shoottimedown", this.shoottimedown);
        	item.field_77990_d.func_74776_a("accuracity", this.accuracity);
        	item.field_77990_d.func_74768_a("curammo", 0);
        	item.field_77990_d.func_74768_a("maxammo", this.max_ammo);
        	item.field_77990_d.func_74757_a("isReload", false);
        	item.field_77990_d.func_74757_a("isFire", false);
        	item.field_77990_d.func_74768_a("maxshoottimedown", this.shoottimedown);
        	item.field_77990_d.func_74768_a("idammo", this.idammo);
        	item.field_77990_d.func_74768_a("reloadtimer", 0);
        	item.field_77990_d.func_74768_a("firemod", this.firemod);
        	item.field_77990_d.func_74768_a("condition", this.maxcondition);
        	item.field_77990_d.func_74768_a("maxcondition", this.maxcondition);
        	item.field_77990_d.func_74768_a("modRessiver", 0);
        	item.field_77990_d.func_74768_a("modStvol", 0);
        	item.field_77990_d.func_74768_a("modScope", 0);
        	item.field_77990_d.func_74768_a("modPriklad", 0);
        	item.field_77990_d.func_74768_a("modMag", 0);
        	item.field_77990_d.func_74757_a("isAir", this.isAir);
        	item.field_77990_d.func_74768_a("davl", 0);
        } else {
        	// The cast throws ClassCastException if func_77973_b returns anything other than an
        	// ItemGun.
        	ItemGun gun = (ItemGun) item.func_77973_b();
        	
        	if(item.field_77990_d.func_74762_e("firemod") != gun.firemod) {
        		item.field_77990_d.func_74768_a("firemod", gun.firemod);
        	}
        }
    }
    
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer p, List list, boolean advanced) {
		ItemGun gun = (ItemGun) item.func_77973_b();
		
		
		// Lines go in at fixed indices, so each insert needs every lower index filled: the list
		// must already hold one line, and a skipped line (for example a modStvol other than 0 or
		// 1) can make a later insert throw IndexOutOfBoundsException when the list started with a
		// single line.
		list.add(1, "§dОсновное оружие");
		if(item.field_77990_d!=null){
			double dam = 0.0;
			  // Tiers use integer halves and quarters of the tag's 'maxcondition'. With
			  // maxcondition 100 and damage 20, condition 50 or more shows 20, 25 to 49 shows 15,
			  // and below 25 shows 10. A maxcondition of 1 halves to 0, so any non-negative
			  // condition keeps full damage.
			  if(item.field_77990_d.func_74762_e("condition")>=item.field_77990_d.func_74762_e("maxcondition")/2)
		    	{
		    		dam = gun.damage;
		    	}
		    	else
		    	{
		    	if(item.field_77990_d.func_74762_e("condition")<(item.field_77990_d.func_74762_e("maxcondition")/2))
		    	{
		    		dam = (gun.damage-(gun.damage/4));
		    	}
		    	if(item.field_77990_d.func_74762_e("condition")<(item.field_77990_d.func_74762_e("maxcondition")/4))
		    	{
		    		dam = (gun.damage/2);
		    	}
		    	}
			  if(item.field_77990_d.func_74762_e("modStvol")==1){
				  
				  // A modStvol of 1 takes a flat 2.0 off after the condition tier is applied, so
				  // 15 becomes 13.
				  dam= dam-2.0;
				  list.add(2, "Урон:"+dam); 
			  }
			  if(item.field_77990_d.func_74762_e("modStvol")==0){
				  
				  list.add(2, "Урон:"+dam); 
			  }
			  if(item.field_77990_d.func_74762_e("firemod")==1) {
				  // Integer arithmetic: 600 divided by the item's shoottimedown, so 4 gives 150
				  // and 7 gives 85, and a shoottimedown of 0 throws ArithmeticException. Any
				  // firemod other than 1 shows a dash instead.
				  list.add(3, "Скорострельность: "+(20*30/gun.shoottimedown)+" выстр./мин."); 
			  }
			  else {
				  list.add(3, "Скорострельность: -"); 
			  }
			  list.add(4, "Патронов заряжено: "+item.field_77990_d.func_74762_e("curammo")+"/"+item.field_77990_d.func_74762_e("maxammo")); 
			  list.add(5, "Модификации:"); 
			  // Each attachment slot adds text only for the codes checked here; any other code
			  // adds no line for that slot.
			  if(item.field_77990_d.func_74762_e("modStvol")==0) list.add(6, "Ствол: - Обычный");
			  if(item.field_77990_d.func_74762_e("modStvol")==1) list.add(6, "Ствол: - Глушитель");
			  if(item.field_77990_d.func_74762_e("modScope")==0) list.add(7, "Прицел: - Нет");
			  if(item.field_77990_d.func_74762_e("modScope")==1) list.add(7, "Прицел: - Оптика");
			  if(item.field_77990_d.func_74762_e("modScope")==2) list.add(7, "Прицел: - Колиматорный прицел");
			  if(item.field_77990_d.func_74762_e("modMag")==0) list.add(8, "Магазин: - Обычный "+item.field_77990_d.func_74762_e("maxammo")+" патр.");
			  if(item.field_77990_d.func_74762_e("modMag")==1) list.add(8, "Магазин: - Расширенный "+item.field_77990_d.func_74762_e("maxammo")+" патр.");
			  if(item.field_77990_d.func_74762_e("modRessiver")==0) list.add(9, "ЛЦУ: - Нет");
			  if(item.field_77990_d.func_74762_e("modRessiver")==1) list.add(9, "ЛЦУ: - Да");
			  // The maximum shown here is the item's maxcondition field, not the tag's
			  // 'maxcondition' used for the damage tiers above.
			  list.add(10, "Состояние: "+item.field_77990_d.func_74762_e("condition")+"/"+gun.maxcondition); 
	}
	
}
}
