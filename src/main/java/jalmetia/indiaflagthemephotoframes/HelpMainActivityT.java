/*
 * Shows the help layout and prepares an interstitial with a listener in onCreate. It requests an
 * ad only when Back is pressed.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HelpMainActivityT extends Activity
{
	InterstitialAd interstitialAd=null;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helps);
		//interstitial
		
		 
		  interstitialAd = new InterstitialAd(this);
		  
		  	String thisid=getResources().getString(R.string.ad_unit_id);
		  	interstitialAd.setAdUnitId(thisid);
		  	interstitialAd.setAdListener(new HelpAdListener(this,HelpMainActivityT.this));
		  	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The ad request goes out only after the listener from onCreate is attached,
				// immediately before finish.
				interstitialAd.loadAd(new AdRequest.Builder().build());
				finish();
	    	}
			return false;

	    }

}
