/*
 * Hosts every game screen on one SurfaceView. The constructor decodes the bitmaps into static
 * fields and builds one object per page, so the page classes reach shared images, ctx and the
 * screen size through AnimetedView. Static boolean flags pick which page is drawn and which one
 * gets touches, and pages such as ExitPage flip them to move between screens. A GameThread is
 * started when the surface is created and is stopped and joined when the surface is destroyed.
 */
package com.sylaro.fruitmagicmania;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class AnimetedView extends SurfaceView implements
		SurfaceHolder.Callback {
	 
	GameThread gthread;
	public static SurfaceHolder mSurfaceHolder;
	public static Bitmap bbs;
	/**
	 * Tile images load in order: but2 from b1, but4 from b2, and so on, doubling up to but4096
	 * from b12.
	 */
	public static Bitmap but2;
	public static Bitmap but4;
	public static Bitmap buut4;
	public static Bitmap buutt4;
	public static Bitmap but8;
	public static Bitmap but16;
	public static Bitmap but32;
	public static Bitmap but64;
	public static Bitmap but128;
	public static Bitmap but256;
	public static Bitmap but1024;
	public static Bitmap but2048;
	public static Bitmap but4096;
	public static Bitmap but512;
	public static Bitmap sprite8;
	public static Bitmap sprite16;
	public static Bitmap gamebg;
	public static Bitmap btn;
	public static Bitmap btn1;
	public static Bitmap btn2;
	public static Bitmap homebg;
	public static Bitmap leftborder;
	public static Bitmap rightborder;
	public static Bitmap updownborder;
	public static Bitmap downgrass;
	public static Bitmap up;
	public static Bitmap gaplinehorizont;
	public static Bitmap gaplinevertical;
	public static Bitmap homepagesetting;
	public static Bitmap score;
	public static Bitmap pause;
	public static Bitmap settingpage;
	public static Bitmap soundoff;
	public static Bitmap soundon;
	public static Bitmap exitbutton;
	public static Bitmap exitpage;
	public static Bitmap homebutton;
	public static Bitmap retry;
	public static Bitmap back;
	public static Bitmap exit;
	public static Bitmap add;
	public static Bitmap add1;
	public static Bitmap hpmepageplatbutton;
	/**
	 * Static so that page classes can read resources through it. ExitPage also casts it to
	 * MainActivity, so the view must be inflated in that activity.
	 */
	public static Context ctx;
	/**
	 * Display size in pixels, read once in the constructor. F scales 480x800 design coordinates
	 * against these values.
	 */
	public static float screenW;
	public static float screenH;
	private Paint p1;
	private HomePage homePage;
	private GamelosePage gamelosePage_Object;
	/**
	 * Page-visibility flags read by draw() and onTouchEvent(). Only homepage starts true, so the
	 * first frame shows the home page.
	 */
	public static boolean boolean_gamelosePage = false;
	private SettingPage settingObject;
	
	 
	private PauseNOtification PauseNotificationObject;
	public static boolean booleanPauseNotification = false;
	public static boolean homepage = true;
	public static boolean gamepag = false;
	public static boolean booleanSettingPage = false;
	public static boolean boolean_HelpPage = false;
	public static boolean boolean_AboutPage = false;
	public static boolean boolean_gameComplitePage = false;

	/**
	 * The home, game, game-lose, exit and game-complete pages get a touch only when both the page
	 * flag and its touch flag are true. Of these touch flags, only boolean_touch_homePage starts
	 * true.
	 */
	public static boolean boolean_touch_gamePage;
	public static boolean boolean_touch_settingPage;
	public static boolean boolean_touch_helpPage;
	public static boolean boolean_touch_aboutPage;
	public static boolean boolean_touch_gameComplite = false;


	private ExitPage exitPage_Object;
	static boolean boolean_ExitPage = false;
	public static boolean boolean_touch_exitPage;
	public static boolean boolean_touch_homePage = true;
	public static boolean boolean_touch_gameLosePage;

	public static boolean boolean_touch_pauseOnNotification;

	

	private HelpPage helpPage_object;

	private AboutPage aboutPage_Object;

	private GameComplite gameComplite_Object;

	public AnimetedView(Context context, AttributeSet attr) {

		super(context, attr);

		ctx = context;

		getHolder().addCallback(this);

		setFocusable(true);

		// Screen size from the display metrics
		// Every page scales its layout from screenW and screenH. They must be set before the page
		// objects below are built, because ExitPage's constructor already reads screenH.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		
		// The ball has a fixed size of 80x80 px on every screen. onTouchEvent offsets touches by
		// half of that, 40 px per axis.
		ball = BitmapFactory.decodeResource(getResources(), R.drawable.ball);
		ball = Bitmap.createScaledBitmap(ball, 80, 80, true);
		bg = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);
		
		homebg = BitmapFactory.decodeResource(getResources(), R.drawable.homepage);
		homepagesetting = BitmapFactory.decodeResource(getResources(), R.drawable.homepagesetting);
		gamebg = BitmapFactory.decodeResource(getResources(), R.drawable.gamepage1);
		btn2 = BitmapFactory.decodeResource(getResources(), R.drawable.btn2);
		
		but2 = BitmapFactory.decodeResource(getResources(), R.drawable.b1);
		but4 = BitmapFactory.decodeResource(getResources(), R.drawable.b2);
		but8 = BitmapFactory.decodeResource(getResources(), R.drawable.b3);
		but16 = BitmapFactory.decodeResource(getResources(), R.drawable.b4);
		but32 = BitmapFactory.decodeResource(getResources(), R.drawable.b5);
		but64 = BitmapFactory.decodeResource(getResources(), R.drawable.b6);
		but128 = BitmapFactory.decodeResource(getResources(), R.drawable.b7);
		but256 = BitmapFactory.decodeResource(getResources(), R.drawable.b8);
		but512 = BitmapFactory.decodeResource(getResources(), R.drawable.b9);
		but1024 = BitmapFactory.decodeResource(getResources(), R.drawable.b10);
		but2048 = BitmapFactory.decodeResource(getResources(), R.drawable.b11);
		but4096 = BitmapFactory.decodeResource(getResources(), R.drawable.b12);
		
		leftborder = BitmapFactory.decodeResource(getResources(), R.drawable.leftborder);
		rightborder = BitmapFactory.decodeResource(getResources(), R.drawable.rightborder);
		updownborder = BitmapFactory.decodeResource(getResources(), R.drawable.updownborder);
		downgrass = BitmapFactory.decodeResource(getResources(), R.drawable.downgrass);
		up = BitmapFactory.decodeResource(getResources(), R.drawable.up);
		bbs = BitmapFactory.decodeResource(getResources(), R.drawable.bbs);
		gaplinehorizont = BitmapFactory.decodeResource(getResources(), R.drawable.gaplinehorizont);
		gaplinevertical = BitmapFactory.decodeResource(getResources(), R.drawable.gaplinevertical);
		sprite8 = BitmapFactory.decodeResource(getResources(), R.drawable.sprite8);
		sprite16 = BitmapFactory.decodeResource(getResources(), R.drawable.sprite16);
		
		score = BitmapFactory.decodeResource(getResources(), R.drawable.score);
		pause = BitmapFactory.decodeResource(getResources(), R.drawable.pause);
		settingpage = BitmapFactory.decodeResource(getResources(), R.drawable.settingpage);
		soundoff = BitmapFactory.decodeResource(getResources(), R.drawable.soundoff);
		soundon = BitmapFactory.decodeResource(getResources(), R.drawable.soundon);
		homebutton = BitmapFactory.decodeResource(getResources(), R.drawable.homebutton);
		retry = BitmapFactory.decodeResource(getResources(), R.drawable.retry);
		back = BitmapFactory.decodeResource(getResources(), R.drawable.back);
		exit = BitmapFactory.decodeResource(getResources(), R.drawable.exit);
		exitbutton = BitmapFactory.decodeResource(getResources(), R.drawable.exitbutton);
		exitpage = BitmapFactory.decodeResource(getResources(), R.drawable.exitpage);
		hpmepageplatbutton = BitmapFactory.decodeResource(getResources(), R.drawable.hpmepageplatbutton);

		// The ad image is scaled to the full screen width and a tenth of the screen height, so
		// 480x80 on a 480x800 screen. add and add1 are decoded separately from the same resource.
		add = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.addimagebottom);
		add = Bitmap.createScaledBitmap(add, (int) screenW,
				(int) (screenH * 0.1), true);

		add1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.addimagebottom);
		add1 = Bitmap.createScaledBitmap(add1, (int) screenW,
				(int) (screenH * 0.1), true);
		
		
		
		p1 = new Paint();
		p1.setColor(Color.RED);
		// The text size follows the screen width: screenW / 15 gives 32 px on a 480-wide screen.
		p1.setTextSize(screenW / 15);

		homePage = new HomePage();
		// The field initializers for x and y (100 and 120) run before this constructor body, so
		// the game page gets those values. GP is static, so a newly built view replaces the
		// instance that every other class sees.
		GP = new Gamepage(x, y);
		gamelosePage_Object=new GamelosePage();
		settingObject = new SettingPage();
		
		PauseNotificationObject = new PauseNOtification();
		exitPage_Object = new ExitPage();
		helpPage_object = new HelpPage();
		aboutPage_Object = new AboutPage();

		gameComplite_Object= new GameComplite();
		
		
	}

	/**
	 * Size changes are ignored here, so screenW and screenH keep their constructor values.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	/**
	 * Runs each time the surface is created. A new GameThread is needed because a Java Thread
	 * cannot be started twice.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		gthread = new GameThread(getHolder(), this);
		gthread.setRunning(true);
		gthread.start();

	}

	public static Gamepage GP;

	/**
	 * One-shot request: draw() clears it and resets the game on the next frame that shows the game
	 * page.
	 */
	static boolean isResetpressed = false;

	/**
	 * Draws one frame. Home, game, setting, game-lose and exit form an else-if chain, so only the
	 * first visible page in that order is drawn. Pause, help, about and game-complete are separate
	 * ifs drawn on top, and the ad strip is drawn last.
	 */
	@Override
	public void draw(Canvas c) {
		
		// An exception from any page skips the rest of this frame, ad strip included, and does not
		// leave draw().
		try {

			if (homepage == true) {

				homePage.homeCanvas(c);
				
			}

			else if(gamepag==true){
				if (isResetpressed) {
					// The flag is cleared before resetGame runs, so one request causes at most one
					// reset even if resetGame throws.
					isResetpressed = false;
					GP.resetGame(c);
					System.out.println("vvvvvvvvvvvvvvvvvv");
				}

				GP.gameCanvas(c);
			} 
			
			
			else if (booleanSettingPage == true) {
				
				settingObject.settingCanvas(c);
			}
			else if(boolean_gamelosePage==true){
				gamelosePage_Object.gamelose_canvas(c);
			}
			else if (boolean_ExitPage == true) {
				System.out.println("exit object.....................");
				exitPage_Object.exitCanvas(c);
				System.out.println("exit object.....................");
			}
			// The pause overlay is held back while the exit page, which paints a full-screen
			// background, is showing.
			if (booleanPauseNotification == true) {
				if(boolean_ExitPage==false){
					PauseNotificationObject.pauseNotificationCanvas(c);
				}

			}
			
			if(boolean_HelpPage==true){
				helpPage_object.helpPageCanvas(c);
			}

			if(boolean_AboutPage==true){
				aboutPage_Object.aboutPageCanvas(c);

			}
			if(boolean_gameComplitePage==true){
				gameComplite_Object.gameCompliteCanvas(c);
			}
			    Add_Draw.drawadd(c);
			
				 
		} catch (Exception e) {
		}
	}

	private Object sqrtf(float f) {
		return null;
	}

	private int x = 100;
	private int y = 120;
	private int speed = 1;
	Bitmap bg;
	Bitmap ball;
	Canvas can = new Canvas();
	private boolean started = false;
	private int increA = 1;
	private int increB = 1;
	private String label = "1";
	
	private Random random;
	private boolean right;
	private boolean left;
	
	/**
	 * Bounds of the grid cell being tested. The touch loop moves them across and down, then puts
	 * them back to the first cell, x 20..100 and y 40..120.
	 */
	private int leftX=20;
	private int rightX=100;
	private int topY=40;
	private int downY=120;
	/**
	 * 1-based index of the last grid cell that was hit. It keeps its old value when a touch lands
	 * in no cell.
	 */
	private int selectedCell;
	private int k;
	
	private float margenX,margenY;
	private float destinationX,destinationY;
	private float dx,dy,lenth;
	private float marginUpX,marginUpY;
	 private boolean dragging, touchHeld;
	    private int oldpositionX,oldpositionY;
		private boolean pressed;
		private boolean z;
	
	/**
	 * Each page check is a separate if, so one event can reach several handlers. Setting, pause
	 * and help need only their page flag. Returning true on ACTION_DOWN keeps the rest of the
	 * gesture coming to this view.
	 */
	@Override
	  public boolean onTouchEvent(MotionEvent event) {
		
		if(homepage==true && boolean_touch_homePage==true){
			homePage.homeTouch( event);
		}
		if(gamepag==true && boolean_touch_gamePage==true){
			GP.gameTouch(event);
		}
		if(booleanSettingPage==true ){
			settingObject.settingTouch(event);
		}
		if(booleanPauseNotification==true ){
			PauseNotificationObject.onPauseTouch(event);
		}
		if (boolean_gamelosePage==true && boolean_touch_gameLosePage == true) {
			gamelosePage_Object.gameLosePageTouch(event);

		}
		if(boolean_ExitPage==true && boolean_touch_exitPage==true){
			exitPage_Object.exitPageTouch( event);
		}
		if(boolean_HelpPage==true ){
			helpPage_object.helpPageTouch( event);
		}
		// The grid lookup below runs whenever the game-complete handler did not, even after the
		// other handlers above have run.
		if(boolean_gameComplitePage==true && boolean_touch_gameComplite==true){
			gameComplite_Object.gameCompliteTouch(event);
		}
		else{

		        switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		        	// The point is centred on the 80x80 ball, so a touch at (190, 240) becomes
		        	// (150, 200).
		        	destinationX=(int) event.getX()-ball.getWidth()/2;
		        	destinationY=(int) event.getY()-ball.getHeight()/2;
		        	
		        	Add_Draw.AddClick(destinationX,destinationY);
		        	
		        	// find the grid cell (3 columns) under the touch point
		        	for(int j=1;j<15;j++){
		        	// Scans 14 rows of 3 columns. Columns span x 20..100, 120..200 and 220..300,
		        	// and rows are 80 px tall and start every 120 px. For (150, 200), row j=2
		        	// (160..240) and column i=2 match, which gives 3*(2-1)+2 = 5.
		        	for(int i=1;i<=3;i++){
		        	
		        	if(destinationX>=leftX && destinationX<=rightX && destinationY>=topY && destinationY<=downY){
		        			        	
		        		selectedCell=(3*(j-1))+i;
		        	
		        	}
		        	leftX=leftX+100;
		        	rightX=rightX+100;
		        		
		        	
		        	}
		        	// Columns reset at the end of each row, so every row starts again at x 20.
		        	leftX=20;
		        	rightX=100;
		        	topY=topY+120;
		        	downY=downY+120;
		        	}
		        	// The row bounds go back to the first row for the next touch.
		        	topY=40;
		        	downY=120;
					break;

					
		        
		       
		        
		        }
		       
		        return true;
			
	}
		return true;
	}
	

	/**
	 * Clears the running flag, then waits for the thread to end. An interrupt during join is
	 * ignored and the join is retried, so this method returns only after the thread has finished.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		gthread.setRunning(false);
		while (retry) {
			try {
				gthread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	public void cleanUp() {
			synchronized (mSurfaceHolder) {
			}
		
	}

	
	
}
