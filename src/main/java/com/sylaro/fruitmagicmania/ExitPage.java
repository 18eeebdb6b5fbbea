/*
 * Draws the exit confirmation screen and handles its three buttons: Yes, Rate it and No. Positions
 * are design coordinates on a 480x800 layout, scaled by F to the real screen. exitPageTouch
 * rebuilds the same button rects that exitCanvas draws, so both must change together. Yes closes
 * the app through MainActivity, Rate it opens the rating page and then closes the app, and No
 * returns to the home page.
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

public class ExitPage {
	private int touchX;
	private int touchY;
	
	/**
	 * wf scales x by screenW/480 and hf scales y by screenH/800, so hf(330) on a 1280-px-tall
	 * screen is 528.
	 */
	private F scaler=new F();
	private Paint basePaint = new Paint();
	private Paint paint = new Paint();

	private Paint whiteTextPaint = new Paint();

	private Paint outlinePaint = new Paint(); 
	
	private Paint rateitPaint = new Paint();
	private Paint rateitPaint1 = new Paint();
	
	/**
	 * Built from the AnimetedView constructor, which reads ctx and screenH, so both must already
	 * be set.
	 */
	public ExitPage() {
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(3);
		
		paint.setStyle(Paint.Style.FILL);  
		
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(scaler.hf(20));
		
		// Each label is drawn twice: first with this stroke paint, then with a white fill paint on
		// top, which gives outlined text.
		outlinePaint.setTypeface(MainActivity.font);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setSubpixelText(true);
		outlinePaint.setColor(AnimetedView.ctx.getResources().getColor(R.color.strokeColor));
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(5);
		
		whiteTextPaint.setTypeface(MainActivity.font);
		// The outline and fill must share a text size, or the stroke and the fill would not line
		// up; screenH / 24 is about 33 px at 800.
		outlinePaint.setTextSize(AnimetedView.screenH / 24);
		whiteTextPaint.setTextSize(AnimetedView.screenH / 24);
		whiteTextPaint.setAntiAlias(true);
		whiteTextPaint.setSubpixelText(true);
		whiteTextPaint.setColor(Color.WHITE);
		
		rateitPaint.setTypeface(MainActivity.font);
		rateitPaint.setAntiAlias(true);
		rateitPaint.setSubpixelText(true);
		
		rateitPaint.setColor(AnimetedView.ctx.getResources().getColor(R.color.strokeColor));
		rateitPaint.setStyle(Paint.Style.STROKE);
		rateitPaint.setStrokeWidth(5);
		
		rateitPaint1.setTypeface(MainActivity.font);
		
		// The Rate it label uses a smaller size, screenH / 30, so 26.7 px at 800.
		rateitPaint.setTextSize(AnimetedView.screenH / 30);
		rateitPaint1.setTextSize(AnimetedView.screenH / 30);
		rateitPaint1.setAntiAlias(true);
		rateitPaint1.setSubpixelText(true);
		rateitPaint1.setColor(Color.WHITE);
	}

	/**
	 * Painted back to front: full-screen home background, dialog panel, three button images, then
	 * the outlined labels.
	 */
	public void exitCanvas(Canvas c) {
		c.drawBitmap(AnimetedView.homebg,new Rect(0,0, AnimetedView.homebg.getWidth()+0, AnimetedView.homebg.getHeight()+0), new Rect(0,0, (int)AnimetedView.screenW+0, (int)AnimetedView.screenH+0), null);

		c.drawBitmap(AnimetedView.exitpage,new Rect(0,0, AnimetedView.exitpage.getWidth()+0, AnimetedView.exitpage.getHeight()+0), new Rect((int)scaler.wf(40) , (int)scaler.hf(200), (int)scaler.wf(440), (int)scaler.hf(600)), null);
		
		// Buttons span design x 175..305, whose midpoint is 240. Each label is centred there by
		// subtracting half its measured width.
		c.drawBitmap(AnimetedView.exitbutton,new Rect(0,0, AnimetedView.exitbutton.getWidth()+0, AnimetedView.exitbutton.getHeight()+0), new Rect((int)scaler.wf(175) , (int)scaler.hf(330), (int)scaler.wf(305), (int)scaler.hf(390)), null);
		c.drawBitmap(AnimetedView.exitbutton,new Rect(0,0, AnimetedView.exitbutton.getWidth()+0, AnimetedView.exitbutton.getHeight()+0), new Rect((int)scaler.wf(175) , (int)scaler.hf(410), (int)scaler.wf(305), (int)scaler.hf(470)), null);
		c.drawBitmap(AnimetedView.exitbutton,new Rect(0,0, AnimetedView.exitbutton.getWidth()+0, AnimetedView.exitbutton.getHeight()+0), new Rect((int)scaler.wf(175) , (int)scaler.hf(490), (int)scaler.wf(305), (int)scaler.hf(550)), null);

		
		// The baseline is hf(y) plus hf(10). For design y 360, that lands at 370, just below the
		// centre of the 330..390 button.
		c.drawText(AnimetedView.ctx.getString(R.string.wantExit), AnimetedView.screenW/2 - outlinePaint.measureText(AnimetedView.ctx.getString(R.string.wantExit))/2,scaler.hf(250)  + (scaler.hf(20) / 2),outlinePaint);
		c.drawText(AnimetedView.ctx.getString(R.string.wantExit), AnimetedView.screenW/2 - whiteTextPaint.measureText(AnimetedView.ctx.getString(R.string.wantExit))/2,scaler.hf(250)  + (scaler.hf(20) / 2),whiteTextPaint);
		
		c.drawText(AnimetedView.ctx.getString(R.string.yes),scaler.wf(240)-outlinePaint.measureText(AnimetedView.ctx.getString(R.string.yes))/2  , scaler.hf(360) + (scaler.hf(20) / 2), outlinePaint);
		c.drawText(AnimetedView.ctx.getString(R.string.yes),scaler.wf(240) -whiteTextPaint.measureText(AnimetedView.ctx.getString(R.string.yes))/2 , scaler.hf(360) + (scaler.hf(20) / 2),whiteTextPaint);
		
		c.drawText(AnimetedView.ctx.getString(R.string.rateit),scaler.wf(240)-rateitPaint.measureText(AnimetedView.ctx.getString(R.string.rateit))/2  , scaler.hf(440) + (scaler.hf(20) / 2), rateitPaint);
		c.drawText(AnimetedView.ctx.getString(R.string.rateit),scaler.wf(240) -rateitPaint1.measureText(AnimetedView.ctx.getString(R.string.rateit))/2 , scaler.hf(440) + (scaler.hf(20) / 2),rateitPaint1);
		
		c.drawText(AnimetedView.ctx.getString(R.string.no),scaler.wf(240)-outlinePaint.measureText(AnimetedView.ctx.getString(R.string.no))/2  , scaler.hf(520) + (scaler.hf(20) / 2), outlinePaint);
		c.drawText(AnimetedView.ctx.getString(R.string.no),scaler.wf(240) -whiteTextPaint.measureText(AnimetedView.ctx.getString(R.string.no))/2 , scaler.hf(520) + (scaler.hf(20) / 2),whiteTextPaint);
	  }

	  public void exitPageTouch(MotionEvent event) {
		  
		  switch (event.getAction ()) {
	        // Acts only on release, at the view's own coordinates, which the draw rects use.
	        case MotionEvent.ACTION_UP:   
	        	System.out.println("inside home touch");
	            touchX = (int) event.getX();
	            touchY = (int) event.getY();
	      
	            // Must match the button rects in exitCanvas for the touches to line up with the
	            // images.
	            Rect yes_exitBUtton=new Rect((int)scaler.wf(175) , (int)scaler.hf(330), (int)scaler.wf(305), (int)scaler.hf(390));
	            Rect rateIt_exitBUtton=new Rect((int)scaler.wf(175) , (int)scaler.hf(410), (int)scaler.wf(305), (int)scaler.hf(470));
		        Rect no_exitBUtton=new Rect((int)scaler.wf(175) , (int)scaler.hf(490), (int)scaler.wf(305), (int)scaler.hf(550));
	             
				 if(yes_exitBUtton.contains(touchX,touchY)==true){
					 AnimetedView.boolean_ExitPage=false;
					 // This cast requires ctx to be a MainActivity, or it throws
					 // ClassCastException.
					 MainActivity main = (MainActivity) AnimetedView.ctx;
					 main.exit();
				 }
				 
				 else if(rateIt_exitBUtton.contains(touchX,touchY)==true){
					 // If no app can open the rating link, the exception is swallowed and the app
					 // still exits.
					 Intent in=new Intent(Intent.ACTION_VIEW,Uri.parse(DefaultData.RateUrl));
					 try {
						 AnimetedView.ctx.startActivity(in);
					 } catch (ActivityNotFoundException e) {
					 }
					 MainActivity main = (MainActivity) AnimetedView.ctx;
					 main.exit();
				 }
				 
				else if(no_exitBUtton.contains(touchX,touchY)==true){
					// Returns to the home page, turns home touches back on and clears the pause
					// overlay so that it does not reappear.
					AnimetedView.boolean_ExitPage=false;	
					AnimetedView.boolean_touch_exitPage = false;
					AnimetedView.homepage=true;
					AnimetedView.boolean_touch_homePage=true;
					AnimetedView.booleanPauseNotification=false;
				 }
	              
	            
	          
	        }
	    }
	  

}
