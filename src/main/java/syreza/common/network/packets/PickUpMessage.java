/*
 * Gives the sending player a preset grant on the server, picked by a single integer sent from the
 * client. Codes 0 and 1 act only when the player is in creative mode: 0 stretches the
 * damage-immunity timer and 1 raises maximum and current health to 10000. Codes 2 to 9 play a
 * sound and add fixed items to the inventory with no mode check. Any other code does nothing.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class PickUpMessage implements IMessage, IMessageHandler<PickUpMessage, PickUpMessage> {
    /**
     * The grant code; codes 0 to 9 are handled.
     */
    int number;

    /**
     * No-argument constructor used by the network wrapper before fromBytes fills the field.
     */
    public PickUpMessage() {
        number = 0;
    }

    public PickUpMessage(int number) {
        this.number = number;

    }


    /**
     * The message is a single 4-byte int, read in the same order toBytes writes it.
     */
    public void fromBytes(ByteBuf buf) {

        number = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {

        buf.writeInt(number);
    }


    @Override
    public PickUpMessage onMessage(PickUpMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;

        // Only this branch and the next check the creative-mode flag in the player's capabilities;
        // the later branches grant items to any player.
        if (message.number == 0 && player.field_71075_bZ.field_75098_d) {
            //damage immunity
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            // The hurt-resistance timer is counted down each tick and blocks damage while it is
            // high, so 1000000000 ticks keeps the player immune for a very long time.
            player.field_70172_ad = 1000000000;

        }
        if (message.number == 1 && player.field_71075_bZ.field_75098_d) {
            //max health
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            // The base maximum health is raised before health is set, because setting health is
            // clamped to the current maximum; in the other order health would stop at the old cap.
            player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
            player.func_70606_j(10000);
        }
        // The branches are separate ifs, but since each tests a different code only one of them
        // ever runs.
        if (message.number == 2) {
            //mgu + moneyj
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterArmor.mgu));
            player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.moneyj));
        }
        if (message.number == 3) {
            //juggernaut
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterArmor.juggernaut));
        }
        if (message.number == 4) {
            //filtr
            world.func_72956_a(player, "metro:filter", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.filtr));
        }
        if (message.number == 5) {
            //gasmask
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterArmor.gasmask));
        }
        if (message.number == 6) {
            //metall+XIM

            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            // Each pass adds one metal and one xim item, so 64 passes give 64 of each. Adding goes
            // through the inventory's merge logic, and items that do not fit are not added.
            for (int i = 0; i < 64; i++) {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_metall));
                player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.res_xim));
            }
        }
        if (message.number == 7) {
            //ak74
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.ak74));
            // One ak74 plus 64 single ammo5x45 items, which merge into existing stacks where they
            // can.
            for (int i = 0; i < 64; i++) {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.ammo5x45));
            }

        }
        if (message.number == 8) {
            //food
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            // Sixteen single food items, added one at a time.
            for (int i = 0; i < 16; i++) {
                player.field_71071_by.func_70441_a(new ItemStack(Items.field_151083_be));
            }

        }
        if (message.number == 9) {
            //ubo
            world.func_72956_a(player, "metro:craft", 1.0F, 1.0F);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.ubo));
            // One ubo plus 64 ammo12x70 items, added one at a time.
            for (int i = 0; i < 64; i++) {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterGuns.ammo12x70));
            }


        }
        // Returning null sends no reply packet.
        return null;
    }
}
