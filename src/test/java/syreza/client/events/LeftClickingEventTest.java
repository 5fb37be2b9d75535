/*
 * Tests the client's input handling by counting the messages that reach the server. Before each
 * test, the shoot, reload and air-pump messages are re-registered with one handler that only notes
 * their class in a shared list. After each test, the message classes are registered as their own
 * handlers again. The cases cover firing per tick in mode one, one shot per press in modes two and
 * three, nothing while sprinting or with a screen open, and reload and air pumping at the
 * handler's own rate.
 */
package syreza.client.events;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import syreza.Game;
import syreza.GameTest;
import syreza.common.network.Network;
import syreza.common.network.packets.AirPnevmMessage;
import syreza.common.network.packets.ReloadBMessage;
import syreza.common.network.packets.ShootMessage;

public class LeftClickingEventTest extends GameTest {
	/**
	 * Static, because the handler is built by the network code with no link to the test object.
	 */
	private static final List<Class<?>> sent = new ArrayList<Class<?>>();
	private static final Class<?>[] NOTED = {ShootMessage.class, ReloadBMessage.class, AirPnevmMessage.class};

	/** Notes each message of these types that reaches the server. */
	public static class Noted implements IMessageHandler<IMessage, IMessage> {
		public IMessage onMessage(IMessage message, MessageContext ctx) {
			sent.add(message.getClass());
			return null;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void handleWith(Class handler) {
		for (Class type : NOTED)
			Network.INSTANCE.registerMessage(handler == null ? type : handler, type, Network.INSTANCE.registration(type, Side.SERVER).discriminator, Side.SERVER);
	}

	@BeforeClass
	public static void start() throws Exception {
		Game.mouseMove(427, 240);
	}

	@Before
	public void noteSentMessages() throws Exception {
		handleWith(Noted.class);
	}

	@After
	public void restore() throws Exception {
		handleWith(null);
		Game.mouseUp(1);
		Game.mc().field_71439_g.func_70031_b(false);
		Game.mc().func_147108_a(null);
	}

	private static void hold(String gun) {
		Game.player().field_71071_by.func_70299_a(0, new ItemStack(Main.item(gun)));
		Game.ticks(1);
		// Cleared after the tick, so only messages from the coming presses count.
		sent.clear();
	}

	private static int count(Class<?> type) {
		return Collections.frequency(sent, type);
	}

	/**
	 * Holds the button for the given ticks, then releases it and runs one more tick so that the
	 * release is handled.
	 */
	private static void press(int button, int ticks) throws Exception {
		Game.mouseDown(button);
		Game.ticks(ticks);
		Game.mouseUp(button);
		Game.ticks(1);
	}

	@Test
	public void attackButtonShootsOnEveryClientTickInFireModeOne() throws Exception {
		hold("ak74");
		press(1, 3);
		// One shot per client tick while held: 3 ticks give 3 messages, and nothing else is sent.
		assertEquals(3, count(ShootMessage.class));
		assertEquals(3, sent.size());
	}

	@Test
	public void fireModesTwoAndThreeShootOncePerPress() throws Exception {
		for (String gun : new String[] {"sip", "toz"}) {
			hold(gun);
			press(1, 3);
			// Two presses of 3 ticks each give 2 shots for these guns.
			press(1, 3);
			assertEquals(gun, 2, count(ShootMessage.class));
		}
	}

	@Test
	public void nothingIsSentWhileSprintingOrWithAScreenOpen() throws Exception {
		hold("ak74");
		Game.mc().field_71439_g.func_70031_b(true);
		press(1, 2);
		Game.mc().field_71439_g.func_70031_b(false);
		// With a screen open, neither the reload key nor the button sends anything.
		Game.mc().func_147108_a(new GuiScreen());
		Game.keyDown("r");
		press(1, 2);
		Game.keyUp("r");
		assertEquals(0, sent.size());
	}

	@Test
	public void rReloadsAndFPumpsAirWhileHeldAtTheHandlersCadence() throws Exception {
		hold("tihar");
		Game.keyDown("r");
		Game.ticks(1);
		Game.keyUp("r");
		assertEquals(1, count(ReloadBMessage.class));
		// Resets the handler's tick counter so that the pumping rate starts from zero.
		for (Object listener : FMLCommonHandler.instance().bus().listeners)
			if (listener instanceof LeftClickingEvent)
				((LeftClickingEvent) listener).ticks = 0;
		Game.keyDown("f");
		Game.ticks(120); // one message each 60 ticks
		Game.keyUp("f");
		// The 40 ticks after release add no message, so the count stays at 2.
		Game.ticks(40);
		assertEquals(2, count(AirPnevmMessage.class));
	}
}
