/*
 * Runs the home screen: it shows a one-item grid built from the first coloring page, opens store
 * listings, and puts an interstitial ad in front of two actions. onCreate starts the ad load and
 * sets its listener. greetings() and the back key then check isLoaded: they show the ad when it is
 * ready, and otherwise go straight to the next screen or finish. pendingAction records which
 * action the ad interrupted, 1 for greetings and 100 for back, but only while shownCount is 0.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ClrngPipMainActivity1 extends Activity {
	int pendingAction = 0, shownCount = 0, clickCount =0;
	LinearLayout rootViewGroup;
	GridView gridView;
	InterstitialAd interstitialAd = null; 
	String[] ItemName ={"","","","",};

	int IMAGE[] = { R.drawable.ic_launcher };

	/**
	 * URL_IU holds "h", one character, so old() and sms() take their fixed-package branch unless
	 * it is set to something longer than three characters.
	 */
	String phonetype = "h", apptype="h", song_type = "h", wallpaper_type = "h", ringtone_type = "h", URL_IU = "h";
	/**
	 * Replaced with this app's own package name in onCreate.
	 */
	String ownDeveloper = "sampledev.mycomputerthemefilemanager";
	/**
	 * Any exception from the first startActivity, such as no app handling market URIs, triggers
	 * the web fallback; a failure in the fallback is not caught.
	 */
	private void openStore(String packageName)	{
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id="+packageName));
			startActivity(i);
			} catch(Exception e)
			{
			String url = "https://play.google.com/store/apps/details?id="+packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			}    
	}
	
	String image1 = "http://frames.example/one.jpg";
	String image2 = "http://frames.example/two.jpg";
	String image3 = "http://frames.example/three.jpg";
	String image4 = "http://frames.example/four.jpg";
	String image10 = "http://frames.example/ten.jpg";

	String banner = "http://frames.example/bannerpc.jpg"; 

	public void creations(View v) {
		// Storage is a runtime permission only from API 23 on; older versions grant it at install,
		// so they open the screen directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (PermissionHelper.checkStoragePermission(this))	{
				startActivity(new Intent(getApplicationContext(), FrLoadTree.class));
				overridePendingTransition(R.anim.bottom_in, R.anim.topout);
			}else
				Toast.makeText(
					getApplicationContext(),
					"Read/Write images to Save in External Storage  permission for This App\n"
							+ this.getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
		}else{
			startActivity(new Intent(getApplicationContext(), FrLoadTree.class));
			overridePendingTransition(R.anim.bottom_in, R.anim.topout);
		}
			
	}
	
	
	
	public void galery(View v) {
	}
 
	public void glow(View v) {
	}
	
	public void greetings(View v) {
		// Valid only after onCreate has created interstitialAd. A ready ad is shown instead of
		// opening the page, and pendingAction is set to 1 only while shownCount is 0.
		if (interstitialAd.isLoaded()) {
			if (shownCount == 0) 
				pendingAction = 1;
			
	        interstitialAd.show();
	    } else {
	    	 
			
			try {
				// Both catches are empty, so a failed start just leaves the user on this screen.
				startActivity(new Intent(getApplicationContext(),
						ClrngHindiFrbgSimpleActivity.class));
			} catch (ActivityNotFoundException e) {
			} catch (Exception e) {
			} 
	    }
	}

	public void nave(View v) {
		try {
			Intent goToMarket = null;
			goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(Uri.parse("market://details?id=sampleco.islamic.darwazalockscreen"));
			startActivity(goToMarket);
		} catch (Exception e) {
			Intent goToMarket = null;
			goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=sampleco.islamic.darwazalockscreen"));
			startActivity(goToMarket);
			}
		}
	
	 
	
	
	public void old(View v) {
		
		// With URL_IU as "h", the length 1 is not greater than 3, so the fixed package opens.
		if (URL_IU.length()>3)
			openStore(URL_IU);
		else
			openStore("sampleapps.my.oldphone.dialer");
	}

	
	public void rates(View v)	{
		String packageName = getPackageName();
		
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id="+packageName));
			startActivity(i);
			} catch(Exception e)
			{
			String url = "https://play.google.com/store/apps/details?id="+packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			}                                                                
	}
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.clrngpipactivity_main1);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)	{
			// Runs once at startup on API 23 and above; creations() checks again before opening
			// its screen.
			PermissionHelper.checkStoragePermission(this);
		}
		
		try {
			// If this throws, ownDeveloper keeps its default string.
			ownDeveloper = getPackageName();
		} catch (Exception e) {
		}
	
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad loads asynchronously, so isLoaded stays false until the request completes;
        // greetings or back before then take the path without an ad.
        interstitialAd.loadAd(adRequest);
        
        interstitialAd.setAdListener(new InterstitialListener(this, this));
    	rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
    	
        ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
        
        // The grid gets exactly one item, built from the ga1 drawable.
        Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ga1);
 		imageItems.add(new ImageItem(bm, "Colouring Pages"));
		gridView = (GridView) findViewById(R.id.grid);

		gridView.setAdapter(new ItemAdapter(this, imageItems));

		gridView.setOnItemClickListener(new ModeSelectListener(this));
		
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		default:
			break;

		case KeyEvent.KEYCODE_BACK:
		    if (interstitialAd.isLoaded()) {
		    	if (shownCount == 0) 
		    		pendingAction = 100;
		    	
		        interstitialAd.show();
		    } else {
		        finish();
		    }
		    
			break;
		}
		// Always returns false, whichever key is pressed.
		return false;
	}
	
	 

	public void sms(View v)	{
		if (URL_IU.length()>3)
			openStore(URL_IU);
		else
			openStore("sampleapps.floating.message.sms");
	
		
	}
	
	public void world(View v)	{
		openStore("com.sampleco.worldcup");
		
	}

}
