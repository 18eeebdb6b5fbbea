/*
 * Checks what a fresh launch sets up: a full-screen window without a title bar, the loaded font,
 * the two store links and the user agent passed to Ads, and the home page as the first frame draws
 * it.
 */
package com.sylaro.fruitmagicmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import java.util.Arrays;

import org.junit.Test;

public class LaunchTest extends GameScreen {

	@Test
	public void launchShowsTheHomePageFullScreenUnderTheBanner() {
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((window.getAttributes().flags & LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNotNull(MainActivity.font);
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher", DefaultData.defaultUrl);
		assertEquals("https://play.google.com/store/apps/details?id=com.sylaro.fruitmagicmania", DefaultData.RateUrl);
		assertTrue(Ads.AppUserAgent.startsWith("Mozilla/5.0"));

		Canvas c = frame();
		assertEquals(Arrays.asList("Play", "Play"), texts(c));
		// Entry 0 is skipped; the images follow in draw order: background, play button, three
		// icons along y 530, and the banner last, scaled into the bottom 80 px.
		String[] drawn = drawn(c).split("\n");
		assertTrue(drawn[1].contains("drawable/homepage at (0,0) with height=800 and width=480"));
		assertTrue(drawn[2].contains("drawable/hpmepageplatbutton at (160,160)"));
		assertTrue(drawn[3].contains("drawable/homepagesetting at (210,530)"));
		assertTrue(drawn[4].contains("drawable/homepagesetting at (300,530)"));
		assertTrue(drawn[5].contains("drawable/homepagesetting at (390,530)"));
		assertTrue(drawn[6].contains("drawable/addimagebottom scaled to 480 x 80 with filter true at (0,720)"));
	}
}
