/*
 * Hosts the game screen. onCreate sets a full-screen window with no title bar, rewrites the store
 * URLs for two DefaultData.cid values, and loads the font and layout. It then passes the web
 * view's user agent and the device ID to Ads, restores the best score and starts ad loading. A
 * separate thread fetches the advertising ID. Pausing and resuming the activity stops and restarts
 * the Ads timer. Back presses change screens only by flipping static page flags in AnimetedView.
 * The best score is stored in the activity's private preferences under a single string key.
 */
package com.sylaro.fruitmagicmania;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class MainActivity extends Activity{

	static String rateit;
	
	WebView mwebView;
	private String UserAgent;
	String defaultUrl = DefaultData.defaultUrl;
	
	public static Typeface font;
	
	Ads objAds = Ads.getInstance();
	/**
	 * Assigned at the start of onCreate so static code elsewhere can reach this activity; it is
	 * null before that.
	 */
	public static Context ctx;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ctx = this;
		
		this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView further down, or Android throws when
		// the feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Only cid 10003 and 10007 overwrite the URLs; any other value keeps DefaultData's own.
		// The defaultUrl field above was copied when the object was built, before this runs, so it
		// keeps the earlier value.
		if(DefaultData.cid == 10003)
		{
			DefaultData.defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Publisher";
			DefaultData.RateUrl = "https://play.google.com/store/apps/details?id="+this.getApplicationContext().getPackageName();
		}
		else if(DefaultData.cid == 10007)
		{
			DefaultData.defaultUrl = "sam://search?pub:{examplepublisher}";
			DefaultData.RateUrl = "sam://details?id="+this.getApplicationContext().getPackageName();
		}
		
		
		font = Typeface.createFromAsset(getAssets(), "Glowworm MN.ttf");
		setContentView(R.layout.activity_main);
		mwebView = findViewById(R.id.webView1);
		// The user agent can be read only after the layout is inflated and the web view is found.
		UserAgent = mwebView.getSettings().getUserAgentString();
		Ads.AppUserAgent = UserAgent;
		
		TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
		Ads.IMEI = tm.getDeviceId();
		getState();
		
		try
		{
			// getAdvertisingIdInfo blocks and must not run on the main thread, so it runs here;
			// Ads.googleid stays unset until this thread finishes.
			Thread trd = new Thread(new Runnable() {

				@Override
				public void run() {
					getIdThread();
				}
			});
			trd.start();
		}catch(Exception ex){}
		Add_Draw.loadAds();
	}
	
	/**
	 * Every exception is swallowed, so any failure, including a null adInfo, leaves Ads.googleid
	 * unchanged.
	 */
	public void getIdThread()
	{
		AdvertisingIdClient.Info adInfo = null;
		try {
			adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AnimetedView.ctx);
		}catch (IllegalStateException e) {} catch (Exception e) {}
		try
		{
			Ads.googleid = adInfo.getId();
		}catch(Exception ex){}
	}
	@Override
	protected void onPause() {
		super.onPause();
		objAds.stopTimer();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		objAds.startTimer();
	}
	/**
	 * The score is saved before finish; System.exit then ends the whole process.
	 */
	public void exit()
	{
		saveState();
		finish();
		System.exit(0);
	}
	/**
	 * The score is stored as a string, so it is parsed back; without the key, Gamepage.finalScore
	 * keeps its current value.
	 */
	public void getState()
	{
		SharedPreferences sp = getPreferences(MODE_PRIVATE);
		if (sp.contains("currentLevelScore"))
			Gamepage.finalScore = Integer.parseInt(sp.getString("currentLevelScore", null));
	}
	/**
	 * Keeps the larger of the round score and the best: scoar 120 with finalScore 90 stores 120,
	 * while scoar 50 stores 90 again. Both branches write the key, and commit writes
	 * synchronously.
	 */
	public void saveState()
	{
		SharedPreferences sp = getPreferences(MODE_PRIVATE);
		Editor spe = sp.edit();
			if (Gamepage.scoar >= Gamepage.finalScore) 
			{
				Gamepage.finalScore = Gamepage.scoar;
				spe.putString("currentLevelScore", String.valueOf(Gamepage.finalScore));
			} 
			else
			spe.putString("currentLevelScore", String.valueOf(Gamepage.finalScore));
		spe.commit();
	}

	
	/**
	 * Home opens the exit page, About and Help return home, the pause screen resumes the game, and
	 * the game opens the pause screen.
	 */
	@Override
	public void onBackPressed() {
		if(AnimetedView.homepage && AnimetedView.boolean_touch_homePage)
		{
			AnimetedView.homepage = false;
			AnimetedView.boolean_touch_homePage = false;
			
			AnimetedView.boolean_ExitPage = true;
			AnimetedView.boolean_touch_exitPage = true;
			
			System.out.println("exit page..................");
		}
		
		// This check stands apart from the else-if chain below, so the Help, pause and game checks
		// still run on the same press.
		if(AnimetedView.boolean_AboutPage)
		{
			AnimetedView.boolean_AboutPage = false;
			AnimetedView.homepage = true;
			AnimetedView.boolean_touch_homePage = true;
			
		}
		
		if(AnimetedView.boolean_HelpPage)
		{
			AnimetedView.boolean_HelpPage = false;
			AnimetedView.homepage = true;
			AnimetedView.boolean_touch_homePage = true;
		}
		else if(AnimetedView.booleanPauseNotification)
		{
			AnimetedView.booleanPauseNotification = false;
			AnimetedView.boolean_touch_pauseOnNotification = false;
			AnimetedView.gamepag = true;
			AnimetedView.boolean_touch_gamePage = true;
		}
		else if(AnimetedView.gamepag)
		{
			AnimetedView.gamepag = false;
			AnimetedView.boolean_touch_gamePage = false;
			
			AnimetedView.booleanPauseNotification = true;
			AnimetedView.boolean_touch_pauseOnNotification = true;
			
		}
	}
}
