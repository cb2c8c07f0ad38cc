/*
 * Full-screen, zoomable WebView that shows one of ten bundled HTML pages, selected by the stateId
 * and lang extras. An interstitial ad begins loading during onCreate. Back shows that ad if it has
 * loaded and otherwise closes the activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RamWebdet5 extends Activity {

	WebView webView;
	InterstitialAd interstitialAd=null;
	/**
	 * adFlag is never written in this file. exitCode becomes 100 when Back shows the ad while
	 * adFlag is 0.
	 */
	int adFlag=0,exitCode=0;
	
	/**
	 * Disables lint's API-level check for this method only.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ram_web_view);
		
		webView=(WebView)findViewById(R.id.wbview);
		
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.setBackgroundColor(Color.TRANSPARENT);
		
		
		interstitialAd=new InterstitialAd(RamWebdet5.this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		AdRequest adRequest=new AdRequest.Builder().build();
		// Loading starts here so that isLoaded can be true once the user presses Back.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new Webdet5AdListener(RamWebdet5.this,this));
		
		Bundle extras=getIntent().getExtras();
		
		// getExtras is null for an intent with no extras, so the caller must add them. An absent
		// stateId yields 0, and an absent lang yields H.
		int id=extras.getInt("stateId");
		String lang=extras.getString("lang", "H");
		// Only the string H picks the H pages, and every other value picks the E pages. For
		// example, lang H with stateId 2 loads LankakandH3.html, because each file number is one
		// more than the id. Ids outside 0 to 4 load no page.
		if(lang.equals("H")){
			switch (id) {
			case 0:
				// Only this case is wrapped in try. If loadUrl throws, a toast reading none
				// appears and no page is loaded.
				try{
				webView.loadUrl("file:///android_asset/LankakandH1.html");
				}catch(Exception e){
					Toast.makeText(getApplicationContext(), "none", 1000).show();
				}
				break;
				
			case 1:
				webView.loadUrl("file:///android_asset/LankakandH2.html");
				break;	
				
			case 2:
				webView.loadUrl("file:///android_asset/LankakandH3.html");
				break;
				
			case 3:
				webView.loadUrl("file:///android_asset/LankakandH4.html");
				break;
				
			case 4:
				webView.loadUrl("file:///android_asset/LankakandH5.html");
				break;
			}
			}
			else{
				switch (id) {
				case 0:
					webView.loadUrl("file:///android_asset/LankakandE1.html");
					break;
					
				case 1:
					webView.loadUrl("file:///android_asset/LankakandE2.html");
					break;	
					
				case 2:
					webView.loadUrl("file:///android_asset/LankakandE3.html");
					break;
					
				case 3:
					webView.loadUrl("file:///android_asset/LankakandE4.html");
					break;
					
				case 4:
					webView.loadUrl("file:///android_asset/LankakandE5.html");
					break;
				}	
			}
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the ad is loaded it is shown and the activity is left open here. Otherwise Back
			// finishes it at once. The method returns false for every key.
			if(interstitialAd.isLoaded()){
				if(adFlag==0){
					exitCode=100;
				}
				interstitialAd.show();
			}
			else{
				finish();
			}
			
	}return false;
	}
}
