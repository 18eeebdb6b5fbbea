/*
 * Draws the pause dialog, a panel with home and retry buttons, and handles taps on it. The button
 * bounds are scaled through wf and hf and written out in both the drawing and the touch code, so a
 * change in one place needs the same change in the other. Taps act only when the finger lifts.
 * Home returns to the home page and saves the score through the activity. Retry zeroes the score
 * and re-enters the game, building a fresh Gamepage when one exists.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class PauseNOtification {

	private Paint paint = new Paint();
	private F screenScaler = new F();
	private int pausePageX , pausePageY;
	
	public void pauseNotificationCanvas(Canvas c)
	{
		c.drawBitmap(AnimetedView.settingpage, 
				new Rect(0, 0, 0+AnimetedView.settingpage.getWidth(), 0+AnimetedView.settingpage.getHeight()),
				new Rect((int)screenScaler.wf(30), (int)screenScaler.hf(250), (int)screenScaler.wf(460), (int)screenScaler.hf(650)), paint);
		
		c.drawBitmap(AnimetedView.homebutton, 
				new Rect(0, 0, 0+AnimetedView.homebutton.getWidth(), 0+AnimetedView.homebutton.getHeight()),
				new Rect((int)screenScaler.wf(90), (int)screenScaler.hf(400), (int)screenScaler.wf(190), (int)screenScaler.hf(500)), paint);
		
		c.drawBitmap(AnimetedView.retry, 
				new Rect(0, 0, 0+AnimetedView.retry.getWidth(), 0+AnimetedView.retry.getHeight()),
				new Rect((int)screenScaler.wf(310), (int)screenScaler.hf(400), (int)screenScaler.wf(410), (int)screenScaler.hf(500)), paint);
	}
	
	
	public void onPauseTouch(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			
			System.out.println("inside home touch");
			
			// The view's own coordinates, not the screen's, as the rectangles are in view space.
			pausePageX = (int)(event.getX());
			pausePageY = (int)(event.getY());
			
			// These match the rectangles drawn in pauseNotificationCanvas; a tap outside both
			// leaves the dialog open.
			Rect pause_retryButton = new Rect((int)screenScaler.wf(310), (int)screenScaler.hf(400), (int)screenScaler.wf(410), (int)screenScaler.hf(500));
			Rect gamePage_onPauseButton = new Rect((int)screenScaler.wf(90), (int)screenScaler.hf(400), (int)screenScaler.wf(190), (int)screenScaler.hf(500));
			
			if(gamePage_onPauseButton.contains(pausePageX, pausePageY))
			{
				AnimetedView.booleanPauseNotification = false;
				AnimetedView.boolean_touch_pauseOnNotification = false;
				
				AnimetedView.homepage = true;
				AnimetedView.boolean_touch_homePage = true;
				
				// Requires AnimetedView.ctx to be the MainActivity; any other Context makes this
				// cast throw ClassCastException.
				MainActivity main  = (MainActivity) AnimetedView.ctx;
				main.saveState();
			}
			else if(pause_retryButton.contains(pausePageX, pausePageY))
			{
				//gamepage 
				AnimetedView.booleanPauseNotification = false;
				AnimetedView.boolean_touch_pauseOnNotification = false;
				
				Gamepage.scoar = 0;
				
				AnimetedView.gamepag = true;
				AnimetedView.boolean_touch_gamePage = true;
				AnimetedView.isResetpressed = true;
				// A new Gamepage(0, 0) is built only when GP already exists; a null GP stays null.
				if(AnimetedView.GP!=null)
				{
					AnimetedView.GP = null;
					AnimetedView.GP = new Gamepage(0, 0);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		}
		
	}
}
