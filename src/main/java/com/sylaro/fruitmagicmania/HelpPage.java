/*
 * Draws a help screen: a translucent tinted layer over the whole view, with a centred title and
 * centred lines of help text below it. helpPageCanvas paints the layer and then calls drawHelp for
 * the text. The touch handler only records where a finger lifted.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public class HelpPage {

	private Paint helpPage_paint;
	private int touchX;
	private int touchY;
	private F layout;
	Paint lp, paint1;
	float yoffset;

	public HelpPage() {
		helpPage_paint = new Paint();
		layout = new F();
		lp = new Paint();
		paint1 = new Paint();

	}
	
	public void helpPageCanvas(Canvas c)
	{
		helpPage_paint.setColor(AnimetedView.ctx.getResources().getColor(R.color.tilesbackgroung));
		// An alpha of 215 out of 255 leaves the layer about 84% opaque, so what is beneath still
		// shows faintly.
		helpPage_paint.setAlpha(215);	
		c.drawRoundRect(new RectF(0,0,AnimetedView.screenW,AnimetedView.screenH), layout.wf(5), layout.wf(5), helpPage_paint);		
		drawHelp(c);
	}
	
	void drawHelp(Canvas c)
	{
		Paint pp = new Paint();		
		pp.setStyle(Paint.Style.FILL);
		pp.setTextSize(AnimetedView.screenH /15f);

		pp.setColor(Color.WHITE);
		pp.setAntiAlias(true);
		c.drawText(AnimetedView.ctx.getString(R.string.Help),(int) (AnimetedView.screenW*0.5 - pp.measureText(AnimetedView.ctx.getString(R.string.Help))*0.5), AnimetedView.screenH/6.5f, pp);
		
		Paint p = new Paint();		
		p.setStyle(Paint.Style.FILL);
		p.setTextSize(AnimetedView.screenH/30f);
		p.setAntiAlias(true);
		p.setColor(Color.WHITE);		
		// On a 480×800 view: 800/9 + 48 ≈ 136.9, so the first line's baseline is drawn at about
		// 150.6 after the 1.1 factor.
		yoffset = (float)((AnimetedView.screenH/9f)+ (AnimetedView.screenW*0.1)); 		
		// the help text resource separates its lines with '9'
		String[] helpt = AnimetedView.ctx.getResources().getString(R.string.helptext).split("9");
		
		c.drawText(helpt[0],(int) (AnimetedView.screenW*0.5 - p.measureText(helpt[0])*0.5), (float)(yoffset*1.1), p);
			
		for (int i=1;i<helpt.length;i++){
			// Each step adds one line height (descent minus ascent); since every baseline is drawn
			// at yoffset*1.1, the gap between lines is 1.1 line heights.
			yoffset = yoffset + (-p.ascent() + p.descent()) ;
			c.drawText(helpt[i],(int) (AnimetedView.screenW*0.5 - p.measureText(helpt[i])*0.5), (float)(yoffset*1.1), p);
		}	
	}

	/**
	 * Stores the release point in touchX/touchY; no page flag changes in this method.
	 */
	public void helpPageTouch(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_UP:
			System.out.println("inside home touch");
			touchX = (int) event.getX();
			touchY = (int) event.getY();

			break;
		}
	}

	
}
