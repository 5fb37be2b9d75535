package syreza;

import java.io.IOException;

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

	/** Runs xdotool on the game's window (under Xvfb: the display of this JVM), then lets the window read it. */
	public static void xdotool(String... args) throws IOException, InterruptedException {
		String[] command = new String[args.length + 1];
		command[0] = "xdotool";
		System.arraycopy(args, 0, command, 1, args.length);
		Process process = new ProcessBuilder(command).inheritIO().start();
		if (process.waitFor() != 0)
			throw new IOException("xdotool failed: " + String.join(" ", args));
		Thread.sleep(50);
		frame();
	}

	/** Holds a key (an X key name such as "g" or "r") down in the window. */
	public static void keyDown(String key) throws Exception {
		xdotool("search", "--name", "Minecraft 1.7.10", "windowfocus", "--sync", "keydown", key);
	}

	public static void keyUp(String key) throws Exception {
		xdotool("search", "--name", "Minecraft 1.7.10", "windowfocus", "--sync", "keyup", key);
	}

	/** Moves the mouse to a point of the window, in its pixels from the top left. */
	public static void mouseMove(int x, int y) throws Exception {
		xdotool("search", "--name", "Minecraft 1.7.10", "mousemove", "--window", "%1", String.valueOf(x), String.valueOf(y));
	}

	/** Holds a mouse button (1 left, 3 right) down in the window. */
	public static void mouseDown(int button) throws Exception {
		xdotool("mousedown", String.valueOf(button));
	}

	public static void mouseUp(int button) throws Exception {
		xdotool("mouseup", String.valueOf(button));
	}
}
