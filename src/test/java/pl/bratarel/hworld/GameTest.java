/*
 * Launches the real desktop game once, then replaces Gdx.input, Gdx.net and Gdx.app with proxies.
 * The proxies feed it a fake pointer and key and record exit and openURI, and pass everything else
 * to the real objects. All game calls are posted to the render thread, where its GL context lives,
 * and the test thread waits for each one. Every test shares the same Game, static Settings and
 * preference store, so a test opens the screen and state it needs.
 */
package pl.bratarel.hworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the game once through DesktopLauncher and plays it on its render thread, one frame at a
 * time. Touches, keys, exit and links go through a proxy, so a test taps where a player taps.
 */
public class GameTest {
	/**
	 * State the proxy reads: touchX and touchY are screen pixels with y growing downward, key -1
	 * matches no key code, and called holds the last exit, or openURI with its address.
	 */
	static Game game;
	static Object realApp, realInput;
	static int touchX, touchY, key = -1;
	static boolean touched, justTouched;
	static String called;

	@BeforeClass
	public static void start() throws Throwable {
		// Skips the whole class on other CPUs instead of failing it.
		Assume.assumeTrue("libGDX 0.9.9 has desktop natives for x86 only",
				System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
		// Deletes a store left by an earlier run and points user.home at target/home before
		// launching. The first create then reads an empty store, and LwjglPreferences writes there
		// and not into the real home.
		File home = new File("target/home");
		new File(home, ".prefs/hworld").delete();
		System.setProperty("user.home", home.getAbsolutePath());
		DesktopLauncher.main(new String[0]);
		game = (Game) ((LwjglApplication) Gdx.app).getApplicationListener();
		// The real objects are kept before the Gdx fields are replaced, so the proxy can forward
		// to them.
		realApp = Gdx.app;
		realInput = Gdx.input;
		InvocationHandler fake = new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				String n = m.getName();
				if (n.equals("getX")) return touchX;
				if (n.equals("getY")) return touchY;
				if (n.equals("isTouched")) return touched;
				if (n.equals("justTouched")) return justTouched;
				// args[0] is a boxed key code, so key -1 is never pressed.
				if (n.equals("isKeyPressed")) return args[0].equals(key);
				if (n.equals("exit") || n.equals("openURI")) {
					// exit takes no arguments, so args is null for it.
					called = n + (args == null ? "" : args[0]);
					return null;
				}
				// Other Input methods go to the real input, and all other calls go to the real
				// app.
				return m.invoke(m.getDeclaringClass() == Input.class ? realInput : realApp, args);
			}
		};
		ClassLoader loader = GameTest.class.getClassLoader();
		Gdx.input = (Input) Proxy.newProxyInstance(loader, new Class[] {Input.class}, fake);
		Gdx.net = (Net) Proxy.newProxyInstance(loader, new Class[] {Net.class}, fake);
		Gdx.app = (Application) Proxy.newProxyInstance(loader, new Class[] {Application.class}, fake);
		// The first frame draws "Loading...", the second loads Assets.
		onRender(new Runnable() {
			public void run() {
				game.render();
				game.render();
			}
		});
	}

	/** Runs r on the render thread, between two of the game's own frames, and waits for it. */
	static void onRender(final Runnable r) throws Throwable {
		// An exception thrown on the render thread is carried back in error and rethrown here, so
		// a failing assert inside r fails the calling test. The latch makes the caller wait, and
		// after 30 seconds the test fails instead of hanging.
		final Throwable[] error = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					// Throwable is caught so that an AssertionError is carried back as well.
					error[0] = t;
				}
				done.countDown();
			}
		});
		assertTrue("render thread", done.await(30, TimeUnit.SECONDS));
		if (error[0] != null) throw error[0];
	}

	/** One frame of the game with the pointer at world point (x, y). */
	static void frame(float x, float y, final boolean down, final boolean just, final int keyCode) throws Throwable {
		// World point to screen pixel: y is flipped, so world (240, 430) becomes screen (240,
		// 370), which the game's camera unprojects back to 430 in an 800 high window.
		touchX = (int) x;
		touchY = (int) (Settings.height - y);
		onRender(new Runnable() {
			public void run() {
				// Set inside the runnable so the values apply to this frame only.
				touched = down;
				justTouched = just;
				key = keyCode;
				game.render();
				// justTouched and key are reset after render, so the game's own next frame does
				// not see the same click or key again; touched stays as set.
				justTouched = false;
				key = -1;
			}
		});
	}

	/** A mouse click, pressed and released within one frame. */
	static void click(float x, float y) throws Throwable {
		// justTouched reaches code that polls for a fresh tap, while HelperTools sees no touch at
		// all.
		frame(x, y, false, true, -1);
	}

	static void touch(float x, float y, boolean down) throws Throwable {
		// Drives isTouched for HelperTools, so one edge takes two of these frames.
		frame(x, y, down, false, -1);
	}

	/** Taps row i of the category list. */
	static void pick(int i) throws Throwable {
		// Row i sits at y 725 - 65 * i, for example i 4 at 465. A frame down and then a frame up
		// give touchBegin and then touchEnd.
		touch(240, 725 - 65 * i, true);
		touch(240, 725 - 65 * i, false);
	}

	/**
	 * Settings are set and the screen is built on the render thread; game.screen is read only
	 * after onRender has waited.
	 */
	static MainScreen open(final String language, final int category) throws Throwable {
		onRender(new Runnable() {
			public void run() {
				Settings.language = language;
				Settings.category = category;
				game.setScreen(new MainScreen(game));
			}
		});
		return (MainScreen) game.screen;
	}

	/** Makes word the only word of category 1 and picks that category in the options. */
	static void deal(MainScreen ms, String word) throws Throwable {
		// Swaps the loaded word list for a single pair. (80, 110) opens the options, and picking
		// category 1 deals a new word that can only be this one.
		ms.words.words = new String[] {word, "1"};
		click(80, 110);
		pick(1);
		assertEquals(word, ms.wordToGuess);
	}

	/**
	 * Reflection reaches MainScreen fields that the test package cannot see.
	 */
	static Object field(MainScreen ms, String name) throws Exception {
		Field f = MainScreen.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(ms);
	}

	/** Taps the first button that holds letter. */
	static void guess(MainScreen ms, String letter) throws Throwable {
		for (Object o : (List<?>) field(ms, "letterButtons")) {
			LetterButton b = (LetterButton) o;
			if (b.getLetter().equals(letter)) {
				// Clicks the centre of the button's rectangle, found even if the letter has
				// already been tried.
				click(b.butt.x + b.butt.width / 2, b.butt.y + b.butt.height / 2);
				return;
			}
		}
		fail("no button holds " + letter);
	}

	static void win(MainScreen ms) throws Throwable {
		// Taps every letter of the word in order, repeats included.
		String word = ms.wordToGuess;
		for (int i = 0; i < word.length(); i++) {
			guess(ms, word.substring(i, i + 1));
		}
		assertTrue(ms.victoryFlag);
	}

	static String categoryOf(MainScreen ms, Object word) {
		List<String> words = Arrays.asList(ms.words.words);
		// Words come in pairs, so the entry after a word is its category number as text.
		return words.get(words.indexOf(word) + 1);
	}

	/**
	 * With the store cleared, the language falls back to "none". After the loading frame and the
	 * asset frame, the game is expected to ask for a language.
	 */
	@Test
	public void firstStartLoadsThenAsksForLanguage() throws Throwable {
		onRender(new Runnable() {
			public void run() {
				Gdx.app.getPreferences("hworld").clear();
				game.create();
				assertTrue(game.screen instanceof PreloaderScreen);
				game.render();
				game.render();
				assertTrue(game.screen instanceof LanguageScreen);
			}
		});
	}

	/**
	 * (240, 110) on a running main screen opens the language list, and (240, 430) falls on row 1,
	 * Polski. A fresh LwjglPreferences checks that the choice reached the disk.
	 */
	@Test
	public void langButtonThenLanguageChoiceOpensGameInIt() throws Throwable {
		open("English", 1);
		click(240, 110);
		assertTrue(game.screen instanceof LanguageScreen);
		click(240, 430);
		assertEquals("Polski", Settings.language);
		assertEquals("Polski", new LwjglPreferences("hworld").getString("language"));
		assertTrue(((MainScreen) game.screen).words.deAccent);
	}

	/**
	 * One hit shows all three A's; tapping Z twice is expected to count one miss.
	 */
	@Test
	public void hitShowsEveryOccurrenceAndMissCountsOnce() throws Throwable {
		MainScreen ms = open("English", 1);
		deal(ms, "BANANA");
		guess(ms, "A");
		assertEquals(" _ A _ A _ A ", ms.wordToPrint);
		assertEquals(0, ms.failedOccurences);
		guess(ms, "Z");
		guess(ms, "Z");
		assertEquals(1, ms.failedOccurences);
	}

	@Test
	public void marksStartShownWinAndTenthMissLose() throws Throwable {
		MainScreen ms = open("English", 1);
		Settings.gamesWon = 0;
		Settings.gamesLost = 0;
		deal(ms, "N-O'. N");
		assertEquals(" _ - _ ' .   _ ", ms.wordToPrint);
		guess(ms, "N");
		assertEquals(MainScreen.GAME_RUNNING, ms.gamestate);
		guess(ms, "O");
		assertEquals(MainScreen.GAME_OVER, ms.gamestate);
		assertEquals(1, Settings.gamesWon);
		deal(ms, "NO");
		for (char c = 'A'; c < 'J'; c++) {
			guess(ms, String.valueOf(c));
		}
		assertEquals(MainScreen.GAME_RUNNING, ms.gamestate);
		guess(ms, "J");
		assertEquals(MainScreen.GAME_OVER, ms.gamestate);
		assertFalse(ms.victoryFlag);
		assertEquals(1, Settings.gamesLost);
	}

	/**
	 * (400, 110) is New while the game runs and after it ends. Q counting once again after New
	 * means the letters become active again.
	 */
	@Test
	public void newWordWhileRunningAndOnGameOver() throws Throwable {
		MainScreen ms = open("English", 1);
		String first = ms.wordToGuess;
		guess(ms, "Q");
		click(400, 110);
		assertFalse(first.equals(ms.wordToGuess));
		assertEquals("1", categoryOf(ms, ms.wordToGuess));
		guess(ms, "Q");
		assertEquals(1, ms.failedOccurences);
		win(ms);
		click(400, 110);
		assertEquals(MainScreen.GAME_RUNNING, ms.gamestate);
		assertEquals(0, ms.failedOccurences);
	}

	/**
	 * After a game is over, the point that opens the language list during play is expected to
	 * reset both counts.
	 */
	@Test
	public void resetOnGameOverClearsCounts() throws Throwable {
		MainScreen ms = open("English", 1);
		win(ms);
		Settings.gamesLost = 3;
		click(240, 110);
		assertEquals(0, Settings.gamesWon);
		assertEquals(0, Settings.gamesLost);
	}

	/**
	 * Dragging from y 300 to 500 is expected to scroll the list, moving camY below the centre,
	 * 400.
	 */
	@Test
	public void optionsPickACategoryAndDragScrolls() throws Throwable {
		MainScreen ms = open("English", 1);
		click(80, 110);
		assertEquals(MainScreen.GAME_OPTIONS, ms.gamestate);
		pick(4);
		assertEquals(MainScreen.GAME_RUNNING, ms.gamestate);
		assertEquals(4, new LwjglPreferences("hworld").getInteger("category"));
		assertEquals("4", categoryOf(ms, ms.wordToGuess));
		click(80, 110);
		touch(240, 300, true);
		touch(240, 500, true);
		assertTrue(ms.camY < Settings.height / 2);
		touch(240, 500, false);
	}

	/**
	 * Both counts are one below the category's size: all 33 words give 32, and category 5's three
	 * words give 2. Polish has only categories 0 to 3, so 9 is expected to become 1.
	 */
	@Test
	public void categoryZeroTakesAllWordsOthersTheirOwnAndPastTheEndFallsBackToOne() throws Throwable {
		MainScreen ms = open("English", 1);
		click(80, 110);
		pick(0);
		assertEquals(ms.words.words.length / 2 - 1, ((List<?>) field(ms, "wordList")).size());
		click(80, 110);
		pick(5);
		List<?> rest = (List<?>) field(ms, "wordList");
		assertEquals(2, rest.size());
		assertEquals("5", categoryOf(ms, rest.get(0)));
		assertEquals("5", categoryOf(ms, rest.get(1)));
		assertEquals(1, open("Polski", 9).category);
	}

	/**
	 * Z and O are expected to reveal the accented letters without a miss, and W to win.
	 */
	@Test
	public void polishMatchesWithoutAccentsAndShowsLFromStart() throws Throwable {
		MainScreen ms = open("Polski", 1);
		deal(ms, "\u017b\u00d3\u0141W");
		assertEquals(" _ _ \u0141 _ ", ms.wordToPrint);
		guess(ms, "Z");
		guess(ms, "O");
		assertEquals(" \u017b \u00d3 \u0141 _ ", ms.wordToPrint);
		assertEquals(0, ms.failedOccurences);
		guess(ms, "W");
		assertTrue(ms.victoryFlag);
	}

	/**
	 * Plays two words of the third language through, so every letter must be on a button.
	 */
	@Test
	public void japaneseButtonsHoldEveryLetterAlsoAfterRestart() throws Throwable {
		// As Settings.load returns it after a restart: the same text in another String.
		MainScreen ms = open(new String("\u65e5\u672c"), 1);
		win(ms);
		click(400, 110);
		win(ms);
	}

	/**
	 * The counts are set, the game is paused, the fields are reset and create reloads from the
	 * store. Getting 5 and 7 back means pause is expected to store them.
	 */
	@Test
	public void settingsSurviveARestart() throws Throwable {
		open("Polski", 2);
		onRender(new Runnable() {
			public void run() {
				Settings.gamesWon = 5;
				Settings.gamesLost = 7;
				game.pause();
				Settings.language = "none";
				Settings.category = 1;
				Settings.gamesWon = 0;
				Settings.gamesLost = 0;
				game.create();
				game.render();
				game.render();
			}
		});
		assertEquals("Polski", new LwjglPreferences("hworld").getString("language"));
		assertEquals(2, ((MainScreen) game.screen).category);
		assertEquals(5, Settings.gamesWon);
		assertEquals(7, Settings.gamesLost);
	}

	/**
	 * In AdStandIn only interstitialShow clears loaded. loaded is expected true after the first
	 * two wins and false after the third, so a show comes on every third finished game.
	 */
	@Test
	public void interstitialOnEveryThirdFinishedGame() throws Throwable {
		MainScreen ms = open("English", 1);
		AdStandIn ads = (AdStandIn) game.ads;
		for (int i = 1; i <= 3; i++) {
			deal(ms, "NO");
			win(ms);
			assertEquals(i < 3, ads.loaded);
		}
	}

	/**
	 * SPACE opens the wall and (240, 430) is its download button, recorded as openURI. (400, 130)
	 * answers No and returns to play with a new word. After BACK, (80, 130) is expected to exit.
	 */
	@Test
	public void quitWallDownloadNoAndYes() throws Throwable {
		MainScreen ms = open("English", 1);
		String first = ms.wordToGuess;
		frame(0, 0, false, false, Keys.SPACE);
		assertEquals(MainScreen.GAME_AD, ms.gamestate);
		click(240, 430);
		assertEquals("openURI" + ms.words.myAd[2], called);
		click(400, 130);
		assertEquals(MainScreen.GAME_RUNNING, ms.gamestate);
		assertFalse(first.equals(ms.wordToGuess));
		frame(0, 0, false, false, Keys.BACK);
		click(80, 130);
		assertEquals("exit", called);
	}

	/**
	 * Traces the edges: press, hold, release, then idle, where touchEnd has already gone false.
	 */
	@Test
	public void touchBeginContinueAndEndFrames() throws Throwable {
		onRender(new Runnable() {
			public void run() {
				touched = true;
				HelperTools.updateTouch();
				assertTrue(HelperTools.touchBegin() && HelperTools.touchContinue() && !HelperTools.touchEnd());
				HelperTools.updateTouch();
				assertTrue(!HelperTools.touchBegin() && HelperTools.touchContinue());
				touched = false;
				HelperTools.updateTouch();
				assertTrue(HelperTools.touchEnd() && !HelperTools.touchContinue());
				HelperTools.updateTouch();
				assertFalse(HelperTools.touchEnd());
			}
		});
	}
}
