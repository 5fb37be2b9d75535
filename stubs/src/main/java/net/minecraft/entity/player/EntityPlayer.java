/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public ContainerPlayer field_71069_bz = new ContainerPlayer(field_71071_by);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() { return name; }

    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    public void func_145747_a(IChatComponent message) {
        // Printed to standard output; in the game the message shows in that player's chat.
        System.out.println("[chat to " + name + "] " + message.func_150260_c());
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) return false;
        return super.func_70097_a(source, amount);
    }

    /** The vanilla attack with the held item: the player's 1 plus the item's damage, then the item's hitEntity. */
    public void func_71059_n(Entity target) {
        ItemStack stack = func_70694_bm();
        // No critical hit, enchantment bonus or knockback is applied here, unlike vanilla.
        float damage = 1.0F + (stack != null ? stack.func_77973_b().getDamageVsEntity() : 0);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && stack != null && target instanceof EntityLivingBase) {
            stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
        }
    }

    /** FML: opens the mod's GUI; on the client, the screen its handler gives. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (handler == null) return;
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
        } else {
            handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        }
    }
}
