/*
 * Runs a 4x4 slide-and-merge board whose cells hold 0 or a power of two. gameTouch turns an
 * ACTION_DOWN/ACTION_UP pair into one static direction flag. gameCanvas, called every frame, draws
 * the board frame and score, applies any pending direction to the static blockmatrix, and then
 * draws the tiles through fruitDisplay. A move or merge starts a ten-frame countdown, after which
 * gene picks an empty cell and a 2 or 4. fruitDisplay grows that fruit over several calls before
 * writing it into the matrix, and swipes are blocked until then. gameCanvas also watches for a
 * 2048 tile and for a stuck full board, and after a frame delay flips AnimetedView's page flags to
 * the win or lose page.
 */
package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Random;

/**
 * Board, score and direction flags are static, so they outlive an instance; the constructor zeroes
 * and re-seeds blockmatrix and resetGame clears the score and animation state.
 */
public class Gamepage
{
	/**
	 * ACTION_DOWN stores its point in touchDownX/Y and ACTION_UP stores its point in
	 * touchUpX/Y; their difference picks the swipe. The direction flags are static and are
	 * consumed by gameCanvas on the next frame.
	 */
	static int touchUpX, touchUpY;
	static int touchDownX,touchDownY;
	/**
	 * Up point minus down point, so a positive differenceX is a swipe to the right and a positive
	 * differenceY a swipe downward in screen coordinates.
	 */
	static float differenceX,differenceY;
	/**
	 * gameTouch sets at most one of up, down, right or left per swipe, and gameCanvas clears each
	 * one after applying it, so a swipe moves the board once.
	 */
	static boolean up,down,right,left,movement;
	/**
	 * Minimum travel along the dominant axis for a release to count as a swipe; the constructor
	 * replaces this 25 with the scaled value.
	 */
	private static int SWIPE = 25;
	int pra;
	private Paint p = new Paint();
	private Paint p1 = new Paint();
	private F screenScaler = new F();
	/**
	 * One cell step is a gap plus a block. In the arguments given to wf and hf, 4 blocks of 85 and
	 * 5 gaps of 12 add up to 400, the 40-to-440 span of the board rectangle drawn in gameCanvas.
	 */
	private int squregapScreenW = (int) screenScaler.wf(12);
	private int squregapScreenH = (int) screenScaler.hf(12);
	private int blockW = (int)screenScaler.wf(85);
	private int blockH = (int)screenScaler.hf(85);
	/**
	 * Counts fruitDisplay calls during the grow animation of a new fruit; the fruit is committed
	 * on the sixth call.
	 */
	private int animationCounter;
	/**
	 * True from the tenth frame after a move until the grown fruit is written into blockmatrix.
	 */
	static boolean booleanGeneretSpriteAnimation;
	/**
	 * Set by every merge so that the next burst draw in fruitDisplay builds a fresh
	 * CollisionSprite.
	 */
	private boolean collisionSprite_objectBoolean;
	static int generatSpriteAnimation;
	/**
	 * True while merged cells still show the burst; cleared when count reaches 7.
	 */
	private boolean burstPlaying;
	/**
	 * Number of burst draws so far, summed over every bursting cell, so two merged cells end the
	 * burst in about half the calls.
	 */
	private int count;
	/**
	 * Edge offsets of the growing fruit. They start 40 units inside the cell and move 9 units
	 * outward per grow step.
	 */
	private int insetLeft  = (int) screenScaler.wf(40),insetTop  = (int) screenScaler.hf(40),
			insetRight  = (int) screenScaler.wf(-40),insetBottom  = (int) screenScaler.hf(-40);
	/**
	 * Indexed [row][column]; 0 means empty, anything else is the tile value. Being static, it is
	 * shared by every instance until a constructor zeroes it.
	 */
	static int[][] blockmatrix ={new int[4],new int[4],new int[4],new int[4]};
	/**
	 * Holds the merged value at each merged cell; fruitDisplay plays the burst only where this
	 * matches the cell's current value, and clears the whole grid when the burst ends.
	 */
	static int[][] spriteMatrix = {new int[4],new int[4],new int[4],new int[4]};
	/**
	 * Frames counted while the board is stuck; the lose page opens when it reaches 25.
	 */
	int gameOver_PageCounter=0;
	/**
	 * Value of the fruit being spawned: 2 or 4, chosen in gene.
	 */
	private double newFruitValue;
	private int gameOver_counter;
	private boolean[] scroll =new boolean[16];
	private float[] scrollY=new float[16];
	private int[][] MatrixForSlide = {new int[4],new int[4],new int[4],new int[4]};
	/**
	 * Set by fruitDisplay whenever a 2048 tile is drawn; gameCanvas then counts 20 frames before
	 * switching to the win page.
	 */
	private boolean boolean_gamecomplite;
	private int gameComeplite_Counter;
	private boolean boolean_GameOver;
	/**
	 * Index into fruit, computed column by column in fruitDisplay: column times 4 plus row.
	 */
	int count1=-1;
	private int temp;
	/**
	 * Frames since the last move or merge; the new fruit is chosen on the tenth.
	 */
	private int randomValueGeration_counter;
	/**
	 * Column and row of the next fruit, set by gene and used by the grow loop in fruitDisplay and
	 * by the final write into blockmatrix.
	 */
	private int newFruitColumn;
	private int newFruitRow;
	/**
	 * Sixteen sprite objects, one per cell, picked by count1 in fruitDisplay.
	 */
	private FruitSprite[] fruit;
	private CollisionSprite[][] collisionSprite;
	private Random r;
	private Paint paint;
	private int x,y,j;
	/**
	 * Cells of the two starting tiles, drawn in the constructor.
	 */
	private int firstNorow,firstNocolumn,secondNoraw,secondNocolumn;
	/**
	 * i and j are fields that the constructor, fruitDisplay and the grow loop use as loop
	 * counters; inner loops that declare their own i and j shadow them.
	 */
	private int i;
	public static int finalScore;
	/**
	 * False from the spawn trigger until the grown fruit is committed; gameTouch ignores swipes
	 * while it is false.
	 */
	private boolean touch;
	/**
	 * Set by any shift or merge, so a swipe that changes nothing spawns no fruit.
	 */
	private boolean randomValue;
	private Paint strokePaint,whitePaint;
	private CollisionSprite collisionSprite_object; // collision sprites
	static String score_string;
	/**
	 * Running score: each merge adds the value of the merged tile.
	 */
	static int scoar;

	/**
	* this is use for create gamepage object
	 * @param x to add postion of X
	 * @param y to add postion of Y
	 *
	* **/
	public Gamepage(int x, int y) {
		// Starts at -1 so the first pre-increment gives index 0 and the last gives 15.
		int c=-1;
		fruit = new FruitSprite[16];
		for ( j = 0; j < 4; j++) {
			for ( i = 0; i < 4; i++) {
				c++;
				fruit[c] = new FruitSprite();
				// blockmatrix is static, so it has to be zeroed here or tiles from an earlier game
				// would remain.
				blockmatrix[j][i] = 0;
			}
		}
		for (i = 0; i < scroll.length; i++) {
			scroll[i] = false;
			scrollY[i] = 0;
		}
		// Swipes are allowed from the start; only the spawn sequence turns touch off.
		touch=true;
		randomValue = false;
		this.x = x;
		this.y = y;
		// One Random serves both the starting cells here and every later cell choice in gene.
		r = new Random();
		

		// SWIPE is static: each new Gamepage scales the design value 25 afresh.
		SWIPE = (int) screenScaler.wf(25);
		paint = new Paint();
		strokePaint = new Paint();
		whitePaint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(3f);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(screenScaler.hf(30));

		// outlined score text
		strokePaint.setTypeface(MainActivity.font);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		// Reads a color through AnimetedView.ctx, so that context must be set before a Gamepage is
		// built.
		strokePaint.setColor(AnimetedView.ctx.getResources().getColor(R.color.strokeColor));
		// strokePaint only strokes and whitePaint only fills. Both share typeface and size so the
		// outline lines up with the fill.
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(5);
		
		whitePaint.setTypeface(MainActivity.font);
		// Text size scales with screen height; for example, a screen 1120 pixels tall gives
		// 40-pixel score text.
		strokePaint.setTextSize(AnimetedView.screenH / 28f);
		whitePaint.setTextSize(AnimetedView.screenH / 28f);
		whitePaint.setAntiAlias(true);

		whitePaint.setSubpixelText(true);
		whitePaint.setColor(Color.WHITE);

		// collision sprite for every cell
		collisionSprite = new CollisionSprite[4][4];
		for ( j = 0; j < 4; j++) {
			for ( i = 0; i < 4; i++) {
				collisionSprite[j][i] = new CollisionSprite(0, 0);
			}
		}
		// pick the two starting cells
	      firstNorow = r.nextInt(4);
	  	  firstNocolumn = r.nextInt(4);
	  	  secondNoraw = r.nextInt(4);
	  	  secondNocolumn = r.nextInt(4);
	  	  
	  	// When both draws hit the same cell, only the first one is moved. Each branch shifts it by
	  	// a fixed offset chosen by its corner or edge position, which keeps it on the board.
	  	if(firstNorow == secondNoraw && firstNocolumn == secondNocolumn)
	  	{
	  		// Example: if both draws give row 3, column 1, the third branch moves the first cell
	  		// to row 2, column 2. The five branches cover every row/column pair.
	  		if(firstNorow == 3 && firstNocolumn == 3)
	  		{
	  			firstNorow = firstNorow-1;
	  			firstNocolumn = firstNocolumn -1;
	  		}
	  		else if(firstNorow == 0 && firstNocolumn == 0)
	  		{
	  			firstNorow = firstNorow+1;
	  			firstNocolumn = firstNocolumn +1;
	  		}
	  		else if(firstNorow == 3 && firstNocolumn < 3)
	  		{
	  			firstNorow = firstNorow-1;
	  			firstNocolumn = firstNocolumn +1;
	  		}
	  		else if(firstNorow < 3 && firstNocolumn == 3)
	  		{
	  			firstNorow = firstNorow+1;
	  			firstNocolumn = firstNocolumn -1;
	  		}
	  		else if(firstNorow < 3 && firstNocolumn < 3)
	  		{
	  			firstNorow = firstNorow+1;
	  			firstNocolumn = firstNocolumn +1;
	  		}
	  	}
		
		// Each nudge changes both the row and the column of the first cell, so after it the two
		// cells differ and the board starts with exactly two tiles of 2.
		for( int i=0;i<4;i++)
		{
			for(int j=0;j<4;j++)
			{
				if(i == firstNorow && j == firstNocolumn )
				{
					blockmatrix[i][j]=2;
				}
				if(i == secondNoraw && j == secondNocolumn )
				{
					blockmatrix[i][j]=2;
				}
			}
		}
	}
	
	/**
	 * Clears every scroll flag; scrollY is left as it is.
	 */
	void booleanfalse()
	{
		for (int i = 0; i < scroll.length; i++) {
			scroll[i] = false;
		}
		
	}

	/**
	 * this is method use for pass graphich and this method call frequently.
	 * @param c use for pass screen graphics
	 * */
	public void gameCanvas(Canvas c)
	{
		// The background bitmap is stretched over the whole screen each frame, so nothing from the
		// previous frame shows through.
		c.drawBitmap(AnimetedView.gamebg, new Rect(0, 0, 0+AnimetedView.gamebg.getWidth(), 0+AnimetedView.gamebg.getHeight()), new Rect(0,0,0+(int) AnimetedView.screenW, 0+(int)  AnimetedView.screenH), null);
		p.setColor(AnimetedView.ctx.getResources().getColor(R.color.tilesbackgroung));
		// Alpha 120 out of 255 lets the background show through the board panel.
		p.setAlpha(120);
		// Board panel from 40 to 440 across and 200 to 600 down in the arguments passed to wf and
		// hf, with corner radius wf(5).
		c.drawRoundRect(new RectF(screenScaler.wf(40), screenScaler.hf(200), screenScaler.wf(440),screenScaler.hf(600)), screenScaler.wf(5), screenScaler.wf(5), p);
		


		//---------------------------------drow square line------------------------------//
		//------****************************************************************-----//
		for(int  j=0;j<3;j++)
		{
			// Three inner vertical lines. Their left edges, in wf arguments, are 40 + 12 + 85 + 4
			// plus 97 per step: 141, 238 and 335.
			c.drawBitmap(AnimetedView.gaplinevertical, new Rect(0, 0, 0+AnimetedView.gaplinevertical.getWidth(), 0+AnimetedView.gaplinevertical.getHeight()), new Rect((squregapScreenW+blockW)*j+(int)screenScaler.wf(40)+squregapScreenW+blockW+(int)screenScaler.wf(4),(int)screenScaler.hf(200),(squregapScreenW+blockW)*j+(int)screenScaler.wf(40)+squregapScreenW+blockW+(int)screenScaler.wf(4)+(int)screenScaler.lineW(4),(int)screenScaler.hf(200)+(int)screenScaler.hf(400)),null);
		}
		// Three inner horizontal lines, one cell step apart, placed the same way down the board.
		for(int j=0;j<3;j++)
		{
			c.drawBitmap(AnimetedView.gaplinehorizont, new Rect(0, 0, 0+AnimetedView.gaplinehorizont.getWidth(), 0+AnimetedView.gaplinehorizont.getHeight()), new Rect((int)screenScaler.wf( 40 ),(int)(screenScaler.lineH(12F)+blockH)*j+(int)screenScaler.hf( 200 )+squregapScreenH+blockH+(int)screenScaler.hf(4),(int)screenScaler.wf( 440 ),(squregapScreenH+blockH)*j+(int)screenScaler.hf( 200 )+squregapScreenH+blockH+(int)screenScaler.hf(4)+(int)screenScaler.hf(4)),null);
		}
		// Top and bottom edges of the board are strips 3 units thick at 200 and 597; the next two
		// lines draw the left and right edges at 40 and 437.
		c.drawBitmap(AnimetedView.gaplinehorizont, new Rect(0, 0, 0+AnimetedView.gaplinehorizont.getWidth(), 0+AnimetedView.gaplinehorizont.getHeight()), new Rect((int)screenScaler.wf( 40 ),(int)screenScaler.hf( 200 ),(int)screenScaler.wf( 440 ),(int)screenScaler.hf( 203 )),null);
		c.drawBitmap(AnimetedView.gaplinehorizont, new Rect(0, 0, 0+AnimetedView.gaplinehorizont.getWidth(), 0+AnimetedView.gaplinehorizont.getHeight()), new Rect((int)screenScaler.wf( 40 ),(int)screenScaler.hf( 597 ),(int)screenScaler.wf( 440 ),(int)screenScaler.hf( 600 )),null);
		c.drawBitmap(AnimetedView.gaplinevertical, new Rect(0, 0, 0+AnimetedView.gaplinevertical.getWidth(), 0+AnimetedView.gaplinevertical.getHeight()), new Rect((int)screenScaler.wf( 40 ),(int)screenScaler.hf( 200 ),(int)screenScaler.wf( 43 ),(int)screenScaler.hf( 600 )),null);
		c.drawBitmap(AnimetedView.gaplinevertical, new Rect(0, 0, 0+AnimetedView.gaplinevertical.getWidth(), 0+AnimetedView.gaplinevertical.getHeight()), new Rect((int)screenScaler.wf( 437 ),(int)screenScaler.hf( 200 ),(int)screenScaler.wf( 440 ),(int)screenScaler.hf( 600 )),null);
		//-------------------------------end draw for block line------------------------------
		//--------*************************************************************-------------------
		
		//draw borders
		c.drawBitmap(AnimetedView.updownborder, new Rect(0, 0, 0+AnimetedView.updownborder.getWidth(), 0+AnimetedView.updownborder.getHeight()), new Rect(0,(int)screenScaler.hf( 180 ),0+(int) AnimetedView.screenW, (int)screenScaler.hf( 200 )), null);
		// Bottom border strip, mirroring the top one just above the board.
		c.drawBitmap(AnimetedView.updownborder, new Rect(0, 0, 0+AnimetedView.updownborder.getWidth(), 0+AnimetedView.updownborder.getHeight()), new Rect(0,(int)screenScaler.hf( 600 ),0+(int) AnimetedView.screenW, (int)screenScaler.hf( 620 )), null);
		c.drawBitmap(AnimetedView.leftborder, new Rect(0, 0, 0+AnimetedView.leftborder.getWidth(), 0+AnimetedView.leftborder.getHeight()), new Rect((int)screenScaler.wf( 20 ),(int)screenScaler.hf( 150 ),(int)screenScaler.wf( 40 ), (int)screenScaler.hf( 660 )), null);
		c.drawBitmap(AnimetedView.rightborder, new Rect(0, 0, 0+AnimetedView.rightborder.getWidth(), 0+AnimetedView.rightborder.getHeight()), new Rect((int)screenScaler.wf( 440 ),(int)screenScaler.hf( 150 ),(int)screenScaler.wf( 460 ), (int)screenScaler.hf( 660 )), null);

		
		c.drawBitmap(AnimetedView.downgrass, new Rect(0, 0, 0+AnimetedView.downgrass.getWidth(), 0+AnimetedView.downgrass.getHeight()), new Rect((int)screenScaler.wf( 5 ),(int)screenScaler.hf( 615 ),(int)screenScaler.wf( 65 ), (int)screenScaler.hf( 685 )), null);
		c.drawBitmap(AnimetedView.downgrass, new Rect(0, 0, 0+AnimetedView.downgrass.getWidth(), 0+AnimetedView.downgrass.getHeight()), new Rect((int)screenScaler.wf( 415 ),(int)screenScaler.hf( 615 ),(int)screenScaler.wf( 475 ), (int)screenScaler.hf( 685 )), null);

		//pause button
		c.drawBitmap(AnimetedView.pause,new Rect(0,0,0+AnimetedView.pause.getWidth(),0+AnimetedView.pause.getHeight()),new Rect((int)screenScaler.wf(400),(int)screenScaler.hf(10),(int)screenScaler.wf(470),(int)screenScaler.hf(80)),null);
        // Panel behind the score text.
        c.drawBitmap(AnimetedView.score, new Rect(0, 0, 0+AnimetedView.score.getWidth(), 0+AnimetedView.score.getHeight()), new Rect((int)screenScaler.wf(5),(int)screenScaler.hf(0),(int)screenScaler.wf(185),(int)screenScaler.hf(135)), null);
        // The stroked strokePaint text is drawn first and the whitePaint fill on top, which gives
        // outlined text. Swapping the order would draw the outline over the fill.
        c.drawText("Score :",(int)screenScaler.wf(50),(int)screenScaler.hf(80),strokePaint);
		c.drawText("Score :",(int)screenScaler.wf(50),(int)screenScaler.hf(80),whitePaint);
		// Rebuilt from scoar every frame, so score changes made during this frame's swipe show on
		// the next frame.
		score_string = ""+scoar;
		c.drawText(score_string,(int)screenScaler.wf(50),(int)screenScaler.hf(110),strokePaint);
		c.drawText(score_string,(int)screenScaler.wf(50),(int)screenScaler.hf(110),whitePaint);



		//draw up buttons
		for(int j=0;j<2;j++)
		{
			for( int i=0;i<2;i++)
		{
			// Draws the same bitmap at the four corners of the board: x from 20 to 40 or from 440
			// to 460, y from 180 to 200 or from 600 to 620.
			c.drawBitmap(AnimetedView.up, new Rect(0,0,0+AnimetedView.up.getWidth(),0+AnimetedView.up.getHeight()),new Rect((int)((i*screenScaler.wf(420))+screenScaler.wf(20)),(int)(j*screenScaler.hf(420))+(int)screenScaler.hf(180),(int)(i*screenScaler.wf(420))+(int)screenScaler.wf(40),(int)(j*screenScaler.hf(420))+(int)screenScaler.hf(200)),null);
		}
		}
		if(down)
		{
			// Eight passes. In each pass a tile steps into an empty cell next to it; the merge
			// step runs once, in pass 3; passes 4 to 7 close the gaps that merges leave.
			for(int no=0;no<8;no++)
			{
				for(int j=0;j<4;j++)
				{
					for(int i=0;i<4;i++)
				  {
						pra++;	
						// The j<3 check comes first, so blockmatrix[j+1] is never read past the
						// last row. The top-down scan lets one tile fall through several empty
						// cells in a single pass, because it is checked again at each new row.
						if(blockmatrix[j][i]!=0 && j<3 && blockmatrix[j+1][i]==0)
						{
							temp = blockmatrix[j+1][i];                     
							blockmatrix[j+1][i]= blockmatrix[j][i];         
							blockmatrix[j][i]= temp;   
							fruitDisplay(c);
							// Any shift starts the spawn countdown.
							randomValue=true;
							
						 }
					  }
					
				}
				
				
				if(no==3)
				{
					// The scan runs from the bottom, so the lower tile of a pair absorbs the upper
					// one. Example column, top to bottom, 2,2,2,2: row 3 takes row 2 to make 4,
					// and row 1 takes row 0 to make 4, giving 0,4,0,4. The later passes shift this
					// to 0,0,4,4 and the score rises by 8.
					for(int j=3;j>=0;j--)
					{
						for(int i=3;i>=0;i--)
						{
							if(blockmatrix[j][i]!=0 && j>0 && blockmatrix[j][i]==blockmatrix[j-1][i])
							{
								blockmatrix[j][i]=blockmatrix[j-1][i]+blockmatrix[j][i];
								// Adds the new merged value, for example 8 for two 4s.
								scoar= scoar+blockmatrix[j][i];
								// Marks the cell so fruitDisplay plays the burst over it.
								spriteMatrix[j][i] = blockmatrix[j][i];
								collisionSprite_objectBoolean=true;
								fruitDisplay(c);
								burstPlaying=true;
								// Zeroing the partner means a tile merges at most once per swipe;
								// the new value is never compared again, because the scan has
								// already passed it.
								blockmatrix[j-1][i]=0;
								randomValue=true;
							}
						}
					}
				}
			}
			// Clearing the flag makes the swipe apply only once.
			down = false;
		}
		if(up)
		{
			// Mirror of the down case: tiles are shifted toward row 0.
			for(int no=0;no<8;no++)
			{
				// The scan runs from row 3 upward, so a tile rising into an empty cell is checked
				// again in the next row and can climb several rows in one pass.
				for(int j=3;j>=0;j--)
				{
					for(int i=3;i>=0;i--)
				    {
						if(blockmatrix[j][i]!=0 && j>0 && blockmatrix[j-1][i]==0)
						{
							temp=blockmatrix[j-1][i];
							blockmatrix[j-1][i]=blockmatrix[j][i];
							blockmatrix[j][i]=temp;
							randomValue=true;
							fruitDisplay(c);
							
						}
					}
				}
				// merge equal neighbours
				if(no==3)
				{
					// The scan runs from the top, so the upper tile of a pair absorbs the lower
					// one; the lower cell is zeroed and the later passes pull tiles up into the
					// gap.
					for(int j=0;j<4;j++)
					{
						for(int i=0;i<4;i++)
						{
							if(blockmatrix[j][i]!=0 && j<3 && blockmatrix[j][i]==blockmatrix[j+1][i])
							{
								blockmatrix[j][i]=blockmatrix[j+1][i]+blockmatrix[j][i];
								scoar= scoar+blockmatrix[j][i];
								spriteMatrix[j][i] = blockmatrix[j][i];
								collisionSprite_objectBoolean=true;
								burstPlaying = true;
								randomValue=true;
								blockmatrix[j+1][i]=0;
								fruitDisplay(c);
								
							}
						}
					}
				}
				
			}
			
			up = false;
		}
		if(right)
		{
			// Tiles are shifted toward column 3. Example row 4,4,2,0: pass 0 gives 4,4,0,2, pass 1
			// gives 4,0,4,2 and pass 2 gives 0,4,4,2; at pass 3 the merge gives 0,0,8,2 and adds 8
			// to the score.
			for(int no=0;no<8;no++)
			{
				for(int j=0;j<4;j++)
				{
					for(int i=0;i<4;i++)
					{
						// The i<3 check comes first, so no index past column 3 is read; the
						// left-to-right scan lets a tile slide through several empty cells in one
						// pass.
						if(blockmatrix[j][i]!=0 && i<3 && blockmatrix[j][i+1]==0)
						{
							temp = blockmatrix[j][i+1];
							blockmatrix[j][i+1]= blockmatrix[j][i];
							blockmatrix[j][i]= temp;
							randomValue=true;
							fruitDisplay(c);
						}
					}
				}
				if(no==3)
				{
					// The scan runs from column 3, so the right tile of a pair absorbs the left
					// one.
					for(int j=3;j>=0;j--)
					{
						for(int i=3;i>=0;i--)
						{
							if(blockmatrix[j][i]!=0 && i>0 && blockmatrix[j][i]==blockmatrix[j][i-1])
							{
								blockmatrix[j][i]=blockmatrix[j][i-1]+blockmatrix[j][i];
								scoar= scoar+blockmatrix[j][i];
								spriteMatrix[j][i] = blockmatrix[j][i];
								collisionSprite_objectBoolean=true;
								burstPlaying = true;
								randomValue=true;
								blockmatrix[j][i-1]=0;
								fruitDisplay(c);
							}
						}
					}
				}
			}
			
			right = false;
		}
		if(left)
		{
			// Mirror of the right case: tiles are shifted toward column 0, scanning from column 3
			// so that a sliding tile is checked again.
			for(int no=0;no<8;no++)
			{
				for(int j=3;j>=0;j--)
				{
					for(int i=3;i>=0;i--)
					{
						if(blockmatrix[j][i]!=0 && i>0 && blockmatrix[j][i-1]==0)
						{
							temp = blockmatrix[j][i-1];
							blockmatrix[j][i-1]= blockmatrix[j][i];
							blockmatrix[j][i]= temp;
							randomValue=true;
							fruitDisplay(c);
						}
					}
				}
				if(no==3)
				{
					// The scan runs from column 0, so the left tile of a pair absorbs the right
					// one and the right cell is zeroed.
					for(int j=0;j<4;j++)
					{
						for(int i=0;i<4;i++)
						{
							if(blockmatrix[j][i]!=0 && i<3 && blockmatrix[j][i]==blockmatrix[j][i+1])
							{
								blockmatrix[j][i]= blockmatrix[j][i+1]+blockmatrix[j][i];
								scoar= scoar+blockmatrix[j][i];
								spriteMatrix[j][i] = blockmatrix[j][i];
								collisionSprite_objectBoolean=true;
								burstPlaying = true;
								randomValue=true;
								blockmatrix[j][i+1]=0;
								fruitDisplay(c);
							}
						}
					}
				}
			}
			left = false;
		}
		// Draws the settled board last, so the frame ends showing the state after any swipe.
		fruitDisplay(c);
		
		//---------------------- game over condition--------------------------//
		///------------------------------------------------------------------//
			if(randomValue)
			{
			// The countdown counts frames, not moves, so the new fruit appears ten frames after
			// the first change.
			randomValueGeration_counter++;
			if(randomValueGeration_counter==10)
			{
			booleanGeneretSpriteAnimation=true;
			// Blocks swipes until the grow animation commits the new fruit.
			touch=false;
			// Chooses the cell and value; the cell stays 0 in blockmatrix until the animation in
			// fruitDisplay ends.
			gene();
			boolean_GameOver=true; 
			randomValueGeration_counter=0;
			randomValue=false;
			}
		  }
			if(boolean_gamecomplite)
		    {
			// The win page opens on the twentieth frame after a 2048 tile is drawn.
			gameComeplite_Counter++;
			if(gameComeplite_Counter==20)
			{
			AnimetedView.gamepag=false;
			AnimetedView.boolean_touch_gamePage=false;
			AnimetedView.boolean_gameComplitePage=true;
			AnimetedView.boolean_touch_gameComplite=true;
			gameComeplite_Counter=0;
			// Clearing movement makes gameTouch ignore swipes until a touch event has set it true
			// again.
			movement = false;
			}
		   }
		 // Counts cells with no equal right or lower neighbour; a zero neighbour counts as
		 // different. Interior cells test both neighbours, the right column tests only below, and
		 // the bottom row tests only right. The bottom-right cell never adds, so 15 is the highest
		 // value, and the game is over only when that cell is filled too.
		 gameOver_counter=0;
		     for(int j=0;j<4;j++)
		     {
		     for(int i=0;i<4;i++)
		     {
		  	  if(blockmatrix[j][i] != 0)
		  	  {
		  		// i+1<4 and j+1<4 are checked before the neighbours are read, so no index goes
		  		// past the edge.
		  		if(i+1<4 && j+1<4 && blockmatrix[j][i] != blockmatrix[j][i+1] && blockmatrix[j][i] != blockmatrix[j+1][i])
		  		{
		  			gameOver_counter++;
		  			System.out.println("game over.............startcounter"+gameOver_counter);
		  		}
		  		if(j<4 && i==3 && j+1<4  && blockmatrix[j][i] != blockmatrix[j+1][i] )
		  		{
		  			gameOver_counter++;
		  			System.out.println("game over...........middlecounter"+gameOver_counter);
		  		}
		  			if(j==3 && i<4 && i+1<4 && blockmatrix[j][i]!=blockmatrix[j][i+1])
		  			{
		  			gameOver_counter++;
		  			System.out.println("game over.......last cunter"+gameOver_counter);
		  		    }
		  	  	}
		     }
		  }
		   // The counter is never reset when the board recovers, so the lose page opens on the
		   // 25th frame counted in this state.
		   if(gameOver_counter==15 && blockmatrix[3][3]!=0)
			   {
	  			   gameOver_PageCounter++;
	  			   if(gameOver_PageCounter==25)
	  			   {
	  				AnimetedView.gamepag=false;
	  			    AnimetedView.boolean_touch_gamePage=false;
	  			    AnimetedView.boolean_gamelosePage=true;
	  			    AnimetedView.boolean_touch_gameLosePage=true;
	  			    boolean_GameOver=false;
	  			    gameOver_PageCounter=0;
	  			   }
			  }
			
		}
	
	
	////----------------fruit sprite display condation----------------//
	   private void fruitDisplay(Canvas c)
	   {
		   // Draws each non-zero cell with the bitmap picked by its value from 2 to 4096; a value
		   // outside that list draws nothing. It also advances the merge bursts and the grow
		   // animation of a new fruit, so each call moves those animations on by one step.
		   count1=-1;
		   // The outer loop is the column and the inner loop the row, so count1 runs column by
		   // column; for example, row 2 of column 1 gets index 6.
		   for ( i = 0; i < 4; i++) {
				for ( j = 0; j < 4; j++) {
					
				  count1++;
					// There is no burst branch for 2, because a merge always produces at least 4.
					if(blockmatrix[j][i] == 2)   //2 block
		            {
						// The values passed are the cell's left, top, bottom and right edges:
						// column or row times one cell step, plus the board edge, plus one gap.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but2);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
		            }

					if(blockmatrix[j][i] == 4)  //4 block
					{
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but4);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);

						// The burst plays only when the cell still holds the value it merged into;
						// a later merge that changes the cell stops its burst.
						if(burstPlaying && spriteMatrix[j][i] == 4 && blockmatrix[j][i] == 4)
						{
							if(collisionSprite_objectBoolean)
							{
								// Only the first bursting cell drawn after a merge builds a new
								// sprite; every other cell in the same burst reuses it.
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
	                  // The burst is drawn 15 pixels larger than the cell on every side; these 15s
	                  // are plain pixels, not scaled like the other terms.
	                  collisionSprite_object.collision(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);  
	                    collisionSprite_object.collision_spriteUpdate();
						}
						// After 7 burst draws the burst stops and every mark in spriteMatrix is
						// cleared, ending bursts for all cells at once.
						if(count == 7)
						{
							burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					if(blockmatrix[j][i] ==8) //8 block
					{
						// Same pattern as the 4 branch: draw, then play the burst if the cell was
						// just merged.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but8);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] ==8 && blockmatrix[j][i] ==8)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
							collisionSprite_object.collision(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);
							collisionSprite_object.collision_spriteUpdate();
						}
						if(count == 7)
						{
							burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}

					}
					//16 block
					if(blockmatrix[j][i] == 16)
					{
						// Same draw-and-burst pattern for 16.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but16);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] ==16 && blockmatrix[j][i] ==16)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
							collisionSprite_object.collision(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);
							collisionSprite_object.collision_spriteUpdate();
						}
						if(count == 7)
						{
							burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//32 block
					if(blockmatrix[j][i] == 32)
					{
						// Same draw-and-burst pattern for 32.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but32);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 32 && blockmatrix[j][i] == 32)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
					 collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);                         
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//64 block
					if(blockmatrix[j][i] == 64)
					{
						// Same draw-and-burst pattern for 64.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but64);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 64 && blockmatrix[j][i] == 64)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
					 collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);					      
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//128 block
					if(blockmatrix[j][i] == 128)
					{
						// Same draw-and-burst pattern for 128.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but128);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 128 && blockmatrix[j][i] == 128)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
                     collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);					      
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//256 block
					if(blockmatrix[j][i] == 256)
					{
						// Same draw-and-burst pattern for 256.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but256);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 256 && blockmatrix[j][i] == 256)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
                     collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);					      
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					// 512 block
					if(blockmatrix[j][i] == 512)
					{
						// Same draw-and-burst pattern for 512.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but512);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 512 && blockmatrix[j][i] == 512)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
                     collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);					      
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//1024 block
					if(blockmatrix[j][i] == 1024)
					{
						// Same draw-and-burst pattern for 1024.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but1024);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 1024 && blockmatrix[j][i] == 1024)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
                     collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);					      
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					//2048 block
					if(blockmatrix[j][i] == 2048)
					{
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but2048);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] ==2048 && blockmatrix[j][i] ==2048)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
					  collisionSprite_object.collision(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);                                 
						collisionSprite_object.collision_spriteUpdate();
						}
						if(count == 7)
						{
							burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
						// Drawing any 2048 tile flags the win; gameCanvas then starts its 20-frame
						// count.
						boolean_gamecomplite= true;
					}
					//4096 block
					if(blockmatrix[j][i] ==4096)
					{
						// 4096 gets a bitmap and bursts too, since play can go on until the win
						// page opens.
						fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW, AnimetedView.but4096);
						fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
						if(burstPlaying && spriteMatrix[j][i] == 4096 && blockmatrix[j][i] == 4096)
						{
							if(collisionSprite_objectBoolean)
							{
								collisionSprite_object = new CollisionSprite(0, 0);
								System.out.println(".......OBJECT IS CREATED...........");
							}
							collisionSprite_objectBoolean = false;
							count++;
							System.out.println("......FRAM IS RUNING OR NOT.........");
						collisionSprite_object.collision(c ,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH-15,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+15+blockH,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+15+blockW, AnimetedView.bbs);                             
						collisionSprite_object.collision_spriteUpdate();
							}
							if(count == 7)
							{
								burstPlaying = false;
							count = 0;
							for(int j=0;j<4;j++)
							{
								for(int i=0;i<4;i++)
								{
									spriteMatrix[j][i] = 0;

								}
							}
						}
					}
					
				}
				
			}
		   // grow the newly spawned fruit into its cell
		   for ( i = 0; i < 4; i++) {
				for ( j = 0; j < 4; j++) {
					// Runs only between the spawn trigger in gameCanvas and the commit below.
					if(booleanGeneretSpriteAnimation)
					{
						// Here i is the column and j the row, as in
						// blockmatrix[newFruitRow][newFruitColumn] below.
						if(i== newFruitColumn && j== newFruitRow)
						{
							animationCounter++;
							generatSpriteAnimation++;
							// Each step moves the edges 9 units outward. The left inset goes 40,
							// 31, 22, 13, 4, -5, -14, so the fruit grows from a small square to
							// slightly larger than its cell.
							insetLeft= (int)(insetLeft-screenScaler.wf(9));
							insetTop= (int)(insetTop-screenScaler.hf(9));
							insetRight= (int)(insetRight+screenScaler.wf(9));
							insetBottom= (int)(insetBottom+screenScaler.hf(9));

							// The bitmap follows newFruitValue: 4 draws but4 and any other value
							// draws but2.
							fruit[count1].draw(c,i*(squregapScreenW+blockW)+(int)screenScaler.wf(40)+squregapScreenW+insetLeft,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+insetTop,j*(squregapScreenH+blockH)+(int)screenScaler.hf(200)+squregapScreenH+blockH+insetBottom,i*(squregapScreenW+blockW)+(int) screenScaler.wf(40)+squregapScreenW+blockW+insetRight, newFruitValue == 4 ? AnimetedView.but4 : AnimetedView.but2);
							fruit[count1].fruitupdate((int)AnimetedView.screenW,(int)AnimetedView.screenH);
							// On the sixth step the insets go back to their starting values,
							// swipes are enabled again, and the fruit's value is written into
							// blockmatrix.
							if(animationCounter>5)
							{
									touch=true;
									insetLeft = (int)screenScaler.wf(40);
									insetTop = (int)screenScaler.hf(40);
									insetRight= (int)screenScaler.wf(-40);
									insetBottom= (int)screenScaler.hf(-40);
								    booleanGeneretSpriteAnimation=false;
								    generatSpriteAnimation=0;
								    animationCounter=0;
									// Only now does the cell become non-zero, so until this point
									// gene and the game-over check both see it as empty.
									blockmatrix[newFruitRow][newFruitColumn]=(int)newFruitValue;
								}

						}
					}

				}
		   }
	}
	
	
	/////-----------###  pick an empty cell for the next fruit  ###-----------------//
	private void gene() {
		// random block genaother
		newFruitValue = 0;
		// Row and column are drawn separately, each from 0 to 3.
		newFruitRow = r.nextInt(4);
		newFruitColumn = r.nextInt(4);
		// Draws again until it hits an empty cell, so it needs at least one zero in blockmatrix to
		// return.
		while(blockmatrix[newFruitRow][newFruitColumn] != 0)
		{

			newFruitRow = r.nextInt(4);
			newFruitColumn = r.nextInt(4);
		}
		if(blockmatrix[newFruitRow][newFruitColumn] == 0)
		{
			// A 2 nine times in ten, otherwise a 4.
			newFruitValue = (Math.random() < 0.9) ? 2 : 4;
		}
	}

	/**
	 * this is method use for touch screen
	 * @param event the touch event
	 * */
	public void gameTouch(MotionEvent event) {
        System.out.println("in game page touch");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Stores the press point; the swipe is judged only on release.
			touchDownX = (int)event.getX();
		   	touchDownY = (int)event.getY();
		   	System.out.println("in game page touch down");
			break;

		case MotionEvent.ACTION_UP:
			touchUpX = (int) event.getX();
        	touchUpY = (int) event.getY();


			Add_Draw.AddClick(touchUpX,touchUpY);

		   	System.out.println("in game page touch ............................................ ");
		   	// Same rectangle as the pause bitmap drawn in gameCanvas, so the tap area matches the
		   	// button.
		   	Rect pauseButtonRect = new Rect((int)screenScaler.wf(400), (int)screenScaler.hf(10), (int)screenScaler.wf(470), (int)screenScaler.hf(80));
		   	if(pauseButtonRect.contains(touchUpX, touchUpY ))
        	{
		  		AnimetedView.gamepag=false;
		  		AnimetedView.boolean_touch_gamePage=false;
        		AnimetedView.booleanPauseNotification=true;
        		AnimetedView.boolean_touch_pauseOnNotification=true;
				// Clearing movement here makes the swipe check below skip this tap; the last line
				// of the method sets it true again.
				movement = false;
        	}
        	// swipe direction
		   	System.out.println("in game page touch up");
			// Example: down at (100,300) and up at (160,280) gives differenceX 60 and differenceY
			// -20.
			differenceX= touchUpX- touchDownX;
			differenceY= touchUpY -touchDownY;
			System.out.println("in upupupupu...............................");
		   		// A swipe needs movement, which is true after any earlier event, and touch, which
		   		// is false while a new fruit is growing.
		   		if(movement && touch == true)
		   		{
			   		
		        		// The larger axis wins, and a tie goes to the vertical branch. With the
		        		// example above, 60 beats 20; if SWIPE is 25, the release sets right.
		        		if(Math.abs(differenceX)>Math.abs(differenceY))
		        		{
		        			if(Math.abs(differenceX)>SWIPE)
		        			{
		        				if(differenceX>0)
		        				{
		        					right=true;
		        					up=false;
		        					left=false;
		        					down=false;
		        				}
		        				else
		        				{
		        					left=true;
		        					up=false;
		        					right=false;
		        					down=false;
		        				}
		        			}
		        		}
		        		else
		        		{
		        			if(Math.abs(differenceY)>SWIPE)
		        			{
		        				// Screen y grows downward, so a positive differenceY is a downward
		        				// swipe.
		        				if(differenceY>0)
		        				{
		        					down=true;
		        					up=false;
		        					left=false;
		        					right=false;
									System.out.println("in game page touch move............................................ ");
								}
		        				else
		        				{
		        					up=true;
		        					right=false;
		        					left=false;
		        					down=false;
		        				}
		        			}
		        		}
		        		
	        		
		      }
			break;
		default:
			break;
		}
		// Every event ends with movement true, so later releases can count as swipes, even after a
		// pause or win set it false.
		movement = true;
	}

	/**
	 * Starts the new game at score 0, with no swipe, growing fruit or burst left from the last one.
	 */
	public void resetGame(Canvas c) {
		// blockmatrix is not cleared here; the constructor is what zeroes and seeds the board.
		scoar = 0;
		// Clears any swipe still waiting, so the new game does not start with a move.
		up = down = right = left = false;
		booleanGeneretSpriteAnimation = false;
		generatSpriteAnimation = 0;
		// Clears the burst marks so no burst from the last game plays on the new board.
		for (int j = 0; j < 4; j++) {
			for (int i = 0; i < 4; i++) {
				spriteMatrix[j][i] = 0;
			}
		}
	}

}
