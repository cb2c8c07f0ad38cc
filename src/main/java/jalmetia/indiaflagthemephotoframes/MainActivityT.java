/*
 * Text entry screen with ads. onCreate hides the title, inflates the layout, adds a banner to the
 * root layout and begins loading an interstitial. done() then sends the typed text back to the
 * caller and closes.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The screen where the editors' text is typed. Done returns it as RESULT_OK with the text in the
 * "hindi" extra (the editors open it for request 12).
 */
public class MainActivityT extends Activity {
	InterstitialAd interstitialAd;
	AdView bannerAd;
	EditText textInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; asking for a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainactivityt);
		// Read later by done(), so it must be set here before any click can reach done().
		textInput = (EditText) findViewById(R.id.editText1);

		bannerAd = new AdView(this);
		// The banner and the interstitial use two different ad unit strings from resources.
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new ReloadAdListener(this));
		((LinearLayout) findViewById(R.id.rootViewGroup)).addView(bannerAd);
		bannerAd.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// The activity is passed twice, in both roles the listener's constructor takes.
		interstitialAd.setAdListener(new ShowOnLoadAdListener(this, this));
		// Loading starts at once, so it runs while the user is typing.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Public with a single View parameter, the form a layout's android:onClick handler takes; it
	 * can be called without any ad having loaded.
	 */
	public void done(View view) {
		Intent data = new Intent();
		// An empty field still returns RESULT_OK, with an empty string in "hindi".
		data.putExtra("hindi", textInput.getText().toString());
		setResult(RESULT_OK, data);
		finish();
	}
}
