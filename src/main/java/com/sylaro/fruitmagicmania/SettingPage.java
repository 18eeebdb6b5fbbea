/*
 * Draws the settings panel and handles taps on it. settingCanvas tints the whole screen with a
 * faint red rounded rectangle. It then draws the panel, a sound icon chosen by
 * boolean_SoundOffprint, a home button and a back button. settingTouch acts only when the finger
 * lifts and tests the same rectangles the drawing uses. The sound button flips the flag, while
 * home and back both clear booleanSettingPage and show the home page. The sound flag lives only in
 * this instance and is never saved.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class SettingPage {

	private Paint paint = new Paint();
	private F screenScaler = new F();
	private int touchX , touchY;
	/**
	 * Starts false, so the sound-on icon shows first; it is read and toggled only in this class.
	 */
	private boolean boolean_SoundOffprint;
	
	public void settingCanvas(Canvas c)
	{
		paint.setColor(Color.RED);
		// setAlpha comes after setColor because setColor resets alpha to the colour's own; 10 out
		// of 255 gives a faint tint. The paint keeps this colour between calls.
		paint.setAlpha(10);
		c.drawRoundRect(new RectF(0, 0, AnimetedView.screenW, AnimetedView.screenH), screenScaler.wf(5), screenScaler.wf(5), paint);
		
		c.drawBitmap(AnimetedView.settingpage, 
				new Rect(0, 0, 0+AnimetedView.settingpage.getWidth(), 0+AnimetedView.settingpage.getHeight()),
				new Rect((int)screenScaler.wf(30), (int)screenScaler.hf(250), (int)screenScaler.wf(460), (int)screenScaler.hf(650)), null);
		
		if(boolean_SoundOffprint)
		{
			c.drawBitmap(AnimetedView.soundoff, 
					new Rect(0, 0, 0+AnimetedView.soundoff.getWidth(), 0+AnimetedView.soundoff.getHeight()),
					new Rect((int)screenScaler.wf(90), (int)screenScaler.hf(330), (int)screenScaler.wf(190), (int)screenScaler.hf(430)), null);
		}
		else
		{
			c.drawBitmap(AnimetedView.soundon, 
					new Rect(0, 0, 0+AnimetedView.soundon.getWidth(), 0+AnimetedView.soundon.getHeight()),
					new Rect((int)screenScaler.wf(90), (int)screenScaler.hf(330), (int)screenScaler.wf(190), (int)screenScaler.hf(430)), null);
		}
		
		c.drawBitmap(AnimetedView.homebutton, 
				new Rect(0, 0, 0+AnimetedView.homebutton.getWidth(), 0+AnimetedView.homebutton.getHeight()),
				new Rect((int)screenScaler.wf(310), (int)screenScaler.hf(330), (int)screenScaler.wf(410), (int)screenScaler.hf(430)), null);
		
		c.drawBitmap(AnimetedView.back, 
				new Rect(0, 0, 0+AnimetedView.back.getWidth(), 0+AnimetedView.back.getHeight()),
				new Rect((int)screenScaler.wf(190), (int)screenScaler.hf(500), (int)screenScaler.wf(290), (int)screenScaler.hf(600)), null);
		
	
	}
	
	public void settingTouch(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			
			System.out.println("inside home touch");
			
			touchX = (int)(event.getX());
			touchY = (int)(event.getY());
			
			// These must match the destination rectangles in settingCanvas, or taps will miss the
			// drawn buttons.
			Rect soundOff = new Rect((int)screenScaler.wf(90), (int)screenScaler.hf(330), (int)screenScaler.wf(190), (int)screenScaler.hf(430));
			Rect settingPage_homeButton = new Rect((int)screenScaler.wf(310), (int)screenScaler.hf(330), (int)screenScaler.wf(410), (int)screenScaler.hf(430));
			Rect settingPage_backButton = new Rect((int)screenScaler.wf(190), (int)screenScaler.hf(500), (int)screenScaler.wf(290), (int)screenScaler.hf(600));
		
			// The two sound branches form a toggle: each lift inside the button flips the flag
			// once, and the next draw picks the matching icon.
			if(soundOff.contains(touchX, touchY) && !boolean_SoundOffprint)
			{
				boolean_SoundOffprint = true;
			}
			else if(soundOff.contains(touchX, touchY) && boolean_SoundOffprint)
			{
				boolean_SoundOffprint = false;
			}
			else if(settingPage_homeButton.contains(touchX, touchY))
			{
				// Home and back do the same thing here; both leave the settings page for the home
				// page.
				AnimetedView.booleanSettingPage = false;
				AnimetedView.homepage = true;
			}
			else if(settingPage_backButton.contains(touchX, touchY))
			{
				AnimetedView.booleanSettingPage = false;
				AnimetedView.homepage = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		}
	}
}
