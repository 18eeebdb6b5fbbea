/*
 * Walks the pages reached from the home screen and the app's lifecycle: help and about overlays,
 * the more-games link, the exit dialog, the saved best score across launches, the ad banner on
 * every page, the ad timer across pause and resume, and the draw loop on a surface. Opened links
 * are read back from the activity's started intents, and taps that end the process go through
 * tapToExit.
 */
package com.sylaro.fruitmagicmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ScreensTest extends GameScreen {

	/**
	 * Takes the next started intent, so each call checks one more opened link.
	 */
	void assertOpened(String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** Taps, and expects MainActivity.exit() to end the process (kept alive here). */
	void tapToExit(float x, float y) {
		// checkPermission allows everything, while checkExit turns System.exit into an exception
		// that the tap passes up.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			tap(x, y);
			fail("no exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		// The activity is set finishing before the exit call.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpIconShowsEachLineOfTheHelpTextAndBackGoesHome() {
		tap(342, 570);
		List<String> texts = texts(frame());
		// The help text is split at its '9' characters, and the frame draws the title followed by
		// those six lines in order.
		List<String> lines = Arrays.asList(activity.getString(R.string.helptext).split("9"));
		assertEquals(6, lines.size());
		assertEquals("Help", texts.get(0));
		assertEquals(lines, texts.subList(1, texts.size()));
		activity.onBackPressed();
		assertTrue(AnimetedView.homepage && !AnimetedView.boolean_HelpPage);
		assertEquals(Arrays.asList("Play", "Play"), texts(frame()));
	}

	@Test
	public void aboutIconShowsTheAboutPageAndBackGoesHome() {
		// (432,570) is the about icon; (342,570) is the help icon.
		tap(432, 570);
		assertTrue(AnimetedView.boolean_AboutPage);
		assertEquals(Arrays.asList("About", "Fruit Magic Mania", "Version 1.0", "Slide the fruits, merge them",
				"and grow the biggest one."), texts(frame()));
		activity.onBackPressed();
		assertTrue(AnimetedView.homepage && !AnimetedView.boolean_AboutPage);
		assertEquals(Arrays.asList("Play", "Play"), texts(frame()));
	}

	@Test
	public void moreGamesIconOpensThePublishersPage() {
		tap(252, 570);
		assertOpened("https://play.google.com/store/apps/developer?id=Example+Publisher");
	}

	@Test
	public void backOnTheHomePageOpensTheExitDialog() {
		activity.onBackPressed();
		// Each label is drawn twice: outline, then fill.
		assertEquals(Arrays.asList("Do you want to exit?", "Do you want to exit?", "Yes", "Yes", "Rate It", "Rate It",
				"No", "No"), texts(frame()));
		// No at (240,520) closes the dialog and stays on the home page.
		tap(240, 520);
		assertTrue(AnimetedView.homepage && !AnimetedView.boolean_ExitPage);

		activity.onBackPressed();
		Gamepage.scoar = 256;
		// Yes at (240,360) saves the current 256 as the best score before exiting.
		tapToExit(240, 360);
		assertEquals("256", activity.getPreferences(0).getString("currentLevelScore", null));
	}

	@Test
	public void rateItOpensThisAppsStorePageAndExits() {
		activity.onBackPressed();
		// Rate It opens this app's store page and then exits.
		tapToExit(240, 440);
		assertOpened("https://play.google.com/store/apps/details?id=com.sylaro.fruitmagicmania");
	}

	@Test
	public void bestScoreIsSavedAndReadBackOnTheNextLaunch() {
		play();
		Gamepage.scoar = 120;
		tap(435, 45);
		tap(140, 450);
		// Clearing the in-memory best shows that start() reads it back from the preferences.
		Gamepage.finalScore = 0;
		start();
		assertEquals(120, Gamepage.finalScore);

		play();
		// A lower score of 50 must not replace the stored 120.
		Gamepage.scoar = 50;
		tap(435, 45);
		tap(140, 450);
		start();
		assertEquals(120, Gamepage.finalScore);
	}

	@Test
	public void adBannerIsOnTopOfEveryPageAndOpensOnlyWhenTapped() {
		// Home, game, pause, win, lose, help, about, and last the exit dialog: two backs go from
		// about to home and then open the dialog.
		Runnable[] pages = {
				() -> {},
				() -> play(),
				() -> tap(435, 45),
				() -> { AnimetedView.booleanPauseNotification = false; AnimetedView.gamepag = false; AnimetedView.boolean_gameComplitePage = true; },
				() -> { AnimetedView.boolean_gameComplitePage = false; AnimetedView.boolean_gamelosePage = true; },
				() -> { AnimetedView.boolean_gamelosePage = false; AnimetedView.homepage = true; tap(342, 570); },
				() -> { activity.onBackPressed(); tap(432, 570); },
				() -> { activity.onBackPressed(); activity.onBackPressed(); }};
		for (Runnable page : pages) {
			page.run();
			String[] drawn = drawn(frame()).split("\n");
			// The banner is the last thing each frame draws.
			assertTrue(drawn[drawn.length - 1].contains("drawable/addimagebottom scaled to 480 x 80 with filter true at (0,720)"));
		}

		tap(240, 520);
		play();
		shadowOf(activity).clearNextStartedActivities();
		// A tap mid-screen opens nothing; a tap at y 770 falls inside the banner, which spans 720
		// to 800.
		tap(240, 400);
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(240, 770);
		assertOpened(DefaultData.defaultUrl);
	}

	@Test
	public void adTimerRunsOnlyWhileResumed() {
		controller.pause();
		Add_Draw.banner = null;
		// While paused the timer is stopped, so two refresh periods leave the banner unset.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Ads.REFRESH_MILLIS * 2));
		assertNull(Add_Draw.banner);
		controller.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Ads.REFRESH_MILLIS));
		assertSame(AnimetedView.add, Add_Draw.banner);
	}

	@Test
	public void gameLoopDrawsFromSurfaceCreatedToSurfaceDestroyed() throws Exception {
		// surfaceCreated starts gthread, and surfaceDestroyed must have ended it by the time it
		// returns.
		view.surfaceCreated(view.getHolder());
		Thread.sleep(50);
		assertTrue(view.gthread.isAlive());
		view.surfaceDestroyed(view.getHolder());
		assertFalse(view.gthread.isAlive());

		// On a surface that gives a canvas, each frame is the view's page drawn and posted.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		AtomicInteger posted = new AtomicInteger();
		// lockCanvas hands out the same bitmap canvas each time; unlockCanvasAndPost is counted;
		// every other call returns null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						return canvas;
					}
					if (method.getName().equals("unlockCanvasAndPost")) {
						posted.incrementAndGet();
					}
					return null;
				});
		GameThread thread = new GameThread(holder, view);
		thread.setRunning(true);
		thread.start();
		while (posted.get() < 3) {
			Thread.sleep(5);
		}
		thread.setRunning(false);
		thread.join();
		// The canvas is reused, so texts pile up: three home frames of two Play labels each make
		// six.
		assertTrue(texts(canvas).size() >= 6);
		assertEquals("Play", texts(canvas).get(0));
	}
}
