package com.sylaro.fruitmagicmania;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the game's ad client: no ad network can be reached here. It keeps what
 * MainActivity hands in and, while the activity is resumed, reloads the bundled banner
 * (Add_Draw.loadAds) on a timer.
 */
public class Ads {

	static final long REFRESH_MILLIS = 30000;
	private static Ads instance = new Ads();

	public static String AppUserAgent;
	public static String IMEI;
	public static String googleid;

	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable refresh = new Runnable() {
		@Override
		public void run() {
			Add_Draw.loadAds();
			handler.postDelayed(this, REFRESH_MILLIS);
		}
	};

	public static Ads getInstance() {
		return instance;
	}

	public void startTimer() {
		handler.removeCallbacks(refresh);
		handler.postDelayed(refresh, REFRESH_MILLIS);
	}

	public void stopTimer() {
		handler.removeCallbacks(refresh);
	}
}
