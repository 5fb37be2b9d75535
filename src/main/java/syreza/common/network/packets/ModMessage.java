/*
 * Lets a client ask the server to fit or remove a part on the held item, paid for with res_metall
 * and res_xim. The handler runs on the server. It tallies both resources across the player's
 * container, then branches on page and value. Each page owns one integer key in the held stack's
 * NBT tag. When the player can pay, the handler consumes the resources, plays a sound and writes
 * the new level. Removal gives a fixed refund and writes 0. For page 3 it also rewrites maxammo on
 * the ak74, preved and ventil items.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import syreza.common.regstration.RegisterGuns;

public class ModMessage implements IMessage, IMessageHandler<ModMessage, ModMessage> {
    /**
     * Requested level for the selected part; 0 asks for removal and any other number is a level to
     * install.
     */
    private int value;
    /**
     * Selects the NBT key: 1 is modStvol, 2 is modScope, 3 is modMag and 4 is modRessiver; other
     * pages do nothing.
     */
    private int page;

    /**
     * The network wrapper needs a no-argument constructor so it can create the message before
     * filling it through fromBytes.
     */
    public ModMessage() {
        value = 0;
        page = 0;
    }

    public ModMessage(int number, int page) {
        value = number;
        this.page = page;
    }


    /**
     * Reads the fields in the same order toBytes writes them: value first, then page, 8 bytes in
     * all.
     */
    public void fromBytes(ByteBuf buf) {

        value = buf.readInt();
        page = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {

        buf.writeInt(value);
        buf.writeInt(page);
    }


    @Override
    public ModMessage onMessage(ModMessage message, MessageContext ctx) {
        // The server handler in the context means this runs server-side and acts on the player who
        // sent the packet.
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        ItemStack heldItem = player.func_70694_bm();
        // With no held stack or no NBT tag the request is dropped; no tag is created here, so
        // parts can only be set on stacks that already carry one.
        if (heldItem == null || heldItem.field_77990_d == null) return null;
        int metallCount = 0;
        int ximCount = 0;

        // count the metal and chemical resources held in the player's inventory
        if (player.field_71071_by.func_146028_b(RegisterGuns.res_metall) && player.field_71071_by.func_146028_b(RegisterGuns.res_xim)) {
            // This loop runs only when the inventory holds both resources; otherwise both counts
            // stay 0 and every install branch below fails its cost check.
            for (int slotIndex = 0; slotIndex < player.field_71069_bz.func_75138_a().size(); slotIndex++) {
                // The slot is looked up at the same index as the stack list checked on the next
                // line, and its stack is read again from the slot.
                Slot slot = (Slot) player.field_71069_bz.field_75151_b.get(slotIndex);
                if (player.field_71069_bz.func_75138_a().get(slotIndex) != null) {
                    if (slot.func_75211_c().func_77973_b() == RegisterGuns.res_metall) {
                        // Each unit adds one, so the count equals the summed stack sizes; stacks
                        // of 64 and 10 metal give metallCount 74.
                        for (int count = 0; count < slot.func_75211_c().field_77994_a; count++) {
                            metallCount++;
                        }
                    }
                    if (slot.func_75211_c().func_77973_b() == RegisterGuns.res_xim) {
                        for (int count = 0; count < slot.func_75211_c().field_77994_a; count++) {
                            ximCount++;
                        }
                    }
                }
            }
        }
        if (message.page == 1) {
            if (message.value == 1) {
                // Install needs a stored level different from the request plus at least 25 metal
                // and 5 xim; 30 metal with 4 xim fails and nothing changes.
                if (heldItem.field_77990_d.func_74762_e("modStvol") != message.value && metallCount >= 25 && ximCount >= 5) {
                    // Each call consumes one item, so 25 calls take 25 units even when they are
                    // spread over several stacks.
                    for (int i = 0; i < 25; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                    for (int i = 0; i < 5; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                    world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
                    // The level is written only after the cost is consumed, so a refused request
                    // leaves the tag untouched.
                    heldItem.field_77990_d.func_74768_a("modStvol", message.value);
                    metallCount = 0;
                    ximCount = 0;
                }
            }
            if (message.value == 0) {
                // Removal works only when a level of 1 or more is stored, so repeated removal
                // requests give no further refunds.
                if (heldItem.field_77990_d.func_74762_e("modStvol") >= 1) {
                    world.func_72956_a(player, "metro:loot_metal", 1.0F, 1.0F);
                    // The loop runs for i = 0..7, adding eight single metal items, and the next
                    // loop adds four xim. This refund is the same whatever the install cost was.
                    for (int i = 0; i <= 7; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_metall));
                    for (int i = 0; i <= 3; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_xim));
                    heldItem.field_77990_d.func_74768_a("modStvol", message.value);
                }
            }
        }
        // The scope page has two installable levels with different costs, plus removal.
        if (message.page == 2) {
            if (message.value == 1) {
                if (heldItem.field_77990_d.func_74762_e("modScope") != message.value && metallCount >= 50 && ximCount >= 30) {
                    for (int i = 0; i < 50; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                    for (int i = 0; i < 30; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                    world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
                    heldItem.field_77990_d.func_74768_a("modScope", message.value);
                    metallCount = 0;
                    ximCount = 0;
                }
            }
            if (message.value == 2) {
                // The check is only that the stored level differs, so switching from level 1 to
                // level 2 charges the full 35 metal and 25 xim and refunds nothing for level 1.
                if (heldItem.field_77990_d.func_74762_e("modScope") != message.value && metallCount >= 35 && ximCount >= 25) {
                    for (int i = 0; i < 35; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                    for (int i = 0; i < 25; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                    world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
                    heldItem.field_77990_d.func_74768_a("modScope", message.value);
                    metallCount = 0;
                    ximCount = 0;
                }
            }
            if (message.value == 0) {
                if (heldItem.field_77990_d.func_74762_e("modScope") >= 1) {
                    world.func_72956_a(player, "metro:loot_metal", 1.0F, 1.0F);
                    for (int i = 0; i <= 7; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_metall));
                    for (int i = 0; i <= 3; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_xim));
                    heldItem.field_77990_d.func_74768_a("modScope", message.value);
                }
            }
        }
        if (message.page == 3) {
            if (message.value == 1) {
                // Installing the magazine costs 15 metal and 10 xim and also raises maxammo for
                // the three listed guns.
                if (heldItem.field_77990_d.func_74762_e("modMag") != message.value && metallCount >= 15 && ximCount >= 10) {
                    for (int i = 0; i < 15; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                    for (int i = 0; i < 10; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                    world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
                    heldItem.field_77990_d.func_74768_a("modMag", message.value);
                    // These set maxammo to 45 for ak74, 5 for preved and 10 for ventil; any other
                    // held item keeps its maxammo.
                    if (heldItem.func_77973_b() == RegisterGuns.ak74) heldItem.field_77990_d.func_74768_a("maxammo", 45);
                    if (heldItem.func_77973_b() == RegisterGuns.preved) heldItem.field_77990_d.func_74768_a("maxammo", 5);
                    if (heldItem.func_77973_b() == RegisterGuns.ventil) heldItem.field_77990_d.func_74768_a("maxammo", 10);
                    metallCount = 0;
                    ximCount = 0;
                }
            }

            if (message.value == 0) {
                if (heldItem.field_77990_d.func_74762_e("modMag") >= 1) {
                    world.func_72956_a(player, "metro:loot_metal", 1.0F, 1.0F);
                    for (int i = 0; i <= 7; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_metall));
                    for (int i = 0; i <= 3; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_xim));
                    heldItem.field_77990_d.func_74768_a("modMag", message.value);
                    // Removal writes fixed values of 30, 1 and 5 rather than restoring whatever
                    // maxammo was stored before the install.
                    if (heldItem.func_77973_b() == RegisterGuns.ak74) heldItem.field_77990_d.func_74768_a("maxammo", 30);
                    if (heldItem.func_77973_b() == RegisterGuns.preved) heldItem.field_77990_d.func_74768_a("maxammo", 1);
                    if (heldItem.func_77973_b() == RegisterGuns.ventil) heldItem.field_77990_d.func_74768_a("maxammo", 5);
                }
            }
        }
        // Costs match the magazine page, 15 metal and 10 xim, but only the modRessiver key
        // changes.
        if (message.page == 4) {
            if (message.value == 1) {
                if (heldItem.field_77990_d.func_74762_e("modRessiver") != message.value && metallCount >= 15 && ximCount >= 10) {
                    for (int i = 0; i < 15; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                    for (int i = 0; i < 10; i++)
                        player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                    world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
                    heldItem.field_77990_d.func_74768_a("modRessiver", message.value);
                    metallCount = 0;
                    ximCount = 0;
                }
            }

            if (message.value == 0) {
                if (heldItem.field_77990_d.func_74762_e("modRessiver") >= 1) {
                    world.func_72956_a(player, "metro:loot_metal", 1.0F, 1.0F);
                    for (int i = 0; i <= 7; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_metall));
                    for (int i = 0; i <= 3; i++)
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_xim));
                    heldItem.field_77990_d.func_74768_a("modRessiver", message.value);
                }
            }
        }
        // Returning null sends no reply; unknown pages or values fall through every branch with no
        // effect.
        return null;
    }
}
