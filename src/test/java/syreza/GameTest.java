package syreza;

import org.junit.Before;
import org.junit.BeforeClass;

/** A test of the running game: started once for the JVM, the player fresh before each test. */
public abstract class GameTest {

	@BeforeClass
	public static void startGame() throws Exception {
		// Only the first test class to run starts the game; later ones reuse it.
		Game.start();
	}

	@Before
	public void resetGame() throws Exception {
		Game.reset();
	}
}
