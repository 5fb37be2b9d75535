/*
 * Client-to-server message with two independent flags. The filter flag removes one filter item
 * from the inventory, plays a sound and sets the player's gas timer to 180. The gas mask flag
 * moves a mask between the main inventory and armor slot 3, which is inventory index 39, playing a
 * sound either way.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;
import syreza.common.regstration.RegisterGuns;

public class GasMaskMessage implements IMessage, IMessageHandler<GasMaskMessage, GasMaskMessage> {
    private boolean gasmask;
    private boolean filtr;
    public GasMaskMessage(){
        this.gasmask = false;
        this.filtr = false;
    }
    public GasMaskMessage(boolean gasmask,boolean filtr){
        this.gasmask = gasmask;
        this.filtr = filtr;
    }
    /**
     * Two booleans, read in the same order toBytes writes them.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.gasmask = buf.readBoolean();
        this.filtr = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(gasmask);
        buf.writeBoolean(filtr);
    }

    @Override
    public GasMaskMessage onMessage(GasMaskMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        // The per-player properties are fetched here so the filter branch can reset the timer.
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // Both flags are checked, so one message can apply a filter and move the mask.
        if(message.filtr) {
            // Without a filter in the inventory the branch does nothing, so the timer keeps its
            // value.
            if(player.field_71071_by.func_146028_b(RegisterGuns.filtr)) {
                player.field_71071_by.func_146026_a(RegisterGuns.filtr);
                world.func_72956_a(player, "metro:filter", 1.0F, 1.0F);
                props.setGasTick(180);
            }
        }
        if(message.gasmask) {
            // Empty armor slot 3: one mask is taken from the inventory and a fresh mask stack is
            // written to index 39, the same slot seen through the inventory index.
            if(player.field_71071_by.func_70440_f(3) == null) {
                if (player.field_71071_by.func_146028_b(RegisterArmor.gasmask)) {
                    world.func_72956_a(player, "metro:gasmask", 1.0F, 1.0F);
                    player.field_71071_by.func_146026_a(RegisterArmor.gasmask);
                    player.field_71071_by.func_70299_a(39, new ItemStack(RegisterArmor.gasmask));
                }
            }else {
                // Occupied slot: only a worn gas mask is removed, and only after adding it back to
                // the inventory succeeds; any other item there leaves both branches idle.
                if(player.field_71071_by.func_70440_f(3).func_77973_b() == RegisterArmor.gasmask && player.field_71071_by.func_70441_a(player.field_71071_by.func_70440_f(3))){
                world.func_72956_a(player, "metro:gasmask_out", 1.0F, 1.0F);
                player.field_71071_by.func_70299_a(39, null);
            }}
        }
        return null;
    }
}
