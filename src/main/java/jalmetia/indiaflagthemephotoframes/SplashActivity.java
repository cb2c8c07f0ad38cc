/*
 * Splash screen that starts loading an interstitial ad, hands this activity to SplashAdListener,
 * and schedules a timeout task. The back key needs a second press before it leaves for
 * MainActivity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
	Handler delayHandler;
	InterstitialAd interstitialAd = null;
	int exitState = 0;

	int backPressCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_splash);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		// Start loading an ad request.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new SplashAdListener(this, this));
		delayHandler = new Handler();

		

		// The Handler was created on the main thread, so SplashTimeoutRunnable runs there once
		// 4000 ms have passed.
		delayHandler.postDelayed(new SplashTimeoutRunnable(this), 4000L);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// backPressCount counts back presses. The first press only raises it to 1. The second
		// finds 1, so it sets exitState to 11, opens MainActivity and finishes. The count is then
		// reset to 0 and incremented again, ending at 1.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			if (backPressCount == 1) {
				
				exitState = 11;
				
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
				backPressCount =0;
				
			}
		
			backPressCount++;

		}
		return false;
	}
	
	@Override
	public void onPause(){
		super.onPause();
		
		
	}
}
