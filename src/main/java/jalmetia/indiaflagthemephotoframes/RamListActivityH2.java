/*
 * Shows a full-screen list. Its rows come from H2ItemAdapter and its taps go to
 * H2ItemClickListener, and onCreate builds both with this activity. An interstitial ad is created
 * with H2AdListener, but no ad load is requested in this class. The ChapterH extra from the
 * launching intent is stored in chapterName, which other classes in the package can read.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

public class RamListActivityH2 extends Activity {

	InterstitialAd interstitialAd=null;
	int exitCode=0;
	int inCount=0;
	ListView chapterList;
	String chapterName;
	
	
	 /**
	  * Seven arrays, A to G, each hold the same five numbered labels in Devanagari at indexes 0 to
	  * 4.
	  */
	 String[] dohaListA={
			 		"दोहा-1",
			 		"दोहा-2",
			 		"दोहा-3",
			 		"दोहा-4",
			 		"दोहा-5"
			 };
	 
	 String[] dohaListB={
			"दोहा-1",
			"दोहा-2",
			"दोहा-3",
			"दोहा-4",
			"दोहा-5"
			 };
	 
	 String[] dohaListC={
			"दोहा-1",
			"दोहा-2",
			"दोहा-3",
			"दोहा-4",
			"दोहा-5"
			 };
	 
	
	 
	 String[] dohaListD={
			"दोहा-1",
			"दोहा-2",
			"दोहा-3",
			"दोहा-4",
			"दोहा-5"
			 };
	 
	 String[] dohaListE={
				"दोहा-1",
				"दोहा-2",
				"दोहा-3",
				"दोहा-4",
				"दोहा-5"
				 };
	 
	 String[] dohaListF={
				"दोहा-1",
				"दोहा-2",
				"दोहा-3",
				"दोहा-4",
				"दोहा-5"
				 };
	 
	 String[] dohaListG={
				"दोहा-1",
				"दोहा-2",
				"दोहा-3",
				"दोहा-4",
				"दोहा-5"
				 };
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.ram_sunder_e);
	
	interstitialAd=new InterstitialAd(this);
	interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	interstitialAd.setAdListener(new H2AdListener(RamListActivityH2.this,this));
	
	chapterList=(ListView)findViewById(R.id.listViewE);
	// A zero cache hint turns off the list's solid-colour scrolling cache, so whatever is behind
	// the rows stays visible while scrolling.
	chapterList.setCacheColorHint(0);
	chapterList.requestFocus(0);
	chapterList.setAdapter(new H2ItemAdapter(RamListActivityH2.this,this));
	// getExtras returns null when the intent carries no extras, so the launcher must attach some.
	// If the ChapterH key is missing, chapterName falls back to H0.
	Bundle extras=getIntent().getExtras();
	chapterName=extras.getString("ChapterH", "H0");
	chapterList.setOnItemClickListener(new H2ItemClickListener(this));
}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets exitCode to 11 and finishes the activity. Every key, Back included, returns
		// false, and the superclass handler is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitCode=11;
			finish();
		}
		return false;
	}
}
