/*
 * Fullscreen home screen of the keyboard app, with a banner ad appended to rootViewGroup and an
 * interstitial that starts loading as soon as the screen is created. Its buttons lead to the style
 * settings, the color settings and three click listeners that each receive this activity. While
 * the static pendingRequest is 1, a gallery result stores the picked image as background 11 in the
 * "Score" preferences, the entries AppsStyleSettings reads back in onCreate, and then opens
 * Previewkeyboard.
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
import android.view.WindowManager;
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

public class KeyMainActivity extends Activity {
	private Button gestureButton,imageMapButton,moreButton;
	AdView bannerAd;
	InterstitialAd interstitialAd = null;
/**
* Set to 90 when the activity is closed with the back key.
*/
int exitState = 0;
/**
 * Static gate for onActivityResult, working like pickerMode in AppsStyleSettings. Nothing in this
 * class sets it.
 */
static int pendingRequest=0;
	
	/**
	 * Class-wide preview picture, kept apart from AppsStyleSettings.previewDrawable.
	 */
	static BitmapDrawable previewDrawable;
	

	public void crops(View v) {
	}

	public void font(View v) {
		startActivity(new Intent(KeyMainActivity.this, AppsColorSettings.class));
	}

	

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (pendingRequest == 1) {
			switch (requestCode) {

			case 1:
				if (resultCode == RESULT_OK) {
					Uri selectedImage = data.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					Cursor cursor = managedQuery(selectedImage,
							filePathColumn, null, null, null);
					String filePath = null;
					// A picker that gives no file path, or no row, leaves filePath null.
					if (cursor != null && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0 && cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						filePath = cursor.getString(index);
					}

					Bitmap yourSelectedImage = BitmapFactory
							.decodeFile(filePath);
					if (yourSelectedImage == null) {
						Toast.makeText(this, "This picture can't be used", Toast.LENGTH_SHORT).show();
						break;
					}
					previewDrawable = new BitmapDrawable(yourSelectedImage);
					LatinKeyboardView.backgroundDrawable = previewDrawable;

					SharedPreferences s = getSharedPreferences("Score", Context.MODE_PRIVATE);
					SharedPreferences.Editor r = s.edit();


					// These are the entries AppsStyleSettings writes for a custom picture. Its
					// onCreate uses "new" = 11 and "path" to paint its image buttons.
					r.putInt("new", 11);
					r.putString("path", filePath);
					r.commit();
					// Unlike AppsStyleSettings, a successful pick here goes straight to the
					// preview screen instead of showing the restart reminders.
					try {
						Intent mainIntent = new Intent(KeyMainActivity.this,
								Previewkeyboard.class);
						startActivity(mainIntent);
					} catch (ActivityNotFoundException ex) {
					}

				}
				break;

			case 0:
				if (resultCode == RESULT_OK) {
					Bitmap thumbnail = data.getExtras().getParcelable("data");

					Log.d("hi", "hi");
					previewDrawable = new BitmapDrawable(thumbnail);

				}
				break;
			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.keyactivity_main);

		
		
		/* *** Admob setup - BEGIN *** */
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
	
		bannerAd.setAdListener(new BannerAdListener(KeyMainActivity.this));
        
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
        

		// setAdListener replaces the BannerAdListener set above, so KeyMainAdListener receives the
		// events of the banner load.
		bannerAd.setAdListener(new KeyMainAdListener(KeyMainActivity.this));

		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// Unlike AppsStyleSettings, the interstitial starts loading here in onCreate instead of
		// waiting for a button.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new KeyMainInterstitialListener(KeyMainActivity.this,KeyMainActivity.this));
		

		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		moreButton = (Button) findViewById(R.id.more);

		gestureButton.setOnClickListener(new AppsGalleryClickListener(KeyMainActivity.this));

		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		

		moreButton.setOnClickListener(new PreviewClickListener(KeyMainActivity.this));

		imageMapButton.setOnClickListener(new ImageMapClickListener(KeyMainActivity.this));
		
	}
	
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
	   // Back finishes this screen with exitState set to 90 and shows no reminder. The method
	   // returns false for every key.
	   exitState=90;
	   finish();
	   
	  }

	  return false;
	 }

	public void style(View v) {
		startActivity(new Intent(KeyMainActivity.this, AppsStyleSettings.class));
	}

	
}
