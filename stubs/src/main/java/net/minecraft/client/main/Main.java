/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.opengl.Display;

/**
 * The start: the dedicated server and one client in this JVM, the mod loaded as a client loads it, the player
 * connected, then the arguments: creative, pos=X,Y,Z, ITEM or ITEM*COUNT, BLOCK@X,Y,Z, player=NAME@X,Y,Z.
 */
public class Main {
    public static MinecraftServer server;
    public static Minecraft mc;
    public static EntityPlayerMP player;

    private static final Map<String, Item> VANILLA_ITEMS = new HashMap<String, Item>();
    private static final Map<String, Block> VANILLA_BLOCKS = new HashMap<String, Block>();

    static {
        VANILLA_ITEMS.put("clock", Items.field_151113_aN);
        VANILLA_ITEMS.put("bow", Items.field_151031_f);
        VANILLA_ITEMS.put("diamond_helmet", Items.field_151161_ac);
        VANILLA_ITEMS.put("cooked_beef", Items.field_151083_be);
        VANILLA_BLOCKS.put("stone", Blocks.field_150348_b);
        VANILLA_BLOCKS.put("glass", Blocks.field_150359_w);
        VANILLA_BLOCKS.put("glass_pane", Blocks.field_150410_aZ);
        VANILLA_BLOCKS.put("glowstone", Blocks.field_150426_aN);
        VANILLA_BLOCKS.put("stained_glass_pane", Blocks.field_150397_co);
        VANILLA_BLOCKS.put("double_plant", Blocks.field_150398_cm);
        VANILLA_BLOCKS.put("tallgrass", Blocks.field_150329_H);
        VANILLA_BLOCKS.put("iron_block", Blocks.field_150339_S);
    }

    public static void main(String[] args) throws Exception {
        start(args);
        run();
        System.exit(0);
    }

    public static void start(String[] args) throws Exception {
        server = new MinecraftServer();
        mc = new Minecraft();
        mc.createDisplay();
        // Only the one class named by fml.mod is loaded, while FML finds every mod in the mods
        // folder and classpath.
        Loader.loadMod(System.getProperty("fml.mod", "syreza.common.Main"));
        mc.func_147108_a(null);
        double[] pos = {0, 64, 0};
        for (String arg : args) {
            if (arg.startsWith("pos=")) pos = coordinates(arg.substring(4));
        }
        player = server.connect("Player", pos[0], pos[1], pos[2]);
        mc.join(server, player);
        for (String arg : args) {
            if (arg.startsWith("pos=")) continue;
            if (arg.equals("creative")) {
                player.field_71075_bZ.field_75098_d = true;
                player.field_71075_bZ.field_75102_a = true;
            } else if (arg.startsWith("player=")) {
                String[] parts = arg.substring(7).split("@");
                double[] at = coordinates(parts[1]);
                server.connect(parts[0], at[0], at[1], at[2]);
            } else if (arg.contains("@")) {
                String[] parts = arg.split("@");
                Block block = block(parts[0]);
                if (block == null) {
                    System.out.println("[start] unknown block " + parts[0] + ", skipped");
                    continue;
                }
                double[] at = coordinates(parts[1]);
                int x = (int) at[0], y = (int) at[1], z = (int) at[2];
                server.world.func_147449_b(x, y, z, block);
                block.func_149689_a(server.world, x, y, z, player, null);
                System.out.println("[start] placed " + parts[0] + " at " + x + "," + y + "," + z);
            } else {
                String[] parts = arg.split("\\*");
                Item item = item(parts[0]);
                if (item == null) {
                    System.out.println("[start] unknown item " + parts[0] + ", skipped");
                    continue;
                }
                int count = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
                player.field_71071_by.func_70441_a(new ItemStack(item, count));
                System.out.println("[start] gave " + count + " " + parts[0]);
            }
        }
    }

    /** 20 ticks a second, a frame as often as the window allows, until the window is closed. */
    public static void run() {
        long next = System.currentTimeMillis();
        while (!Display.isCloseRequested()) {
            while (System.currentTimeMillis() >= next) {
                // Server and client tick in turn on this one thread; a real client and dedicated
                // server run their own loops in separate processes.
                server.tick();
                mc.runTick();
                next += 50;
            }
            mc.runFrame(1.0F - (next - System.currentTimeMillis()) / 50.0F);
            Display.sync(60);
        }
        Display.destroy();
    }

    public static Item item(String name) {
        Item item = GameRegistry.items.get(name);
        return item != null ? item : VANILLA_ITEMS.get(name);
    }

    public static Block block(String name) {
        Block block = GameRegistry.blocks.get(name);
        return block != null ? block : VANILLA_BLOCKS.get(name);
    }

    private static double[] coordinates(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2])};
    }
}
