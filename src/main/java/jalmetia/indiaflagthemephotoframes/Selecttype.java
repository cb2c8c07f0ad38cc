/*
 * Lets the user page through ten background images and save a choice. onCreate adds a banner ad,
 * paints ma1, and reads the saved "set_zip" value from the private "appzsettings" preferences.
 * right() advances zipIndex and repaints the background. setwall() writes zipIndex + 1 back under
 * "set_zip" and opens LockScreenActivity. left() opens this app's store listing. zipIndex always
 * starts at 0 on creation, whatever value was saved before.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")

public class Selecttype extends Activity {

	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;

	int pageIndex = 0;
	protected boolean enabled = true;
	protected int animDelay = 1000;
	int exitCode = 0;

	String zipSetting = "bg31";
	String clockSetting = "clock31";
	int zipIndex = 0;
	private View.OnClickListener clickListener = new TypeCameraClickListener(this);

	/**
	 * Tries the market: URI first. When startActivity throws because nothing handles it, the catch
	 * opens the store's web page for the same package name.
	 */
	public void left(View v) {	
								Uri uri = Uri.parse("market://details?id="
									+ getPackageName());
									Intent goToMarket = new Intent(
											Intent.ACTION_VIEW, uri);
									try {
										startActivity(goToMarket);
									} catch (Exception e) {
										String link_url = "https://play.google.com/store/apps/details?id="
												+ getPackageName();
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setData(Uri.parse(link_url));
										startActivity(intent);
									}
	

	}

	@Override
	public void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.select);

		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
		foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);

		// The banner is built in code, appended full-width to rootViewGroup in the select layout
		// that Selectbgtype also uses, and loaded asynchronously. No interstitial is prepared on
		// this screen.
		AdView adView = new AdView(this);
		adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdEventListener(this));
		// Add the AdView to the view hierarchy.
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		rootLayout.addView(adView, layoutParams);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.

		adView.loadAd(adRequest);

		SharedPreferences sp = getSharedPreferences("appzsettings",
				Context.MODE_PRIVATE);
		// Defaults to "1" until setwall has stored a choice.
		zipSetting = sp.getString("set_zip", "1");

		backgroundLayout.setBackgroundResource(R.drawable.ma1);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the screen. Returning false leaves the event marked as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
				
					finish();
					exitCode = 100;

		}
		
		return false;
	}

	/**
	 * Moves zipIndex through 0..9 and shows ma(zipIndex + 1). When the index is already 9, the
	 * next call wraps to 0 and shows ma1. Example: from the initial 0, the first tap gives 1 and
	 * shows ma2; ma1 is treated as position 0, matching the image painted in onCreate.
	 */
	public void right(View v) {
		/**
		 * Next picture set when you click on Right
		 **/

		if (zipIndex < 9) {
			zipIndex++;
			if (zipIndex == 0) {
				backgroundLayout.setBackgroundResource(R.drawable.ma1);
			} else if (zipIndex == 1) {

				backgroundLayout.setBackgroundResource(R.drawable.ma2);

			} else if (zipIndex == 2) {

				backgroundLayout.setBackgroundResource(R.drawable.ma3);

			} else if (zipIndex == 3) {

				backgroundLayout.setBackgroundResource(R.drawable.ma4);

			} else if (zipIndex == 4) {

				backgroundLayout.setBackgroundResource(R.drawable.ma5);

			} else if (zipIndex == 5) {

				backgroundLayout.setBackgroundResource(R.drawable.ma6);

			} else if (zipIndex == 6) {

				backgroundLayout.setBackgroundResource(R.drawable.ma7);

			} else if (zipIndex == 7) {

				backgroundLayout.setBackgroundResource(R.drawable.ma8);

			} else if (zipIndex == 8) {

				backgroundLayout.setBackgroundResource(R.drawable.ma9);

			} else if (zipIndex == 9) {

				backgroundLayout.setBackgroundResource(R.drawable.ma10);

			}
		} else {

			zipIndex = 0;

			backgroundLayout.setBackgroundResource(R.drawable.ma1);

		}
	}

	/**
	 * Stores the 1-based choice, so zipIndex 0 saves "1" and 9 saves "10". commit() writes
	 * synchronously, before LockScreenActivity is started.
	 */
	public void setwall(View v) {
		SharedPreferences sp = getSharedPreferences("appzsettings",
				Context.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putString("set_zip", String.valueOf(zipIndex + 1));
		e.commit();
		Intent intent = new Intent().setClass(Selecttype.this,
				LockScreenActivity.class);
		startActivity(intent);
	}

}
