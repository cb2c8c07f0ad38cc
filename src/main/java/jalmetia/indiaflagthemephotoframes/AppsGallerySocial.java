/*
 * Shows numbered frame choices, links to keyboard settings, a store page and other screens, and
 * runs banner and interstitial ads along the way. onCreate builds both ads, wires the buttons and
 * resets the shared wallpaperDrawable to the g1 image. Each numbered tap goes through
 * openBannerFrame, which opens the frame screen and then shows a ready interstitial or starts
 * loading one. The static fields pendingPickMode, wallpaperDrawable and adShown belong to the
 * class, so they outlive this screen and are shared with any code that reads them.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppsGallerySocial extends Activity {
	Button settingsButton;
	Button cameraButton;
	Button galleryButton;
	LinearLayout frame1Layout;
	LinearLayout frame2Layout;
	static int pendingPickMode = 0;
	static BitmapDrawable wallpaperDrawable;
	InterstitialAd interstitialAd = null;
	static boolean adShown = false;
	/**
	 * Gate for showing the interstitial: 0 allows it, and onKeyDown sets it to 11 on Back.
	 */
	int adState = 0;
	AdView bannerAd;

	/**
	 * Starts AppFrbgSimpleActivity with the chosen number in the banner extra. If an interstitial
	 * is loaded and adState is 0, it is shown over that screen. If none is loaded, a new load
	 * starts so an ad can be ready for a later tap.
	 */
	private void openBannerFrame(int banner) {
		Intent intent = new Intent(AppsGallerySocial.this, AppFrbgSimpleActivity.class);
		intent.putExtra("banner", banner);
		startActivity(intent);
		if (interstitialAd.isLoaded()) {
			if (adState == 0) {
				interstitialAd.show();
			}
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Each bN click handler, b1 through b35, passes its own number, so b7 opens the frame screen
	 * with banner 7.
	 */
	public void b1(View view) {
		openBannerFrame(1);
	}

	public void b2(View view) {
		openBannerFrame(2);
	}

	public void b3(View view) {
		openBannerFrame(3);
	}

	public void b4(View view) {
		openBannerFrame(4);
	}

	public void b5(View view) {
		openBannerFrame(5);
	}

	public void b6(View view) {
		openBannerFrame(6);
	}

	public void b7(View view) {
		openBannerFrame(7);
	}

	public void b8(View view) {
		openBannerFrame(8);
	}

	public void b9(View view) {
		openBannerFrame(9);
	}

	public void b10(View view) {
		openBannerFrame(10);
	}

	public void b11(View view) {
		openBannerFrame(11);
	}

	public void b12(View view) {
		openBannerFrame(12);
	}

	public void b13(View view) {
		openBannerFrame(13);
	}

	public void b14(View view) {
		openBannerFrame(14);
	}

	public void b15(View view) {
		openBannerFrame(15);
	}

	public void b16(View view) {
		openBannerFrame(16);
	}

	public void b17(View view) {
		openBannerFrame(17);
	}

	public void b18(View view) {
		openBannerFrame(18);
	}

	public void b19(View view) {
		openBannerFrame(19);
	}

	public void b20(View view) {
		openBannerFrame(20);
	}

	public void b21(View view) {
		openBannerFrame(21);
	}

	public void b22(View view) {
		openBannerFrame(22);
	}

	public void b23(View view) {
		openBannerFrame(23);
	}

	public void b24(View view) {
		openBannerFrame(24);
	}

	public void b25(View view) {
		openBannerFrame(25);
	}

	public void b26(View view) {
		openBannerFrame(26);
	}

	public void b27(View view) {
		openBannerFrame(27);
	}

	public void b28(View view) {
		openBannerFrame(28);
	}

	public void b29(View view) {
		openBannerFrame(29);
	}

	public void b30(View view) {
		openBannerFrame(30);
	}

	public void b31(View view) {
		openBannerFrame(31);
	}

	public void b32(View view) {
		openBannerFrame(32);
	}

	public void b33(View view) {
		openBannerFrame(33);
	}

	public void b34(View view) {
		openBannerFrame(34);
	}

	public void b35(View view) {
		openBannerFrame(35);
	}

	/**
	 * Uses the same ad handling as openBannerFrame, but opens MainActivity with no extra.
	 */
	public void click2(View view) {
		Intent intent = new Intent(AppsGallerySocial.this, MainActivity.class);
		startActivity(intent);
		if (interstitialAd.isLoaded()) {
			if (adState == 0) {
				interstitialAd.show();
			}
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	public void input(View view) {
		// show the input method picker
		try {
			InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imeManager.showInputMethodPicker();
		} catch (Exception e) {
			startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}

	public void keyboard(View view) {
		// launch the soft keyboard settings
		try {
			Intent intent = new Intent(
					Settings.ACTION_INPUT_METHOD_SETTINGS);
			// Request code 0 is also the code onActivityResult reads as a camera photo when
			// pendingPickMode is 1.
			startActivityForResult(intent, 0);
		} catch (Exception notFound) {
			// if can't be found just launch settings
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are handled only while the static pendingPickMode is 1; any other value ignores
		// every request code.
		if (pendingPickMode == 1) {
			switch (requestCode) {
				case 0:
					if (resultCode == RESULT_OK) {
						// The photo arrives as a Bitmap in the data extra and becomes the shared
						// wallpaperDrawable.
						Bitmap photo = (Bitmap) data.getExtras().getParcelable("data");
						Log.d("hi", "hi");
						AppsGallerySocial.wallpaperDrawable = new BitmapDrawable(photo);
					}
					break;
				case 1:
					if (resultCode == RESULT_OK) {
						Uri chosenImageUri = data.getData();

						String[] projection = {MediaStore.Images.Media.DATA};

						// Resolves the chosen content Uri to a file path through the MediaStore
						// DATA column; a null cursor leaves path null.
						Cursor cursor = managedQuery(chosenImageUri,
								projection, null, null, null);
						String path = null;
						if (cursor != null) {
							int column_index = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();

							path = cursor.getString(column_index);
						}
						BitmapFactory.decodeFile(path);

					}
					break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.socialbanners);

		settingsButton = (Button) findViewById(R.id.settings);

		// Storage permission is only checked at run time from Android 6.0 (API 23) up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PermissionHelper.checkStoragePermission(this);
		}

		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, adParams);

		AdRequest bannerRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerRequest);
		// This replaces the BannerAdListener set above, since an AdView holds one listener, so
		// callbacks from this load reach BannerStateListener.
		bannerAd.setAdListener(new BannerStateListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		// Loading at startup lets the interstitial be ready by the first frame tap.
		interstitialAd.loadAd(interstitialRequest);
		interstitialAd.setAdListener(new SocialAdListener(this, this));

		cameraButton = (Button) findViewById(R.id.came);
		galleryButton = (Button) findViewById(R.id.galary);
		frame1Layout = (LinearLayout) findViewById(R.id.fram1);
		frame2Layout = (LinearLayout) findViewById(R.id.fram2);

		Resources res = getResources();
		Drawable drawable = res.getDrawable(R.drawable.g1);
		BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
		Bitmap frameBitmap = bitmapDrawable.getBitmap();

		// Resets the shared drawable to the g1 image each time this screen is created, replacing
		// any earlier camera photo.
		AppsGallerySocial.wallpaperDrawable = new BitmapDrawable(frameBitmap);

		settingsButton.setOnClickListener(new ToggleVisibilityClickListener(this));

		cameraButton.setOnClickListener(new CameraCaptureClickListener(this));

		galleryButton.setOnClickListener(new StartMainClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets adState to 11 and closes the screen. Every key returns false, so no event is
		// marked handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			adState = 11;
			finish();
		}
		return false;
	}


	/**
	 * Only requests a new interstitial; nothing is shown here.
	 */
	public void rate(View view) {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

	public void ripple(View  view)
	{
		// Tries the store app through a market URI first. If that throws, it opens the same
		// listing over https.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=example.waterripple3dKeyBoard"));
			startActivity(intent);
		} catch (Exception anfe) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=example.waterripple3dKeyBoard"));
			startActivity(intent);
		}
	}

}
