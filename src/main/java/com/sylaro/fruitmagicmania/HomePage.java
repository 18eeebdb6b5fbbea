/*
 * Draws the title screen and maps taps to four actions: start the game, open the more-games link,
 * show help, or show about. homeCanvas stretches the background over the full view, draws the play
 * image and its outlined label, and cuts three buttons from one sprite sheet. homeTouch builds its
 * own rects for these areas and tests each one in turn. Navigation works only by setting static
 * flags on AnimetedView, and the constructor needs AnimetedView.ctx, AnimetedView.screenH and
 * MainActivity.font to be set first.
 */
package com.sylaro.fruitmagicmania;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;

public class HomePage {
	private int homePageX;
	private int homePageY;
	private F layout;
	private Paint paint;
	private Paint strokePaint;
	private Paint whitePaint;

	public HomePage() {
		layout = new F();
		paint = new Paint();
		strokePaint = new Paint();
		whitePaint = new Paint();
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
		strokePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setTextSize(AnimetedView.screenH / 24f);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setColor(Color.WHITE);

	}

	public void homeCanvas(Canvas c) {
		// The whole background bitmap is scaled to screenW×screenH, whatever its own aspect ratio.
		c.drawBitmap(AnimetedView.homebg, new Rect(
				0 + 0,
				0 + 0,
				0 + AnimetedView.homebg.getWidth(),
				0 + AnimetedView.homebg.getHeight()),
				new Rect(0, 0, 0 + (int) AnimetedView.screenW, 0 + (int) AnimetedView.screenH),
				null);
		// The full play image fills the rect from wf(160)/hf(160) to wf(310)/hf(325); its label is
		// drawn over it below.
		c.drawBitmap(
				AnimetedView.hpmepageplatbutton,new Rect(
						0 + 0,
						0 + 0,
						0 + AnimetedView.hpmepageplatbutton.getWidth(),
						0 + AnimetedView.hpmepageplatbutton.getHeight()),
				new Rect((int)layout.wf(160f),
						(int)layout.hf(160f),
						(int)layout.wf(310f),
						(int)layout.hf(325f)), null);
		
		
		// game, help and about buttons, each a quarter of the homepagesetting sheet
		c.drawBitmap(
				AnimetedView.homepagesetting, new Rect(0 + 0,
						0 + 0,
						0 + AnimetedView.homepagesetting.getWidth()/4,
						0 + AnimetedView.homepagesetting.getHeight()),
			
				new Rect((int) layout.wf(210f),
						(int) layout.hf(530f),
						(int) layout.wf(295f),
						(int) layout.hf(610f)), null);
	
		// Takes the third quarter of the sheet; for a sheet 400 px wide that is x 200 to 300.
		c.drawBitmap(
				AnimetedView.homepagesetting, new Rect(0 + AnimetedView.homepagesetting.getWidth()/2,
						0 + 0,
						0 +AnimetedView.homepagesetting.getWidth()/2 +AnimetedView.homepagesetting.getWidth()/4,
						0 + AnimetedView.homepagesetting.getHeight()),
			
				new Rect((int) layout.wf(300f),
						(int) layout.hf(530f),
						(int) layout.wf(385f),
						(int) layout.hf(610f)), null);
		
		// Takes the last quarter; with integer division, a 402-px sheet gives 301 to 401, so the
		// final column is not drawn.
		c.drawBitmap(
				AnimetedView.homepagesetting, new Rect(0 + AnimetedView.homepagesetting.getWidth()/2+AnimetedView.homepagesetting.getWidth()/4,
						0 + 0,
						0 +AnimetedView.homepagesetting.getWidth()/2 +AnimetedView.homepagesetting.getWidth()/4+AnimetedView.homepagesetting.getWidth()/4,
						0 + AnimetedView.homepagesetting.getHeight()),
			
				new Rect((int) layout.wf(390f),
						(int) layout.hf(530f),
						(int) layout.wf(475f),
						(int) layout.hf(610f)), null);
		
	
		
		// The label is centred on wf(235) with its baseline at hf(275) plus half of hf(20);
		// outline first, then the white fill at the same point.
		c.drawText(
				AnimetedView.ctx.getString(R.string.play),(layout.wf(235f))- (strokePaint.measureText(AnimetedView.ctx.getString(R.string.play)) / 2),
				layout.hf(275f)
						+ layout.hf(20f) / 2f, strokePaint);
		
		c.drawText(
				AnimetedView.ctx.getString(R.string.play), (layout.wf(235f))- (whitePaint.measureText(AnimetedView.ctx.getString(R.string.play)) / 2),
				layout.hf(275f) + layout.hf(20f) / 2f, whitePaint);
		
		

	}

	public void homeTouch(MotionEvent event) {
		switch (event.getAction()) {
		// Only ACTION_UP is acted on; down and move events change nothing.
		case MotionEvent.ACTION_UP:
			System.out.println("inside home touch");
			homePageX = (int) event.getX();
			homePageY = (int) event.getY();
			// Each release's coordinates go to Add_Draw.AddClick before any button test, whether
			// or not a button was hit.
			Add_Draw.AddClick(homePageX, homePageY);

			// The tappable play area is smaller than the drawn play image: wf(190)–wf(290) by
			// hf(250)–hf(300), around the label.
			Rect playButton= new Rect(
					(int) layout.wf(190f),
					(int) layout.hf(250f),
					(int) layout.wf(290f),
					(int) layout.hf(300f));

			// The other three rects match the destinations of the three sheet slices drawn in
			// homeCanvas, in the same order.
			Rect moreGamesButton = new Rect(
					(int) layout.wf(210f),
					(int) layout.hf(530f),
					(int) layout.wf(295f),
					(int) layout.hf(610f));

			Rect helpButton = new Rect(
					(int) layout.wf(300f),
					(int) layout.hf(530f),
					(int) layout.wf(385f),
					(int) layout.hf(610f));

			Rect aboutButton = new Rect(
					(int) layout.wf(390f),
					(int) layout.hf(530f),
					(int) layout.wf(475f),
					(int) layout.hf(610f));

			// Each button is tested in its own if rather than an else-if chain, so the checks
			// don't stop at the first hit.
			if (playButton.contains(homePageX, homePageY)) {
				AnimetedView.homepage = false;
				AnimetedView.boolean_touch_homePage = false;
				AnimetedView.gamepag=true;
				AnimetedView.boolean_touch_gamePage=true;
				AnimetedView.isResetpressed = true;
				// GP is replaced with a new Gamepage and movement is cleared only when GP already
				// exists; a null GP is left as is.
				if(AnimetedView.GP!=null)
				{
					AnimetedView.GP=null;
					AnimetedView.GP=new Gamepage(0,0);
					Gamepage.movement=false;					
				}

			}

			// ACTION_VIEW on a URI throws ActivityNotFoundException when no installed app can open
			// it; the tap then opens nothing.
			if (moreGamesButton.contains(homePageX, homePageY)) {
				Intent in = new Intent(Intent.ACTION_VIEW,
						Uri.parse(DefaultData.defaultUrl));
				try {
					AnimetedView.ctx.startActivity(in);
				} catch (ActivityNotFoundException e) {
				}
			}

			// Switches from the home flags to the help page flag; only the home touch flag is
			// cleared.
			if (helpButton.contains(homePageX, homePageY)) {
				AnimetedView.homepage = false;
				AnimetedView.boolean_HelpPage = true;
				AnimetedView.boolean_touch_homePage = false;

			}

			// Sets the about page flag and clears both home flags.
			if (aboutButton.contains(homePageX, homePageY)) {

				AnimetedView.boolean_AboutPage = true;
				AnimetedView.homepage = false;
				AnimetedView.boolean_touch_homePage = false;
				AnimetedView.boolean_touch_homePage = false;

			}

			break;
		}

	}
}
