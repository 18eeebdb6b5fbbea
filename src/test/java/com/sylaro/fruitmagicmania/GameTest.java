/*
 * Plays games through taps and swipes and checks the board, score, page flags and saved best score
 * that follow. Boards are set directly with board() so each swipe has a known result, and frame
 * counts pin the timing: the next fruit comes on the sixteenth frame after a move, and the win
 * page on the twentieth.
 */
package com.sylaro.fruitmagicmania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameTest extends GameScreen {

	static final int[] EMPTY = {0, 0, 0, 0};

	/**
	 * Taps the pause button and then the pause overlay's home button, which leaves the game for
	 * the home page.
	 */
	void pauseAndGoHome() {
		tap(435, 45);
		tap(140, 450);
	}

	@Test
	public void playStartsAFreshBoard() {
		play();
		assertTrue(AnimetedView.gamepag);
		// A fresh board holds exactly two fruits, and each of them is a 2.
		assertEquals(2, tiles());
		for (int[] row : Gamepage.blockmatrix) {
			for (int v : row) {
				assertTrue(v == 0 || v == 2);
			}
		}
		assertTrue(texts(frame()).contains("0"));
		// Both starting cells are drawn at random: no draw may leave the board with one fruit.
		for (int game = 0; game < 1000; game++) {
			pauseAndGoHome();
			play();
			assertEquals("game " + game, 2, tiles());
		}

		// An earlier game left a score, a pending swipe, a growing fruit and a burst.
		Gamepage.scoar = 48;
		pauseAndGoHome();
		Gamepage.right = true;
		Gamepage.booleanGeneretSpriteAnimation = true;
		Gamepage.spriteMatrix[0][0] = 4;
		play();
		// Ten frames give any leftover swipe or burst time to act; none of it may reach the new
		// board.
		frames(10);
		assertEquals(0, Gamepage.scoar);
		assertEquals(2, tiles());
		assertEquals(0, Gamepage.spriteMatrix[0][0]);
	}

	@Test
	public void swipesSlideAndMergeOncePerMoveTowardTheSwipe() {
		play();
		// A fruit made by a merge does not merge again in the same move, so 2,2,2,2 gives two 4s
		// and 4,4,8 gives 8,8, not 16. Every case scores 8: either two merges of 2s or one merge
		// of 4s.
		int[][][] boards = {
				{{2, 2, 2, 2}, EMPTY, EMPTY, EMPTY},
				{{4, 4, 8, 0}, EMPTY, EMPTY, EMPTY},
				{EMPTY, EMPTY, EMPTY, {2, 2, 2, 2}},
				{{2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}},
				{{2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}}};
		float[][] swipes = {{100, 400, 300, 400}, {100, 400, 300, 400}, {300, 400, 100, 400},
				{240, 250, 240, 550}, {240, 550, 240, 250}};
		int[][][] results = {
				{{0, 0, 4, 4}, EMPTY, EMPTY, EMPTY},
				{{0, 0, 8, 8}, EMPTY, EMPTY, EMPTY},
				{EMPTY, EMPTY, EMPTY, {4, 4, 0, 0}},
				{EMPTY, EMPTY, {4, 0, 0, 0}, {4, 0, 0, 0}},
				{{4, 0, 0, 0}, {4, 0, 0, 0}, EMPTY, EMPTY}};
		for (int k = 0; k < boards.length; k++) {
			board(boards[k]);
			int score = Gamepage.scoar;
			swipe(swipes[k][0], swipes[k][1], swipes[k][2], swipes[k][3]);
			frame();
			assertArrayEquals("move " + k, results[k], Gamepage.blockmatrix);
			assertEquals(score + 8, Gamepage.scoar);
			// The new fruit grows for six frames once ten frames have passed.
			frames(14);
			assertEquals(2, tiles());
			frame();
			assertEquals(3, tiles());
		}
	}

	@Test
	public void shortSwipesAndSwipesWhileAFruitGrowsMoveNothing() {
		play();
		board(new int[] {2, 0, 0, 4}, EMPTY, EMPTY, EMPTY);
		// A 20-unit swipe is shorter than the swipe threshold, so the 2 stays in column 0.
		swipe(300, 400, 280, 400);
		frame();
		assertEquals(2, Gamepage.blockmatrix[0][0]);

		swipe(100, 400, 300, 400);
		frames(11);
		// Eleven frames after the right swipe, row 0 holds only the slid pair, and a left swipe
		// made at that point is ignored.
		assertArrayEquals(new int[] {0, 0, 2, 4}, Gamepage.blockmatrix[0]);
		swipe(300, 400, 100, 400);
		frame();
		assertEquals(2, Gamepage.blockmatrix[0][2]);
	}

	@Test
	public void swipeLengthStaysTheSameAcrossNewGamesOnAWideScreen() {
		// Relaunches on a 1080 px wide screen, where design units scale by 2.25.
		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp");
		start();
		assertEquals(1080f, AnimetedView.screenW, 0);
		for (int game = 0; game < 3; game++) {
			play();
			pauseAndGoHome();
		}
		play();
		board(new int[] {2, 0, 0, 0}, EMPTY, EMPTY, EMPTY);
		// 40 design units: 90 px, past SWIPE (25 units, 56 px).
		swipe(100, 400, 140, 400);
		frame();
		assertEquals(2, Gamepage.blockmatrix[0][3]);
	}

	@Test
	public void a2048OpensTheResultPageTwentyFramesLater() {
		play();
		// 1024 and 1024 merge into 2048; added to the preset 100, the score becomes 2148.
		board(new int[] {1024, 1024, 0, 0}, EMPTY, EMPTY, EMPTY);
		Gamepage.scoar = 100;
		swipe(300, 400, 100, 400);
		frames(19);
		assertTrue(AnimetedView.gamepag);
		frame();
		assertTrue(AnimetedView.boolean_gameComplitePage);
		assertFalse(AnimetedView.gamepag);
		assertTrue(texts(frame()).containsAll(Arrays.asList("Your Score", "2148", "Best Score")));

		// A tap anywhere saves the best score; home then resets the score.
		tap(240, 300);
		assertEquals(2148, Gamepage.finalScore);
		// The best score is stored as a string under currentLevelScore in the activity's private
		// preferences.
		assertEquals("2148", activity.getPreferences(0).getString("currentLevelScore", null));
		tap(140, 540);
		assertTrue(AnimetedView.homepage);
		assertEquals(0, Gamepage.scoar);

		// Reopens the win page through its flags; the replay button at (360,540) then starts a
		// fresh board with score 0.
		AnimetedView.homepage = false;
		AnimetedView.boolean_gameComplitePage = AnimetedView.boolean_touch_gameComplite = true;
		Gamepage.scoar = 10;
		tap(360, 540);
		frame();
		assertTrue(AnimetedView.gamepag);
		assertEquals(0, Gamepage.scoar);
		assertEquals(2, tiles());
	}

	@Test
	public void gameOverOnlyWhenTheFullBoardHasNoMoveLeft() {
		play();
		// No two neighbours match, but the empty corner still leaves a move, so forty frames must
		// not end the game.
		board(new int[] {2, 4, 2, 4}, new int[] {4, 2, 4, 2}, new int[] {2, 4, 2, 4}, new int[] {4, 2, 4, 0});
		frames(40);
		assertTrue(AnimetedView.gamepag);
		assertFalse(AnimetedView.boolean_gamelosePage);

		// With the corner filled, no row or column has a matching pair, and the lose page opens on
		// the twenty-fifth frame.
		Gamepage.blockmatrix[3][3] = 2;
		frames(24);
		assertTrue(AnimetedView.gamepag);
		frame();
		assertTrue(AnimetedView.boolean_gamelosePage);
		assertTrue(texts(frame()).contains("Game Over"));

		Gamepage.scoar = 30;
		tap(360, 450);
		frame();
		assertTrue(AnimetedView.gamepag);
		assertEquals(0, Gamepage.scoar);
		assertEquals(2, tiles());

		AnimetedView.gamepag = false;
		AnimetedView.boolean_gamelosePage = AnimetedView.boolean_touch_gameLosePage = true;
		tap(140, 450);
		assertTrue(AnimetedView.homepage);
	}

	@Test
	public void pauseOverlayFromTheButtonOrBack() {
		play();
		tap(435, 45);
		assertTrue(AnimetedView.booleanPauseNotification);
		String drawn = drawn(frame());
		assertTrue(drawn.contains("drawable/homebutton"));
		assertTrue(drawn.contains("drawable/retry"));
		// Back resumes; back again pauses.
		activity.onBackPressed();
		assertFalse(AnimetedView.booleanPauseNotification);
		assertTrue(AnimetedView.gamepag && AnimetedView.boolean_touch_gamePage);
		activity.onBackPressed();
		assertTrue(AnimetedView.booleanPauseNotification);
		assertFalse(AnimetedView.gamepag);

		Gamepage.scoar = 64;
		tap(360, 450);
		frame();
		assertTrue(AnimetedView.gamepag);
		assertFalse(AnimetedView.booleanPauseNotification);
		assertEquals(0, Gamepage.scoar);

		Gamepage.scoar = 32;
		tap(435, 45);
		tap(140, 450);
		assertTrue(AnimetedView.homepage);
		// The best score was 0, so going home saves 32 as the new best.
		assertEquals(32, Gamepage.finalScore);
		assertEquals("32", activity.getPreferences(0).getString("currentLevelScore", null));
		// No game is left running behind the home page and the pages opened from it.
		tap(342, 570);
		assertFalse(drawn(frame()).contains("drawable/gamepage1"));
	}
}
