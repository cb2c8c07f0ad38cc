/*
 * Lets the user browse 21 background images, share the one on screen, and make it the live
 * wallpaper's background. backgroundIndex is the shared state. right() moves it through 0..20 and
 * paints the matching drawable, left() shares backgroundIds[backgroundIndex], and setwall() saves
 * it under "paper_background" in the default preferences before opening the live wallpaper picker
 * for BubbleWallpaperService. onCreate adds a banner ad, starts loading an interstitial, and reads
 * "set_zip", which Selecttype.setwall writes to the private "appzsettings" preferences. The back
 * key shows the interstitial if one has loaded and otherwise closes the screen.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Selectbgtype extends Activity {

	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;

	int pageIndex = 0;
	protected boolean enabled = true;
	protected int animDelay = 1000;
	InterstitialAd interstitialAd = null;
	/**
	 * onKeyDown sets exitCode to 100 just before showing the interstitial, but only while
	 * adPending is 0. This class only reads adPending.
	 */
	int exitCode = 0, adPending = 0, unusedIndex=0;

	String zipSetting = "bg31";
	String clockSetting = "clock31";

	/**
	 * Position into backgroundIds, which must follow the same order as the chain in right().
	 * Indexes 0..15 are ma1..ma16, 16 is splash, and 17..20 are fry1..fry4, so left() shares
	 * exactly the image that right() put on screen. Adding an image means extending both the array
	 * and the bound of 20 in right().
	 */
	int backgroundIndex=0;

	// drawable images.

	int[] backgroundIds = { R.drawable.ma1, R.drawable.ma2, R.drawable.ma3,R.drawable.ma4, R.drawable.ma5, R.drawable.ma6, R.drawable.ma7, R.drawable.ma8, R.drawable.ma9, R.drawable.ma10,R.drawable.ma11,R.drawable.ma12,R.drawable.ma13,R.drawable.ma14,R.drawable.ma15,R.drawable.ma16,R.drawable.splash,R.drawable.fry1,R.drawable.fry2,R.drawable.fry3,R.drawable.fry4};
	private View.OnClickListener clickListener = new BgTypeCameraClickListener(this);

	public void send(View v) {	
		 
	}
	
	public void left(View view) {
		try {

			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
					backgroundIds[backgroundIndex]);

			Uri uri = null;
			try {
				uri = Uri.parse(MediaStore.Images.Media.insertImage(
						this.getContentResolver(), bitmap, null, null));

			} catch (NullPointerException e) {
			}

			String message = getString(R.string.app_name);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_SUBJECT, "Hi");
			share.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(share);
		} catch (ActivityNotFoundException e) {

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

		// The banner is built in code rather than in the layout. It gets its unit id and size, is
		// appended full-width to rootViewGroup, and only then starts loading, which runs
		// asynchronously.
		AdView adView = new AdView(this);
		adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdEventListener(this));
		// Add the AdView to the view hierarchy.
		LinearLayout factoryView = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		factoryView.addView(adView, layoutParams);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.

		adView.loadAd(adRequest);

		// Create an InterstitialAd and start loading it.
		interstitialAd = new InterstitialAd(this);
		// The interstitial starts loading at creation, so it may be ready by the time back is
		// pressed; onKeyDown checks isLoaded before showing it.
		interstitialAd.setAdUnitId(this.getResources().getString(
				R.string.ad_unit_id));
		// Start loading an ad request.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		interstitialAd.setAdListener(new BgTypeAdListener(this, this));

		SharedPreferences sp = getSharedPreferences("appzsettings",
				Context.MODE_PRIVATE);
		zipSetting = sp.getString("set_zip", "1");

		backgroundLayout.setBackgroundResource(R.drawable.ma1);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When an interstitial is ready, back shows it instead of finishing, and the activity
			// stays open. With no ad loaded, back finishes directly. Returning false leaves the
			// event marked as not consumed.
			if (interstitialAd.isLoaded()) {
				if (adPending == 0)
					exitCode = 100;
				interstitialAd.show();

			} else {
				finish();
			}
		}
		return false;
	}

	/**
	 * Steps backgroundIndex through 0..20 and paints the drawable at that position. When the index
	 * is already 20, the next call wraps to 0 and shows ma1. Example: from 9 the increment gives
	 * 10 and ma11 is shown; from 15 it gives 16 and the splash image. For any index, exactly one
	 * branch across the two if chains matches, so each call paints once.
	 */
	public void right(View v) {
		/**
		 * Next picture set when you click on Right
		 **/

		if (backgroundIndex < 20) {
			backgroundIndex++;
			if (backgroundIndex == 0) {
				backgroundLayout.setBackgroundResource(R.drawable.ma1);
			} else if (backgroundIndex == 1) {

				backgroundLayout.setBackgroundResource(R.drawable.ma2);

			} else if (backgroundIndex == 2) {

				backgroundLayout.setBackgroundResource(R.drawable.ma3);

			} else if (backgroundIndex == 3) {

				backgroundLayout.setBackgroundResource(R.drawable.ma4);

			} else if (backgroundIndex == 4) {

				backgroundLayout.setBackgroundResource(R.drawable.ma5);

			} else if (backgroundIndex == 5) {

				backgroundLayout.setBackgroundResource(R.drawable.ma6);

			} else if (backgroundIndex == 6) {

				backgroundLayout.setBackgroundResource(R.drawable.ma7);

			} else if (backgroundIndex == 7) {

				backgroundLayout.setBackgroundResource(R.drawable.ma8);

			} else if (backgroundIndex == 8) {

				backgroundLayout.setBackgroundResource(R.drawable.ma9);

			} else if (backgroundIndex == 9) {

				backgroundLayout.setBackgroundResource(R.drawable.ma10);

			} if (backgroundIndex == 10) {

				backgroundLayout.setBackgroundResource(R.drawable.ma11);

			} else if (backgroundIndex == 11) {

				backgroundLayout.setBackgroundResource(R.drawable.ma12);

			} else if (backgroundIndex == 12) {
				backgroundLayout.setBackgroundResource(R.drawable.ma13);

			} else if (backgroundIndex == 13) {
				backgroundLayout.setBackgroundResource(R.drawable.ma14);

			} else if (backgroundIndex == 14) {
				backgroundLayout.setBackgroundResource(R.drawable.ma15);

			} else if (backgroundIndex == 15) {
				backgroundLayout.setBackgroundResource(R.drawable.ma16);

			} else if (backgroundIndex == 16) {
				backgroundLayout.setBackgroundResource(R.drawable.splash);

			} else if (backgroundIndex == 17) {
				backgroundLayout.setBackgroundResource(R.drawable.fry1);

			} else if (backgroundIndex == 18) {
				backgroundLayout.setBackgroundResource(R.drawable.fry2);

			} else if (backgroundIndex == 19) {
				backgroundLayout.setBackgroundResource(R.drawable.fry3);

			} else if (backgroundIndex == 20) {
				backgroundLayout.setBackgroundResource(R.drawable.fry4);

			}
		} else {

			backgroundIndex = 0;
			backgroundLayout.setBackgroundResource(R.drawable.ma1);

		}
	}

	/**
	 * Saves the 0-based backgroundIndex as a string; index 16, for example, is stored as "16". It
	 * goes under "paper_background" in the default preferences, which is a different store and
	 * numbering from the 1-based "set_zip" and "set_door" values in "appzsettings". commit()
	 * writes synchronously, so the value is persisted before the picker opens.
	 */
	public void setwall(View v) {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		SharedPreferences.Editor edit = PreferenceManager
				.getDefaultSharedPreferences(
						this.getApplicationContext()).edit();
		edit.putString("paper_background", "" + backgroundIndex);
		edit.commit();

		Intent intent = new Intent();

		try {

			// From Jelly Bean on, the system can preview one named live wallpaper, so
			// BubbleWallpaperService in this package is requested directly. Older releases only
			// offer the general live wallpaper chooser, along with a toast telling the user what
			// to set. A missing picker activity is swallowed.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(Selectbgtype.class.getPackage()
								.getName(), BubbleWallpaperService.class
								.getCanonicalName()));
				startActivityForResult(intent, 0);
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

			} else {

				Intent wallpaperIntent = new Intent();
				wallpaperIntent
						.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(wallpaperIntent);
				Toast.makeText(getApplicationContext(), "Set Live Wallpaper",
						Toast.LENGTH_SHORT).show();

			}

		} catch (ActivityNotFoundException e) {

		}
	}
}
