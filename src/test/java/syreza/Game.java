package syreza;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** The game as the start runs it, started once for all tests in this JVM, and stepped by the tests. */
public final class Game {
	private Game() {
	}

	public static synchronized void start() throws Exception {
		if (Main.server == null)
			Main.start(new String[0]);
	}

	public static MinecraftServer server() {
		return Main.server;
	}

	public static Minecraft mc() {
		return Main.mc;
	}

	public static EntityPlayerMP player() {
		return Main.player;
	}

	public static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			Main.server.tick();
			Main.mc.runTick();
		}
	}

	public static void frame() {
		Main.mc.runFrame(1.0F);
	}
}
