/*
 * Animates a horizontal sprite strip of six equal frames.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class CollisionSprite {
	private int collision_framesCounter;
	private int collision_frame;

	public CollisionSprite(int frame, int framesCounter) {
		this.collision_framesCounter = framesCounter;
		this.collision_frame = frame;

	}

	/**
	 * Draws the current frame's slice into the destination rect; note that the parameters arrive
	 * as left, top, bottom, right. With a 600-px-wide strip and frame 2, the source spans x
	 * 200..300.
	 */
	public void collision(Canvas c, int left, int top, int bottom, int right,
			Bitmap bitmap) {
		c.drawBitmap(bitmap, new Rect((0) + ((collision_frame * bitmap
				.getWidth()) / 6), 0,
				(0) + ((collision_frame * bitmap.getWidth()) / 6)
						+ (bitmap.getWidth() / 6), 0 + bitmap.getHeight()),
				new Rect(left, top, right, bottom), null);
	}

	/**
	 * Wraps to 0 only on reaching exactly 6, so the starting frame must be 0..5.
	 */
	public void collision_spriteUpdate() {
		collision_frame++;
		System.out.println("..........collision_framesCounter........."
				+ collision_frame);

		if (collision_frame == 6) {
			collision_frame = 0;
			System.out.println(".............collision_frame.. in side IF...."
					+ collision_frame);
		}
	}

}
