package com.sylaro.fruitmagicmania;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

/**
 * Stand-in for the game's ad banner: no ad server can be reached here, so the banner is the
 * bundled image (AnimetedView.add) over the bottom tenth of the screen, and a tap on it opens
 * DefaultData.defaultUrl.
 */
public class Add_Draw {

	static Bitmap banner;

	public static void loadAds() {
		banner = AnimetedView.add;
	}

	public static void drawadd(Canvas c) {
		if (banner != null) {
			c.drawBitmap(banner, 0, AnimetedView.screenH - banner.getHeight(), null);
		}
	}

	public static void AddClick(float x, float y) {
		if (banner != null && x >= 0 && x <= banner.getWidth()
				&& y >= AnimetedView.screenH - banner.getHeight() && y <= AnimetedView.screenH) {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl));
			try {
				AnimetedView.ctx.startActivity(in);
			} catch (ActivityNotFoundException e) {
			}
		}
	}
}
