package com.sylaro.fruitmagicmania;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts MainActivity on the 480x800 design screen and plays it: taps and swipes go to its
 * AnimetedView as MotionEvents, and frames are drawn by AnimetedView.draw as the GameThread does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameScreen {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	AnimetedView view;
	Bitmap screen;

	@Before
	public void launch() {
		// A new process starts with these values; the tests share one.
		AnimetedView.homepage = true;
		AnimetedView.boolean_touch_homePage = true;
		AnimetedView.gamepag = AnimetedView.boolean_touch_gamePage = false;
		AnimetedView.booleanPauseNotification = AnimetedView.boolean_touch_pauseOnNotification = false;
		AnimetedView.boolean_gameComplitePage = AnimetedView.boolean_touch_gameComplite = false;
		AnimetedView.boolean_gamelosePage = AnimetedView.boolean_touch_gameLosePage = false;
		AnimetedView.boolean_ExitPage = AnimetedView.boolean_touch_exitPage = false;
		AnimetedView.boolean_HelpPage = AnimetedView.boolean_AboutPage = false;
		AnimetedView.isResetpressed = false;
		Gamepage.scoar = Gamepage.finalScore = 0;
		Gamepage.movement = false;
		start();
	}

	void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		ViewGroup root = activity.findViewById(android.R.id.content);
		view = (AnimetedView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
	}

	Canvas frame() {
		screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(screen);
		view.draw(c);
		return c;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** The texts that a frame drew, in order. */
	static List<String> texts(Canvas c) {
		ShadowLegacyCanvas canvas = Shadow.extract(c);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
			texts.add(canvas.getDrawnTextEvent(i).text);
		}
		return texts;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// x and y are on the 480x800 design grid, scaled like F. The view starts 60 px below the
		// screen's top, as under a status bar: its parent offsets the screen's event into it.
		MotionEvent e = MotionEvent.obtain(now, now, action, x * AnimetedView.screenW / 480,
				y * AnimetedView.screenH / 800 + 60, 0);
		e.offsetLocation(0, -60);
		view.onTouchEvent(e);
		e.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The descriptions of what a frame drew, one a line. */
	static String drawn(Canvas c) {
		return ((ShadowLegacyCanvas) Shadow.extract(c)).getDescription();
	}

	/** Taps the play button and draws the first frame of the new game. */
	void play() {
		tap(235, 275);
		frame();
	}

	static int tiles() {
		int n = 0;
		for (int[] row : Gamepage.blockmatrix) {
			for (int v : row) {
				n += v != 0 ? 1 : 0;
			}
		}
		return n;
	}

	static void board(int[]... rows) {
		for (int j = 0; j < 4; j++) {
			Gamepage.blockmatrix[j] = rows[j].clone();
		}
	}

	void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}
}
