/*
 * Full-screen start screen with two image buttons, each given its own click listener that holds
 * this activity. Pressing Back asks for confirmation in a dialog instead of closing. An
 * interstitial ad is prepared with MainAdListener2, but no ad load is requested in this class.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

public class RamMainActivity extends Activity {

	
	ImageView buttonH,buttonE;
	
	 InterstitialAd interstitialAd=null;
		int exitCode=0,adLoaded=0,pendingList=0;
		
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ram_activity_main);
		
		interstitialAd=new InterstitialAd(RamMainActivity.this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MainAdListener2(RamMainActivity.this,this));
				
		
		buttonH=(ImageView)findViewById(R.id.buttonH);
		buttonE=(ImageView)findViewById(R.id.buttonE);
		
		buttonH.setOnClickListener(new MainButtonHClickListener(RamMainActivity.this));
		buttonE.setOnClickListener(new MainButtonEClickListener(RamMainActivity.this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu items are added, but returning true still tells the system the menu may be
		// displayed.
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitCode=11;
			// exitCode is set to 11 before the dialog is built. Yes goes to ExitConfirmListener
			// and No goes to ResetMainListener, each holding this activity. This method does not
			// finish the activity itself, and every key returns false.
			AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
			exitDialog.setTitle("Do you want exit "+getString(R.string.app_name));
			exitDialog.setPositiveButton("Yes",
				    new ExitConfirmListener(this));
			exitDialog.setNegativeButton("No", new ResetMainListener(this));
			exitDialog.show();
			
	}return false;
	}
	
	/**
	 * Opens Selectbgtype with the button extra always set to the string H. The View argument is
	 * not read.
	 */
	public void setwall(View view) {
		Intent intent = new Intent(this, Selectbgtype.class);
		intent.putExtra("button", "H");
		      startActivity(intent);
	}
}
