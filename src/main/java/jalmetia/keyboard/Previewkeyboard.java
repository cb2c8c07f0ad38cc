/*
 * Activity that shows the preview layout, appends a banner AdView to the rootViewGroup
 * LinearLayout and starts loading an ad, then looks up the edit text and button and gives the
 * button a PreviewDoneListener built with this activity.
 */
package jalmetia.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;
import jalmetia.indiaflagthemephotoframes.R;

public class Previewkeyboard extends Activity {

	EditText editText;
	Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		// The listener is set before loadAd is called below, so it receives the callbacks of this
		// first load.
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		AdRequest.Builder b = new AdRequest.Builder();
		// FILL_PARENT width with WRAP_CONTENT height makes the banner span the layout and take
		// only the ad's height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		layout.addView(adView, params);
		AdRequest adRequest =  b.build();
		adView.loadAd(adRequest);
		
		editText = (EditText)findViewById(R.id.edittext);
		button = (Button)findViewById(R.id.button);
		button.setOnClickListener(new PreviewDoneListener(this));
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return true;
	}	

}
