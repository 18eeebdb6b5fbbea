package com.sylaro.fruitmagicmania;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws one frame of a five-frame strip and steps the frame on a fixed tick schedule; run must
 * stay in 0..4.
 */
public class FruitSprite {

	private int x, y;
	private int left, right, bottom, top;// left , right , bottom ,top
	private int speed;
	private int slowcounter;

	private int run;
	private Bitmap img; // fruit image source

	public FruitSprite() {
	}

	FruitSprite(int run, int slowcounter) {
		this.slowcounter = slowcounter;
		this.run = run;
	}

	/**
	 * Each frame is a fifth of the strip's width: with a 500 px strip, run 2 reads x 200 to 300.
	 */
	public void draw(Canvas c, int left, int top, int bottom, int right,
			Bitmap img) {
		// the image is a strip of 5 frames; draw the current one
		c.drawBitmap(img, new Rect(0 + run * img.getWidth() / 5, 0, 0 + run
				* img.getWidth() / 5 + img.getWidth() / 5, 0 + img.getHeight()),
				new Rect(left, top, right, bottom), null);

		// advance the frame only on a few ticks near the end of each cycle
		slowcounter++;
		// The cycle is 113 ticks, and five advances per cycle bring run back to its starting
		// frame.
		if (slowcounter == 113)
			slowcounter = 0;
		if (slowcounter == 100 || slowcounter == 103 || slowcounter == 106
				|| slowcounter == 109 || slowcounter == 112) {
			run++;
			if (run == 5)
				run = 0;

		}

	}

	public void fruitupdate(int x, int y) {

	}

}
