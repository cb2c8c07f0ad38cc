/*
 * Activity for choosing the keyboard background and reaching keyboard-related system screens.
 * Preset buttons and a gallery result write "new" and "path" into the private "Score" preferences,
 * where LatinKeyboardView's change listener picks them up; camera and gallery results also replace
 * the static previewDrawable. A banner ad loads on create, while the interstitial gets no load
 * request there: clickset and StartKeyMainClickListener request one when it is not loaded and show
 * it when it is loaded and adStatus is 0. Remaining handlers open the input-method picker,
 * input-method settings or store listings, falling back when those fail.
 */
package jalmetia.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import jalmetia.indiaflagthemephotoframes.BannerAdListener;
import jalmetia.indiaflagthemephotoframes.R;

public class Settings  extends Activity 
{
    Button cameraButton,galleryButton,settingsButton;
	LinearLayout frame1,frame2;
	public LatinKeyboardView keyboardView;
    public SoftKeyboard softKeyboard;
	static boolean pickerActive = false;
	/**
	 * Static gate for onActivityResult: results are processed only while this equals 1.
	 */
	static int pickMode = 0;
    AdView adView;
	InterstitialAd interstitialAd = null;
	/**
	 * A loaded interstitial is shown only while this is 0.
	 */
	int adStatus = 0;
	int interstitialShown = 0;
	String themeTagOne = "h", themeTagTwo ="h", themeTagThree = "h", themeTagFour = "h",  themeTagFive = "h";
	String imageUrl1 = "http://images.example/one.jpg", imageUrl2 = "http://images.example/two.jpg", imageUrl3 = "http://images.example/three.jpg", imageUrl4 = "http://images.example/four.jpg", imageUrl5 = "http://images.example/five.jpg";
	
	 /**
	  * Static, so it outlives this activity and is shared; starts out wrapping g1's bitmap and is
	  * replaced by each usable camera or gallery result.
	  */
	 static BitmapDrawable previewDrawable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{   
		 super.onCreate(savedInstanceState);
         requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.settingshome);

		 settingsButton = (Button)findViewById(R.id.settings);

		 adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		AdRequest.Builder b = new AdRequest.Builder();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		layout.addView(adView, params);
		AdRequest adRequest =  b.build();
		adView.loadAd(adRequest);
		// Replaces the BannerAdListener set above; an AdView keeps one listener, so
		// SettingsAdListener receives callbacks from here on.
		adView.setAdListener(new SettingsAdListener(this));
		
		//Interstitial
		interstitialAd = new InterstitialAd(this);
		// No loadAd call is made for the interstitial in onCreate; the first request comes from
		// clickset or StartKeyMainClickListener.
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new SettingsInterstitialListener(this, this));
		
		cameraButton = (Button)findViewById(R.id.came);
		galleryButton = (Button)findViewById(R.id.galary);
		
		frame1 = (LinearLayout) findViewById(R.id.fram1);
		frame2 = (LinearLayout) findViewById(R.id.fram2);
		
		
		softKeyboard = new SoftKeyboard();
		// Constructing the view runs its two-argument constructor, which reads "Score" and
		// registers it as a preference listener; neither object is added to the layout here.
		keyboardView = new LatinKeyboardView(getApplicationContext(), null);
		

		  // The cast requires g1 to resolve to a BitmapDrawable; any other drawable type throws
		  // ClassCastException.
		  Drawable d = getResources().getDrawable(R.drawable.g1);
		  Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
		  previewDrawable = new BitmapDrawable(bitmap);	
			settingsButton.setOnClickListener(new VisibilityToggleListener(this));
			cameraButton.setOnClickListener(new ImageCaptureListener(this));
			galleryButton.setOnClickListener(new StartKeyMainClickListener(this));	
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	finish();
        return true;
    }
    /**
     * b1 to b10 differ only in the number stored: each writes that preset into "new", clears
     * "path" to an empty string and commits synchronously, which fires LatinKeyboardView's
     * listener; the empty path keeps its gallery branch from decoding an older file.
     */
    public void b1(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 1);
		editor.putString("path", "");
		editor.commit();
    }
    public void b10(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 10);
		editor.putString("path", "");
		editor.commit();
    }
    public void b2(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 2);
		editor.putString("path", "");
		editor.commit();
    }
    public void b3(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 3);
		editor.putString("path", "");
		editor.commit();
    }
    public void b4(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 4);
		editor.putString("path", "");
		editor.commit();
    }
    public void b5(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 5);
		editor.putString("path", "");
		editor.commit();
    }
    public void b6(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 6);
		editor.putString("path", "");
		editor.commit();
    }
    public void b7(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 7);
		editor.putString("path", "");
		editor.commit();
    }
    public void b8(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 8);
		editor.putString("path", "");
		editor.commit();
    }
    public void b9(View v){
    	SharedPreferences pm = getSharedPreferences("Score",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pm.edit();

		 editor = pm.edit();
		editor.putInt("new", 9);
		editor.putString("path", "");
		editor.commit();
    }
   
/**
 * Loaded interstitial: shown only if adStatus is 0, and KeyMainActivity is not started on this
 * branch. Not loaded: KeyMainActivity starts and a fresh load is requested, so a later click may
 * find it ready.
 */
public void clickset(View v){


	//Interstitial

	if(interstitialAd.isLoaded()) 	
		{
			if(adStatus == 0) 
			{
				interstitialAd.show();
	            interstitialShown = 1;
			}
		}
		else {
			
			startActivity(new Intent(Settings.this,
					KeyMainActivity.class));
			AdRequest.Builder b = new AdRequest.Builder();	
		     AdRequest adRequest =  b.build();
			interstitialAd.loadAd(adRequest);
		}
	
}
	

public void click2(View view)
{
	
	
}


/**
 * Shows the system input-method picker; any exception falls back to the general settings screen.
 */
public void input(View view)
{
	try
	{
		InputMethodManager imeMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imeMgr.showInputMethodPicker();
		
	}
	
	catch (Exception e)
	{
		Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		startActivity(intent);
	}
	
}

/**
 * Opens the input-method settings screen for a result with request code 0; if starting it throws,
 * for example when no activity handles the action, the general settings screen opens instead.
 */
public void keyboard(View view)
{
	try
	{
		Intent intent = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);
		startActivityForResult(intent, 0);		
		
	}
	
	catch (Exception e)
	{
		Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		startActivity(intent);
	}
	
}


@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	super.onActivityResult(requestCode, resultCode, data);
	
	if(pickMode == 1){
	switch (requestCode) {
	case 0:
		if (resultCode == RESULT_OK) {
			Bundle extras = data.getExtras();
			// A capture intent without an output Uri returns a thumbnail Bitmap in the "data"
			// extra; this branch only replaces previewDrawable and writes no preferences, so the
			// keyboard background stays as it was.
			Bitmap imageBitmap = extras.getParcelable("data");
			Log.d("hi", "hi");

			previewDrawable = new BitmapDrawable(imageBitmap);

		}
		break;
	case 1:

		if (resultCode == RESULT_OK) {
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			// Resolves the Uri to a file path through the MediaStore DATA column. filePath stays
			// null when no cursor, no DATA column or no row comes back.
			Cursor cursor = managedQuery(selectedImage, filePathColumn,
					null, null, null);
			String filePath = null;
			if (cursor != null && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0 && cursor.moveToFirst()) {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				filePath = cursor.getString(column_index);

			}
			final Bitmap bitmap = BitmapFactory.decodeFile(filePath);
			// A null bitmap shows a toast and breaks before anything is stored, so
			// previewDrawable, the static keyboard drawable and the preferences keep their old
			// values.
			if (bitmap == null) {
				Toast.makeText(this, "This picture can't be used", Toast.LENGTH_SHORT).show();
				break;
			}
			  previewDrawable = new BitmapDrawable(bitmap);
			
			 LatinKeyboardView.backgroundDrawable = previewDrawable;
			    
			 
			 SharedPreferences pm = getSharedPreferences("Score",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pm.edit();

				 editor = pm.edit();
				// Storing 11 with the file path makes LatinKeyboardView decode this file when the
				// commit fires its listener, provided the path is longer than three characters.
				editor.putInt("new", 11);
				editor.putString("path", filePath);
				editor.commit();
            
			  
				Toast.makeText(getBaseContext(),"you have to restart phone or once change orientation for settings changes.", 9).show();
				Toast.makeText(getBaseContext(),"you have to restart phone or once change orientation for settings changes.", 9).show();
		}
		break;

	}
}

	}


/**
 * Opens the store listing through a market: Uri; if that throws, the same listing is opened as an
 * https page.
 */
public void rate(View v){
	try{
    	startActivity(new Intent
        (Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.GalleryKeyBoard")));}
    	catch(Exception e){
    		startActivity(new Intent (Intent.ACTION_VIEW,
    				Uri.parse("https://play.google.com/store/apps/details?id=com.example.GalleryKeyBoard")));
    	}
}
/**
 * Same market-then-https fallback as rate, for a second listing.
 */
public void ripple(View v){
	try{
    	startActivity(new Intent
        (Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.waterripple3dKeyBoard")));}
    	catch(Exception e){
    		startActivity(new Intent (Intent.ACTION_VIEW,
    				Uri.parse("https://play.google.com/store/apps/details?id=com.example.waterripple3dKeyBoard")));
    	}
}

}
