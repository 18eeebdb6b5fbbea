/*
 * Draws the game-over panel and routes taps on its home and retry buttons to other pages by
 * flipping static flags on AnimetedView. Drawing and touch build the same wf/hf rects for the
 * buttons, so both must change together. Each piece of text is drawn with strokePaint for the
 * outline and then with whitePaint at the same spot for the fill. The constructor reads
 * AnimetedView.ctx, AnimetedView.screenH and MainActivity.font, so they must be ready before it
 * runs.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class GamelosePage {

	private Paint overlayPaint;
	private Paint paint;
	private int touchX;
	private int touchY;
	private F layout;
	private Paint strokePaint;
	private Paint whitePaint;

	public GamelosePage() {
		overlayPaint = new Paint();
		layout = new F();
		strokePaint = new Paint();
		whitePaint = new Paint();
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(layout.hf(30));
		strokePaint.setTypeface(MainActivity.font);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setColor(AnimetedView.ctx.getResources().getColor(
				R.color.strokeColor));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(5);
		whitePaint.setTypeface(MainActivity.font);
		// Stroke and fill share a size of screenH/24 so the outline matches the filled glyphs.
		strokePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setColor(Color.WHITE);

	}

	/**
	 * Draws the panel bitmap, then the two buttons, then the centred game-over text.
	 */
	public void gamelose_canvas(Canvas c) {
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
						(int) layout.hf(400f),
						(int) layout.wf(190f),
						(int) layout.hf(500f)), null);

		c.drawBitmap(AnimetedView.retry, new Rect(
				0 + 0,
				0 + 0,
				0 + AnimetedView.retry.getWidth(),
				0 + AnimetedView.retry.getHeight()), new Rect(
				(int) layout.wf(310f), (int) layout.hf(400f),
				(int) layout.wf(410f), (int) layout.hf(500f)),
				null);

		// Centred horizontally by screenW/2 minus half the measured width; the baseline sits at
		// hf(340) plus half of hf(20).
		c.drawText(
				AnimetedView.ctx.getString(R.string.gameover),
				(AnimetedView.screenW / 2f)
						- (strokePaint.measureText(AnimetedView.ctx
								.getString(R.string.gameover)) / 2),
				layout.hf(340f) + layout.hf(20f) / 2f, strokePaint);
		// Drawn after the stroke pass so the white fill covers the inner half of the outline.
		c.drawText(
				AnimetedView.ctx.getString(R.string.gameover),
				(AnimetedView.screenW / 2f)
						- (whitePaint.measureText(AnimetedView.ctx
								.getString(R.string.gameover)) / 2),
				layout.hf(340f) + layout.hf(20f) / 2f,
				whitePaint);

	}

	/**
	 * The view's own coordinates are compared with the drawn rects.
	 */
	public void gameLosePageTouch(MotionEvent event) {
		// Only a release is acted on; other actions fall through the switch.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			System.out.println("inside home touch");
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			// These rects copy the button rects drawn in gamelose_canvas, top hf(400) and bottom
			// hf(500).
			Rect gameLosePage_retryButton = new Rect(
					(int) layout.wf(310f),
					(int) layout.hf(400f),
					(int) layout.wf(410f),
					(int) layout.hf(500f));

			Rect gameLosePage_homeButton = new Rect(
					(int) layout.wf(90f),
					(int) layout.hf(400f),
					(int) layout.wf(190f),
					(int) layout.hf(500f));

			// Home only swaps flags: the score, isResetpressed and GP keep the values they had
			// when the game was lost.
			if (gameLosePage_homeButton.contains(touchX, touchY)) {
				AnimetedView.boolean_gamelosePage = false;
				AnimetedView.boolean_touch_gameLosePage = false;
				AnimetedView.homepage = true;
				AnimetedView.boolean_touch_homePage = true;

			} else if (gameLosePage_retryButton.contains(touchX, touchY)) {
				// Retry zeroes the score, moves from this page's flags to the game page's, and
				// marks a reset.
				Gamepage.scoar = 0;
				AnimetedView.boolean_gamelosePage = false;
				AnimetedView.boolean_touch_gameLosePage = false;
				AnimetedView.gamepag = true;
				AnimetedView.boolean_touch_gamePage = true;
				AnimetedView.isResetpressed = true;

				// Gamepage.movement is cleared only inside this branch, so when GP is null,
				// neither GP nor movement changes.
				if (AnimetedView.GP != null) {
					AnimetedView.GP = null;
					AnimetedView.GP = new Gamepage(0, 0);
					Gamepage.movement = false;
				}
			}

			break;
		}

	}
}
