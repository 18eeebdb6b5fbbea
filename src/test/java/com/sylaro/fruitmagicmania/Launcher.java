package com.sylaro.fruitmagicmania;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game (README: mvn test -Dtest=Launcher): MainActivity under Robolectric on a 480x800
 * screen, one frame of its AnimetedView drawn as the GameThread draws it, written to
 * target/screen.png. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends GameScreen {

	@Test
	public void drawTheFirstFrame() throws Exception {
		frame();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
