/*
 * Draws the about overlay: a translucent rounded panel over the whole screen, the about title
 * centred near the top, and the about text centred line by line beneath it. The constructor sets
 * the paints once and sizes the text from the screen height, so AnimetedView's screen size and
 * context must be set before an AboutPage is built.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * About overlay: the about title and text over a translucent backing, as on the help page.
 */
public class AboutPage {

	private Paint aboutPage_paint;
	private Paint titlePaint;
	private Paint textPaint;
	private F layout;

	public AboutPage() {
		aboutPage_paint = new Paint();
		titlePaint = new Paint();
		textPaint = new Paint();
		layout = new F();
		aboutPage_paint.setColor(AnimetedView.ctx.getResources().getColor(R.color.tilesbackgroung));
		// 215 of 255 keeps the panel slightly see-through.
		aboutPage_paint.setAlpha(215);
		titlePaint.setTextSize(AnimetedView.screenH / 15f);
		titlePaint.setColor(Color.WHITE);
		titlePaint.setAntiAlias(true);
		textPaint.setTextSize(AnimetedView.screenH / 30f);
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
	}

	public void aboutPageCanvas(Canvas c) {
		c.drawRoundRect(new RectF(0, 0, AnimetedView.screenW, AnimetedView.screenH), layout.wf(5), layout.wf(5), aboutPage_paint);
		String title = AnimetedView.ctx.getString(R.string.about);
		c.drawText(title, AnimetedView.screenW / 2f - titlePaint.measureText(title) / 2f, AnimetedView.screenH / 6.5f, titlePaint);
		// One line of the about text under another, each centred.
		float y = AnimetedView.screenH / 3f;
		for (String line : AnimetedView.ctx.getString(R.string.abouttext).split("\n")) {
			c.drawText(line, AnimetedView.screenW / 2f - textPaint.measureText(line) / 2f, y, textPaint);
			// ascent is negative, so this adds one full line height.
			y = y + textPaint.descent() - textPaint.ascent();
		}
	}
}
