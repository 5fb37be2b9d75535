package syreza;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** The game as the start runs it, started once for all tests in this JVM, and stepped by the tests. */
public final class Game {
	private Game() {
	}

	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	public static synchronized void start() throws Exception {
		// Once Main.server exists the game is running, so later calls return at once. synchronized
		// keeps two callers from starting it twice.
		if (Main.server != null)
			return;
		final PrintStream console = System.out;
		// Every byte still reaches the real console, and is also kept in printed, under its lock,
		// until printed() reads it.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				synchronized (printed) {
					printed.write(b);
				}
			}
		}, true, "UTF-8"));
		Main.start(new String[0]);
	}

	/** The lines printed (sounds, chat, screens, ...) since the last call, which forgets them. */
	public static List<String> printed() throws Exception {
		synchronized (printed) {
			// Flushing first moves pending output into the buffer. An empty buffer splits into one
			// empty string, which remove("") drops; only the first empty line is removed.
			System.out.flush();
			List<String> lines = new ArrayList<String>(Arrays.asList(printed.toString("UTF-8").split("\n")));
			lines.remove("");
			printed.reset();
			return lines;
		}
	}

	/**
	 * Back to a fresh survival player at 0,64,0 looking towards +Z with nothing in the inventory, full health,
	 * no screen open, and no other entity in the world.
	 */
	public static void reset() throws Exception {
		EntityPlayerMP player = Main.player;
		// Iterates over a copy of the entity list, so removing entities does not change the list
		// being walked.
		for (Object o : Main.server.world.field_72996_f.toArray())
			if (o != player)
				Main.server.world.removeEntity((Entity) o);
		for (int i = 0; i < 40; i++)
			player.field_71071_by.func_70299_a(i, null);
		player.field_71071_by.field_70461_c = 0;
		player.field_71075_bZ.field_75098_d = false;
		player.field_71075_bZ.field_75102_a = false;
		player.field_70172_ad = 0;
		player.activePotions.clear();
		player.func_70606_j(player.func_110138_aP());
		EntityPlayer client = Main.mc.field_71439_g;
		client.func_70012_b(0, 64, 0, 0, 0);
		client.field_71071_by.field_70461_c = 0;
		Main.mc.func_147108_a(null);
		// One tick applies the reset, then printed() discards whatever it printed.
		ticks(1);
		printed();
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
			// Each step ticks the server before the client.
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
		// The 50 ms pause lets the X event arrive before the frame reads it.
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
		// Presses wherever the pointer already is, so call mouseMove first.
		xdotool("mousedown", String.valueOf(button));
	}

	public static void mouseUp(int button) throws Exception {
		xdotool("mouseup", String.valueOf(button));
	}
}
