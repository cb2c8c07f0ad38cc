/*
 * Settings screen for the live wallpaper. onCreate adds a banner ad and attaches click listeners
 * to the speed and background rows, handing them to BubbleSettingsClickListener and
 * BgTypeOpenClickListener. photo() leads to FrLoadTree, with a storage-permission check from
 * Android M on, and flower() opens MainActivityF. setw() and setwall() open the system picker for
 * BubbleWallpaperService. onActivityResult handles request code 6 with RESULT_OK: it loads the
 * image path saved under "cpath", shows that image in the photo view, and then opens the same
 * picker.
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SettingActivityT extends Activity {

	public RelativeLayout speedLayout, backgroundLayout;
	public TextView speedLabel, backgroundLabel;

	public static int refreshDelay = 50;

	/**
	 * Static, so every instance in the process shares it and it survives recreation. onCreate
	 * flips it each time, so the first creation turns true into false and the second turns it back
	 * to true.
	 */
	static boolean firstRun = true;

	String adNetwork = "chartboost";

	Context appContext = this;

	public void flower(View v) {
		Intent i = new Intent(SettingActivityT.this, MainActivityF.class);
		startActivity(i);

	}

	/**
	 * From Android M on, FrLoadTree is started only when PermissionHelper.checkStoragePermission
	 * returns true; otherwise a long toast explains the storage access needed. Earlier releases
	 * grant storage permissions at install time, so the screen opens directly. A missing activity
	 * is swallowed.
	 */
	public void mycreations() {

		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

				if (PermissionHelper.checkStoragePermission(this)) {

					Intent intent = new Intent().setClass(SettingActivityT.this, FrLoadTree.class);

					startActivity(intent);
				} else {
					Toast.makeText(
							getApplicationContext(),
							"Read/Write images to Save in External Storage"
									+ "  permission for This App\n"
									+ getResources().getString(R.string.app_name),
							Toast.LENGTH_LONG).show();
				}
			} else {
				Intent intent = new Intent().setClass(SettingActivityT.this, FrLoadTree.class);

				startActivity(intent);
			}
		} catch (ActivityNotFoundException e) {

		}

	}

	
	public void photo(View v) {

		mycreations();

	}

	@SuppressWarnings("unused")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only for request code 6 with RESULT_OK; setwall() starts the picker with code 0, so
		// that result is ignored here. The path is read from "cpath" in the default preferences,
		// not from the returned intent. Requiring more than 3 characters skips the one-character
		// "3" default and any empty value.
		if (SettingActivityT.requestCode == 6 && resultCode == Activity.RESULT_OK) {
			if (requestCode == SettingActivityT.requestCode) {
				String path = PreferenceManager.getDefaultSharedPreferences(this).getString("cpath",
						"3");
				if (path.length() > 3) {
					// decodeFile returns null when the file cannot be decoded, and the view is
					// then given no image.
					Bitmap bitmapimg = BitmapFactory.decodeFile(path);
					ImageView imageView = (ImageView) findViewById(R.id.photoid);
					imageView.setEnabled(true);
					imageView.setImageBitmap(bitmapimg);
					SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
							this.getApplicationContext()).edit();
					// The same path is written back and committed before setwall() opens the
					// picker.
					edit.putString("cpath", path);
					edit.commit();

					setwall();
				}
			}
		}
	}

	/**
	 * Static request code that onActivityResult compares both against 6 and against the incoming
	 * code, so changing it here changes which result is handled.
	 */
	private static int requestCode = 6;

	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The banner is built in code, appended full-width to rootViewGroup, and then loaded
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

		this.speedLayout = (RelativeLayout) findViewById(R.id.SpeedSeekbarId);
		
		this.backgroundLayout = (RelativeLayout) findViewById(R.id.BackgroundLayoutId);

		this.speedLabel = (TextView) findViewById(R.id.settingspeedTxtViewId);
		
		this.backgroundLabel = (TextView) findViewById(R.id.backgroundTxtViewId);

		
		// Both rows respond through listener objects that are given this activity. The row views
		// and labels are public fields.
		this.speedLayout.setOnClickListener(new BubbleSettingsClickListener(this));
		
		this.backgroundLayout.setOnClickListener(new BgTypeOpenClickListener(this));
		
		

		
		if (firstRun) {
			firstRun = false;
		} else {

			firstRun = true;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity and still passes the event to super, whose result is
		// returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();

		}
		return super.onKeyDown(keyCode, event);
	}

	public void setw(View v) {

		setwall();

	}

	public void setwall() {

		
		
		Intent intent = new Intent();
		try {

			// From Jelly Bean on, the picker is asked to preview BubbleWallpaperService directly.
			// It is started with request code 0, so the code-6 branch in onActivityResult does not
			// react to it. Older releases get the general live wallpaper chooser and a toast. The
			// outer catch also swallows any other exception thrown while building or starting the
			// intents.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(MainActivityT.class.getPackage()
								.getName(), BubbleWallpaperService.class
								.getCanonicalName()));
				startActivityForResult(intent, 0);
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

			} else {

				try {
					Intent wallpaperIntent = new Intent();
					wallpaperIntent
							.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(wallpaperIntent);
					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException e) {

				}
			}
		} catch (Exception e) {

		}
	}
}
