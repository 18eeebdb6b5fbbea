/*
 * Draws the end-of-game panel and turns taps on its two buttons into page changes through static
 * flags on AnimetedView. The constructor prepares an outline paint and a white fill paint with the
 * same font and size. gameCompliteCanvas draws each label twice, outline first, so the white fill
 * lands on top. gameCompliteTouch rebuilds the button rects that the drawing uses, so the two must
 * change together. The constructor reads AnimetedView.ctx, AnimetedView.screenH and
 * MainActivity.font, so all three must be set before a GameComplite is built.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class GameComplite {

	private Paint overlayPaint;
	private boolean boolean_SoundOffprint;
	private Paint paint;
	private int touchX;
	private int touchY;
	/**
	 * Gives the wf/hf values that place every rect and baseline here; draw and touch repeat the
	 * same calls so that taps line up with the images.
	 */
	private F layout;
	private Paint strokePaint;
	private Paint whitePaint;

	public GameComplite() {
		overlayPaint = new Paint();
		layout = new F();
		strokePaint = new Paint();
		whitePaint = new Paint();
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(layout.hf(25));
		strokePaint.setTypeface(MainActivity.font);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		// The outline colour comes from resources; whitePaint is used as the fill over it.
		strokePaint.setColor(AnimetedView.ctx.getResources().getColor(
				R.color.strokeColor));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(5);
		whitePaint.setTypeface(MainActivity.font);
		// Both text paints get the same size, screenH/24 (40 px on a 960-px-tall view), so the
		// outline and the fill trace the same glyphs.
		strokePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setColor(Color.WHITE);
	}

	/**
	 * Draws the panel bitmap, then the home and retry buttons, then the labels and scores; each
	 * later draw covers the earlier ones.
	 */
	public void gameCompliteCanvas(Canvas c) {
		overlayPaint.setColor(Color.RED);
		overlayPaint.setAlpha(10);
		c.drawBitmap(AnimetedView.settingpage, new Rect(
				0 + 0,
				0 + 0,
				0 + AnimetedView.settingpage.getWidth(),
				0 + AnimetedView.settingpage.getHeight()),
				new Rect((int) layout.wf(30f),
						(int) layout.hf(250f),
						(int) layout.wf(460f),
						(int) layout.hf(650f)), null);

		c.drawBitmap(AnimetedView.homebutton, new Rect(
				0 + 0,
				0 + 0,
				0 + AnimetedView.homebutton.getWidth(),
				0 + AnimetedView.homebutton.getHeight()),
				new Rect((int) layout.wf(90f),
						(int) layout.hf(490f),
						(int) layout.wf(190f),
						(int) layout.hf(590f)), null);

		c.drawBitmap(AnimetedView.retry, new Rect(
				0 + 0,
				0 + 0,
				0 + AnimetedView.retry.getWidth(),
				0 + AnimetedView.retry.getHeight()), new Rect(
				(int) layout.wf(310f), (int) layout.hf(490f),
				(int) layout.wf(410f), (int) layout.hf(590f)),
				null);

		// x = screenW/2 - width/2 centres the label; with screenW 480 and a 120-px-wide label, the
		// text starts at x 180.
		c.drawText(
				AnimetedView.ctx.getString(R.string.yourscore),
				(AnimetedView.screenW / 2f)
						- strokePaint.measureText(AnimetedView.ctx
								.getString(R.string.yourscore)) / 2f,
				layout.hf(340f), strokePaint);

		c.drawText(
				AnimetedView.ctx.getString(R.string.yourscore),
				(AnimetedView.screenW / 2f)
						- whitePaint.measureText(AnimetedView.ctx
								.getString(R.string.yourscore)) / 2f,
				layout.hf(340f), whitePaint);

		c.drawText(
				AnimetedView.ctx.getString(R.string.bestscore),
				(AnimetedView.screenW / 2f)
						- strokePaint.measureText(AnimetedView.ctx
								.getString(R.string.bestscore)) / 2f,
				layout.hf(415f), strokePaint);
		c.drawText(
				AnimetedView.ctx.getString(R.string.bestscore),
				(AnimetedView.screenW / 2f)
						- whitePaint.measureText(AnimetedView.ctx
								.getString(R.string.bestscore)) / 2f,
				layout.hf(415f), whitePaint);

		// The current Gamepage.scoar goes under the yourscore label at hf(380), and
		// Gamepage.finalScore goes under bestscore at hf(450).
		c.drawText(Gamepage.scoar + "", (int) (AnimetedView.screenW / 2f)
				- (strokePaint.measureText(Gamepage.score_string) / 2),
				(int) layout.hf(380), strokePaint);
		c.drawText(Gamepage.scoar + "", (int) (AnimetedView.screenW / 2f)
				- (whitePaint.measureText(Gamepage.score_string) / 2),
				(int) layout.hf(380), whitePaint);

		c.drawText(Gamepage.finalScore + "", (int) (AnimetedView.screenW / 2f)
				- (strokePaint.measureText(Gamepage.score_string) / 2),
				(int) layout.hf(450), strokePaint);
		c.drawText(Gamepage.finalScore + "", (int) (AnimetedView.screenW / 2f)
				- (whitePaint.measureText(Gamepage.score_string) / 2),
				(int) layout.hf(450), whitePaint);

	}

	/**
	 * The view's own coordinates are tested against the drawn button rects.
	 */
	public void gameCompliteTouch(MotionEvent event) {

		// Only ACTION_UP is handled, so down and move events leave all state unchanged.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			System.out.println("inside home touch");
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			// The cast throws ClassCastException unless ctx is a MainActivity; saveState runs on
			// every release, even one that misses both buttons.
			MainActivity main = (MainActivity) AnimetedView.ctx;
			main.saveState();

			// These rects repeat the home and retry positions drawn in gameCompliteCanvas; if one
			// copy is moved without the other, taps stop landing on the images.
			Rect homeButton_gameComplite = new Rect(
					(int) layout.wf(90f),
					(int) layout.hf(490f),
					(int) layout.wf(190f),
					(int) layout.hf(590f));

			Rect reTryButton_gamercomplite = new Rect(
					(int) layout.wf(310f),
					(int) layout.hf(490f),
					(int) layout.wf(410f),
					(int) layout.hf(590f));

			// Home clears this page's draw and touch flags, sets the home page's pair, zeroes the
			// score and marks a reset.
			if (homeButton_gameComplite.contains(touchX, touchY)) {
				AnimetedView.boolean_gameComplitePage = false;
				AnimetedView.boolean_touch_gameComplite = false;
				AnimetedView.homepage = true;
				AnimetedView.boolean_touch_homePage = true;
				AnimetedView.isResetpressed = true;
				Gamepage.scoar = 0;

				// GP is replaced with a new Gamepage(0, 0) only when it already exists; a null GP
				// stays null.
				if (AnimetedView.GP != null) {
					AnimetedView.GP = null;
					AnimetedView.GP = new Gamepage(0, 0);
				}

			} else if (reTryButton_gamercomplite.contains(touchX, touchY)) {

				// Retry does the same reset as home but sets the game page's pair of flags
				// instead.
				AnimetedView.boolean_gameComplitePage = false;
				AnimetedView.boolean_touch_gameComplite = false;
				Gamepage.scoar = 0;
				AnimetedView.gamepag = true;
				AnimetedView.boolean_touch_gamePage = true;
				AnimetedView.isResetpressed = true;

				if (AnimetedView.GP != null) {
					AnimetedView.GP = null;
					AnimetedView.GP = new Gamepage(0, 0);
				}

			}

			break;
		}

	}
}
