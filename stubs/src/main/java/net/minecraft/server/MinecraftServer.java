/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

/** The dedicated server with its one world. */
public class MinecraftServer {
    private static MinecraftServer server;
    public final WorldServer world = new WorldServer();
    private final ServerConfigurationManager players = new ServerConfigurationManager(world.field_73010_i);

    public MinecraftServer() {
        server = this;
    }

    public static MinecraftServer func_71276_C() { return server; }

    public ServerConfigurationManager func_71203_ab() { return players; }

    /** A player joins the world at this position. */
    public EntityPlayerMP connect(String name, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        player.func_70012_b(x, y, z, 0, 0);
        world.func_72838_d(player);
        System.out.println("[server] " + name + " joined at " + x + "," + y + "," + z);
        return player;
    }

    /** One tick: START, the entities, each stack in each player's inventory, END. */
    public void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        world.func_72939_s();
        for (Object o : world.field_73010_i.toArray()) {
            EntityPlayer player = (EntityPlayer) o;
            updateStacks(player);
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** Each stack of the player's inventory is updated (both sides do this each tick). */
    public static void updateStacks(EntityPlayer player) {
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (stack != null) {
                stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, slot, slot == player.field_71071_by.field_70461_c);
            }
        }
    }
}
