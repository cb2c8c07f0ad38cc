/*
 * Settings screen where the user picks a keyboard background and sees the current choice. The b1
 * to b10 handlers each store their number under "key" in the private "Score" preferences and then
 * open Previewkeyboard. A gallery result stores "new" = 11 together with the image path. onCreate
 * reads "new" and "color" from the same file and paints the eight image buttons and eight color
 * buttons to match, then adds a banner ad and attaches listeners to the settings, camera and
 * gallery buttons. The static previewDrawable and LatinKeyboardView.backgroundDrawable carry a
 * picked picture between this screen and the keyboard view.
 */
package jalmetia.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.indiaflagthemephotoframes.R;
import jalmetia.indiaflagthemephotoframes.BannerAdListener;

public class AppsStyleSettings extends Activity {

	public LatinKeyboardView keyboardView;
	static boolean pickerActive = false;
	/**
	 * Shared by every instance through the class. onCreate resets it to the g1 bitmap, and
	 * onActivityResult replaces it with a picked or returned image.
	 */
	static BitmapDrawable previewDrawable;
	Button settingsButton;
	public SoftKeyboard softKeyboard;
	AdView bannerAd;
	/**
	 * Created in onCreate, but loadAd is called on it only in rate.
	 */
	InterstitialAd interstitialAd = null;
	/**
	 * Set to 11 when the activity is closed with the back key.
	 */
	int exitState = 0;
	/**
	 * Gate for onActivityResult: results are handled only while this is 1. It is static and
	 * nothing in this class sets it, so code that starts a picker must set it before the result
	 * arrives.
	 */
	static int pickerMode = 0;
	Button imageButton1, imageButton2, imageButton3, imageButton4,
			imageButton5, imageButton6, imageButton7, imageButton8,cameraButton;
	/**
	 * Path read from "path" in onCreate when the saved background is 11.
	 */
	String imagePath;
	
	Button galleryButton;

	Button colorButton1, colorButton2, colorButton3, colorButton4, colorButton5,
			colorButton6, colorButton7, colorButton8;
	LinearLayout frameLayout1, frameLayout2;

	/**
	 * Each of b1 to b10 follows this flow with its own number: store it, show the restart
	 * reminder, then open Previewkeyboard. If no activity matches the intent, the exception is
	 * swallowed and the user stays on this screen.
	 */
	public void b1(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		// Only the "key" entry changes here. The "new" and "color" entries that onCreate reads are
		// left as they were.
		r.putInt("key", 1);
		// commit writes synchronously, so the value is on disk before the preview activity starts
		// and reads the same file.
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	/**
	 * Same flow as b1 with 10, the highest number these handlers write.
	 */
	public void b10(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		r.putInt("key", 10);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void b2(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		r.putInt("key", 2);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void b3(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		r.putInt("key", 3);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void b4(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		r.putInt("key", 4);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void b5(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		r.putInt("key", 5);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);

			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	/**
	 * Same flow as b1 with 6.
	 */
	public void b6(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();
		r.putInt("key", 6);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);
			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
		
	}

	public void b7(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();
		r.putInt("key", 7);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);
			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
		
	}

	public void b8(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();
		r.putInt("key", 8);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);
			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void b9(View v) {
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();
		r.putInt("key", 9);
		r.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
				9).show();
		
		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);
			startActivity(mainIntent);
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void click2(View v) {
	}

	/**
	 * Opens the system chooser for the active input method. If getting the service or showing the
	 * chooser throws, the general Settings screen opens instead.
	 */
	public void input(View v) {
		try {

			InputMethodManager ime;
			ime = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			ime.showInputMethodPicker();
		} catch (Exception e) {

			startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
		}
	}

	/**
	 * This uses request code 0, the same code that case 0 of onActivityResult handles when
	 * pickerMode is 1.
	 */
	public void keyboard(View v) {
		// Any exception, not only a missing activity, falls back to general Settings. That screen
		// is started without a request code, so no result comes back for it.
		try {

			startActivityForResult(new Intent(
					android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);

		} catch (Exception e) {
			startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
		}
	}

	/**
	 * Request code 1 takes an image picked through MediaStore and stores its file path as the
	 * custom background. Request code 0 takes a Bitmap from the "data" extra for the preview only.
	 * Results arriving while pickerMode is not 1 are dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result is ignored, including RESULT_OK, unless the static pickerMode is exactly 1.
		if (pickerMode == 1) {
			switch (requestCode) {

			case 1:
				if (resultCode == RESULT_OK) {
					// The chosen image arrives as a content Uri. Its file path is looked up
					// through the MediaStore DATA column, because BitmapFactory.decodeFile needs a
					// path.
					Uri selectedImage = data.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					// managedQuery ties the cursor to this activity's lifecycle, so it is not
					// closed here.
					Cursor cursor = managedQuery(selectedImage,
							filePathColumn, null, null, null);
					String filePath = null;
					// With no cursor, no DATA column or no row, filePath stays null, no bitmap
					// decodes and nothing is saved.
					if (cursor != null && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0 && cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						filePath = cursor.getString(index);
					}

					Bitmap yourSelectedImage = BitmapFactory
							.decodeFile(filePath);
					// A null bitmap covers both an unreadable file and a null path. The break
					// leaves the preferences and both static drawables untouched.
					if (yourSelectedImage == null) {
						Toast.makeText(this, "This picture can't be used", Toast.LENGTH_SHORT).show();
						break;
					}
					// The keyboard view's static background is set before saving, so it shows the
					// new picture without waiting for onCreate to read "path" back.
					previewDrawable = new BitmapDrawable(yourSelectedImage);
					LatinKeyboardView.backgroundDrawable = previewDrawable;

					SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
					SharedPreferences.Editor r = s.edit();

					// 11 is the value the savedBackground == 11 branch in onCreate looks for. It must be
					// stored together with "path".
					r.putInt("new", 11);
					r.putString("path", filePath);
					r.commit();
					Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
							9).show();
					Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
							9).show();
				}
				break;

			// Case 0 only refreshes the in-memory preview and writes nothing to preferences. The
			// next onCreate therefore replaces it with the g1 bitmap.
			case 0:
				if (resultCode == RESULT_OK) {
					// Reads the Bitmap that the returning activity put in its "data" extra.
					Bitmap thumbnail = data.getExtras().getParcelable("data");

					Log.d("hi", "hi");
					previewDrawable = new BitmapDrawable(thumbnail);

				}
				break;
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be turned off before setContentView, because Android rejects
		// requestWindowFeature once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Every findViewById below depends on this layout being set first.
		setContentView(R.layout.stylesettings);

		settingsButton = (Button) findViewById(R.id.settings);
		
		/* *** Admob setup - BEGIN *** */
		bannerAd = new AdView(this);
		// The banner is built in code with the banner unit id and the standard banner size. It is
		// then appended to rootViewGroup, after that layout's own children.
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
	
		bannerAd.setAdListener(new BannerAdListener(AppsStyleSettings.this));
       
	     LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// Add the AdView to the rootLayout		
		rootLayout.addView(bannerAd, adViewLayout);
		AdRequest request = new AdRequest.Builder()
        .build();
		
		// Start loading the ad in the background.
		bannerAd.loadAd(request);
        
		// The interstitial gets its unit id and listener now, but it starts loading only when rate
		// is called.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new StyleSettingsAdListener(this, AppsStyleSettings.this));
		
		imageButton1 = (Button) findViewById(R.id.image);
		imageButton2 = (Button) findViewById(R.id.image2);
		imageButton3 = (Button) findViewById(R.id.image3);
		imageButton4 = (Button) findViewById(R.id.image4);
		imageButton5 = (Button) findViewById(R.id.image5);
		imageButton6 = (Button) findViewById(R.id.image6);
		imageButton7 = (Button) findViewById(R.id.image7);
		imageButton8 = (Button) findViewById(R.id.image8);

		colorButton1 = (Button) findViewById(R.id.button1a);
		colorButton2 = (Button) findViewById(R.id.button2a);
		colorButton3 = (Button) findViewById(R.id.button3a);
		colorButton4 = (Button) findViewById(R.id.button4a);
		colorButton5 = (Button) findViewById(R.id.button5a);
		colorButton6 = (Button) findViewById(R.id.button6a);
		colorButton7 = (Button) findViewById(R.id.button7a);
		colorButton8 = (Button) findViewById(R.id.button8a);

		// The same file and mode used by every writer in this class.
		SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
		SharedPreferences.Editor r = s.edit();

		// Defaults are 3 for "new" and 1 for "color". Before anything is saved, the image buttons
		// therefore show g3 and the color buttons cl1.
		int savedBackground = s.getInt("new", 3);
		int savedColor=s.getInt("color",1);
		
		// Each color value repaints all eight color buttons with one drawable: 1 gives cl1, 2
		// gives cl2, 3 gives cl4 and 4 gives cl3. Any other value keeps the layout's own
		// backgrounds.
		if(savedColor==1)
        {
        
        	colorButton1.setBackgroundResource(R.drawable.cl1);
        	colorButton2.setBackgroundResource(R.drawable.cl1);
        	colorButton3.setBackgroundResource(R.drawable.cl1);
        	colorButton4.setBackgroundResource(R.drawable.cl1);
        	colorButton5.setBackgroundResource(R.drawable.cl1);
        	colorButton6.setBackgroundResource(R.drawable.cl1);
        	colorButton7.setBackgroundResource(R.drawable.cl1);
        	colorButton8.setBackgroundResource(R.drawable.cl1);
       	
        }
        if(savedColor==2)
        {
        	colorButton1.setBackgroundResource(R.drawable.cl2);
        	colorButton2.setBackgroundResource(R.drawable.cl2);
        	colorButton3.setBackgroundResource(R.drawable.cl2);
        	colorButton4.setBackgroundResource(R.drawable.cl2);
        	colorButton5.setBackgroundResource(R.drawable.cl2);
        	colorButton6.setBackgroundResource(R.drawable.cl2);
        	colorButton7.setBackgroundResource(R.drawable.cl2);
        	colorButton8.setBackgroundResource(R.drawable.cl2);
       	       	
        }
        if(savedColor==3)
        {
        	colorButton5.setBackgroundResource(R.drawable.cl4);
        	colorButton7.setBackgroundResource(R.drawable.cl4);
        	colorButton6.setBackgroundResource(R.drawable.cl4);
        	colorButton3.setBackgroundResource(R.drawable.cl4);
        	colorButton4.setBackgroundResource(R.drawable.cl4);
        	colorButton1.setBackgroundResource(R.drawable.cl4);
        	colorButton8.setBackgroundResource(R.drawable.cl4);
        	colorButton2.setBackgroundResource(R.drawable.cl4);
       	
        }
        if(savedColor==4)
        {
        	colorButton5.setBackgroundResource(R.drawable.cl3);
        	colorButton7.setBackgroundResource(R.drawable.cl3);
        	colorButton6.setBackgroundResource(R.drawable.cl3);
        	colorButton3.setBackgroundResource(R.drawable.cl3);
        	colorButton4.setBackgroundResource(R.drawable.cl3);
        	colorButton1.setBackgroundResource(R.drawable.cl3);
        	colorButton8.setBackgroundResource(R.drawable.cl3);
        	colorButton2.setBackgroundResource(R.drawable.cl3);
       	  	
        }
        
		// Values 1 to 10 paint all eight image buttons with the matching g drawable; for example,
		// a stored 7 paints every button with g7. The checks are separate ifs, but a value can
		// match only one of them, and unlisted values keep the layout backgrounds.
		if (savedBackground == 8) {

			imageButton1.setBackgroundResource(R.drawable.g8);
			imageButton2.setBackgroundResource(R.drawable.g8);
			imageButton3.setBackgroundResource(R.drawable.g8);
			imageButton4.setBackgroundResource(R.drawable.g8);
			imageButton5.setBackgroundResource(R.drawable.g8);
			imageButton6.setBackgroundResource(R.drawable.g8);
			imageButton7.setBackgroundResource(R.drawable.g8);
			imageButton8.setBackgroundResource(R.drawable.g8);
		}
		if (savedBackground == 7) {

			imageButton1.setBackgroundResource(R.drawable.g7);
			imageButton2.setBackgroundResource(R.drawable.g7);
			imageButton3.setBackgroundResource(R.drawable.g7);
			imageButton4.setBackgroundResource(R.drawable.g7);
			imageButton5.setBackgroundResource(R.drawable.g7);
			imageButton6.setBackgroundResource(R.drawable.g7);
			imageButton7.setBackgroundResource(R.drawable.g7);
			imageButton8.setBackgroundResource(R.drawable.g7);
		}
		if (savedBackground == 6) {

			imageButton1.setBackgroundResource(R.drawable.g6);
			imageButton2.setBackgroundResource(R.drawable.g6);
			imageButton3.setBackgroundResource(R.drawable.g6);
			imageButton4.setBackgroundResource(R.drawable.g6);
			imageButton5.setBackgroundResource(R.drawable.g6);
			imageButton6.setBackgroundResource(R.drawable.g6);
			imageButton7.setBackgroundResource(R.drawable.g6);
			imageButton8.setBackgroundResource(R.drawable.g6);
		}
		if (savedBackground == 5) {

			imageButton1.setBackgroundResource(R.drawable.g5);
			imageButton2.setBackgroundResource(R.drawable.g5);
			imageButton3.setBackgroundResource(R.drawable.g5);
			imageButton4.setBackgroundResource(R.drawable.g5);
			imageButton5.setBackgroundResource(R.drawable.g5);
			imageButton6.setBackgroundResource(R.drawable.g5);
			imageButton7.setBackgroundResource(R.drawable.g5);
			imageButton8.setBackgroundResource(R.drawable.g5);
		}
		if (savedBackground == 4) {

			imageButton1.setBackgroundResource(R.drawable.g4);
			imageButton2.setBackgroundResource(R.drawable.g4);
			imageButton3.setBackgroundResource(R.drawable.g4);
			imageButton4.setBackgroundResource(R.drawable.g4);
			imageButton5.setBackgroundResource(R.drawable.g4);
			imageButton6.setBackgroundResource(R.drawable.g4);
			imageButton7.setBackgroundResource(R.drawable.g4);
			imageButton8.setBackgroundResource(R.drawable.g4);
		}
		if (savedBackground == 3) {

			imageButton1.setBackgroundResource(R.drawable.g3);
			imageButton2.setBackgroundResource(R.drawable.g3);
			imageButton3.setBackgroundResource(R.drawable.g3);
			imageButton4.setBackgroundResource(R.drawable.g3);
			imageButton5.setBackgroundResource(R.drawable.g3);
			imageButton6.setBackgroundResource(R.drawable.g3);
			imageButton7.setBackgroundResource(R.drawable.g3);
			imageButton8.setBackgroundResource(R.drawable.g3);
		}
		if (savedBackground == 2) {

			imageButton1.setBackgroundResource(R.drawable.g2);
			imageButton2.setBackgroundResource(R.drawable.g2);
			imageButton3.setBackgroundResource(R.drawable.g2);
			imageButton4.setBackgroundResource(R.drawable.g2);
			imageButton5.setBackgroundResource(R.drawable.g2);
			imageButton6.setBackgroundResource(R.drawable.g2);
			imageButton7.setBackgroundResource(R.drawable.g2);
			imageButton8.setBackgroundResource(R.drawable.g2);
		}
		if (savedBackground == 1) {

			imageButton1.setBackgroundResource(R.drawable.g1);
			imageButton2.setBackgroundResource(R.drawable.g1);
			imageButton3.setBackgroundResource(R.drawable.g1);
			imageButton4.setBackgroundResource(R.drawable.g1);
			imageButton5.setBackgroundResource(R.drawable.g1);
			imageButton6.setBackgroundResource(R.drawable.g1);
			imageButton7.setBackgroundResource(R.drawable.g1);
			imageButton8.setBackgroundResource(R.drawable.g1);
		}
		if (savedBackground == 9) {

			imageButton1.setBackgroundResource(R.drawable.g9);
			imageButton2.setBackgroundResource(R.drawable.g9);
			imageButton3.setBackgroundResource(R.drawable.g9);
			imageButton4.setBackgroundResource(R.drawable.g9);
			imageButton5.setBackgroundResource(R.drawable.g9);
			imageButton6.setBackgroundResource(R.drawable.g9);
			imageButton7.setBackgroundResource(R.drawable.g9);
			imageButton8.setBackgroundResource(R.drawable.g9);
		}
		if (savedBackground == 10) {

			imageButton1.setBackgroundResource(R.drawable.g10);
			imageButton2.setBackgroundResource(R.drawable.g10);
			imageButton3.setBackgroundResource(R.drawable.g10);
			imageButton4.setBackgroundResource(R.drawable.g10);
			imageButton5.setBackgroundResource(R.drawable.g10);
			imageButton6.setBackgroundResource(R.drawable.g10);
			imageButton7.setBackgroundResource(R.drawable.g10);
			imageButton8.setBackgroundResource(R.drawable.g10);
		}

		// 11 = custom image picked from the gallery
		if (savedBackground == 11) {
			// The fallback "3" has length 1, so the length > 3 check skips decoding when no path
			// was stored. A real path such as "/a.png" (length 6) passes.
			imagePath = s.getString("path", "3");

			if (imagePath.length() > 3) {
				// The file is decoded once, and each new BitmapDrawable below wraps that same
				// Bitmap.
				Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
				imageButton1.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton2.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton3.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton4.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton5.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton6.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton7.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));
				imageButton8.setBackgroundDrawable(new BitmapDrawable(
						imageBitmap));

			}
		}

		

		cameraButton = (Button) findViewById(R.id.came);
		galleryButton = (Button) findViewById(R.id.galary);
		frameLayout1 = (LinearLayout) findViewById(R.id.fram1);
		frameLayout2 = (LinearLayout) findViewById(R.id.fram2);
		softKeyboard = new SoftKeyboard();
		keyboardView = new LatinKeyboardView(getApplicationContext(), null);
		
		

		// previewDrawable is reset on every onCreate, replacing whatever an earlier picker result
		// left in it. The cast requires the g1 resource to load as a BitmapDrawable.
		Bitmap thumb= ((BitmapDrawable)getResources().getDrawable(R.drawable.g1)).getBitmap();
		   previewDrawable = new BitmapDrawable(thumb);
		
		// Listeners are attached last, once all the views they may touch have been found; each
		// receives this activity.
		settingsButton.setOnClickListener(new StyleToggleClickListener(AppsStyleSettings.this));
		cameraButton.setOnClickListener(new StyleCameraClickListener(AppsStyleSettings.this));
		galleryButton.setOnClickListener(new StyleAdReloadClickListener(AppsStyleSettings.this));

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the restart reminder, sets exitState and finishes. The method returns false
		// for every key, reporting the event as unhandled even after finish has been called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.",
					9).show();
			exitState=11;
			finish();
		}
		return false;
	}

	public void rate(View v) {
		
		// Loading is asynchronous and Previewkeyboard is started right after. Whatever the
		// interstitial's listener does on load therefore happens after the preview has opened.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		

		try {
			Intent mainIntent = new Intent(AppsStyleSettings.this,
					Previewkeyboard.class);
			startActivity(mainIntent);
			
		} catch (ActivityNotFoundException ex) {

		}
	}

	public void ripple(View v) {

		try {
			// First tries the Play Store app through the market scheme. If starting it throws, for
			// example because no app handles that scheme, the same listing opens through the web
			// address.
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=example.waterripple3dKeyBoard"));
			startActivity(intent);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=example.waterripple3dKeyBoard"));
			startActivity(intent);
		}
	}
}
