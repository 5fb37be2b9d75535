/*
 * Restores the held gun's condition to its maximum on the server, in exchange for a fixed 120
 * res_metall and 50 res_xim. It counts resources with the same inventory scan as ModMessage. The
 * repair goes ahead only when the held item is an ItemGun with an NBT tag, the player has enough
 * of both resources and the condition is below the gun's maxcondition.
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

import syreza.common.gun.ItemGun;
import syreza.common.regstration.RegisterGuns;

public class RepairMessage implements IMessage, IMessageHandler<RepairMessage, RepairMessage> {
    /**
     * Value and page are carried in the same layout as ModMessage, but the repair result depends
     * on neither of them.
     */
    private int value;
    private int page;

    public RepairMessage() {
        value = 0;
        page = 0;
    }

    public RepairMessage(int number, int page) {
        value = number;
        this.page = page;
    }


    /**
     * Two 4-byte ints, value then page, in the same order toBytes writes them.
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
    public RepairMessage onMessage(RepairMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        ItemStack heldItem = player.func_70694_bm();
        // The request is dropped unless the held item is an ItemGun and has an NBT tag; the cast
        // below depends on this check.
        if (heldItem == null || !(heldItem.func_77973_b() instanceof ItemGun) || heldItem.field_77990_d == null) return null;
        int metallCount = 0;
        int ximCount = 0;

        // count the metal and chemical resources held in the player's inventory
        if (player.field_71071_by.func_146028_b(RegisterGuns.res_metall) && player.field_71071_by.func_146028_b(RegisterGuns.res_xim)) {
            // Runs only when both resources are present, and adds each matching stack's full size;
            // otherwise both counts stay 0 and the repair cannot pass the cost check.
            for (int slotIndex = 0; slotIndex < player.field_71069_bz.func_75138_a().size(); slotIndex++) {
                Slot slot = (Slot) player.field_71069_bz.field_75151_b.get(slotIndex);
                if (player.field_71069_bz.func_75138_a().get(slotIndex) != null) {
                    if (slot.func_75211_c().func_77973_b() == RegisterGuns.res_metall) {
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
        ItemGun gun = (ItemGun)heldItem.func_77973_b();
        // Both thresholds must be met; 120 metal with 49 xim does nothing.
        if (metallCount >= 120 && ximCount >= 50)
        {
            // Repair happens only below maximum, so a full gun is never charged. A gun at 40 of
            // 100 and one at 99 of 100 pay the same price.
            if(heldItem.field_77990_d.func_74762_e("condition") < gun.maxcondition)
            {
                // Each call removes one item, so 120 and then 50 calls take the exact cost across
                // however many stacks hold it.
                for (int i = 0; i < 120; i++)
                player.field_71071_by.func_146026_a(RegisterGuns.res_metall);
                for (int i = 0; i < 50; i++)
                player.field_71071_by.func_146026_a(RegisterGuns.res_xim);
                world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            // Condition is set straight to maxcondition rather than raised by a fixed step; for
            // example, 40 becomes 100.
            heldItem.field_77990_d.func_74768_a("condition",gun.maxcondition );
                metallCount = 0;
                ximCount = 0;
        }
    }

    // Returning null sends no reply to the client.
    return null;
}
}
