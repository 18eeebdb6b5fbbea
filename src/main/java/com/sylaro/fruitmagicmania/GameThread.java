package com.sylaro.fruitmagicmania;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the game frame after frame on the surface until setRunning(false).
 */
public class GameThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private AnimetedView animetedView;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, AnimetedView animetedView) {
		this.surfaceHolder = surfaceHolder;
		this.animetedView = animetedView;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			// No canvas while the surface is not ready: wait a frame and try again.
			if (c == null) {
				try {
					sleep(16);
				} catch (InterruptedException e) {
				}
				continue;
			}
			try {
				synchronized (surfaceHolder) {
					animetedView.draw(c);
				}
			} finally {
				surfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
}
