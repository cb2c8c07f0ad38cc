/*
 * Home screen that starts MyService, reads the lock-screen and sound switches from the
 * appzsettings preferences and labels their buttons. Clicks then go to separate listener classes
 * or open other screens. Both settings count as off when nothing has been stored.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class Appz extends Activity {
	int exitFlag = 0;
	private Button imageMapButton;
	private Button galleryImageButton;
	Button lockButton;
	Button soundButton;
	int optionB = 0;
	int optionC = 0;
	int toggleState = 1;
	int optionE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainhome);
		startService(new Intent(Appz.this, MyService.class));

		// The editor made here is replaced by a fresh one in each branch that writes.
		SharedPreferences pref = getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();


		// Retrieve the information stored in the key/value pair and retrieve it
		String lockSetting = pref.getString("set_background", "off");
		String soundSetting = pref.getString("set_sound", "off");

		// References to the UI components

		galleryImageButton = (Button) findViewById(R.id.btn_gestureimage);
		soundButton = (Button) findViewById(R.id.morer);

		lockButton = (Button) findViewById(R.id.more);		

		
	
		// Labels name the action a tap would take: with sound on, the button reads Sound Off. It
		// has one character per line, so the text stacks vertically.
		if (soundSetting.equals("on")) {
			soundButton.setText("S\no\nu\nn\nd \n\nO\nf\nf");
			editor = pref.edit();
			editor.putString("set_sound", "on");

			editor.commit();
		} else
			soundButton.setText("S\no\nu\nn\nd \n\nO\nN");

		// Follows the same rule as the sound button: a stored on value shows Lock Screen Off.
		if (lockSetting.equals("on")) {
			lockButton.setText("Lock Screen Off");
			editor = pref.edit();
			editor.putString("set_background", "on");

			editor.commit();
		} else
			lockButton.setText("Lock Screen On");



	


		// For Gesture Image Lock Screen
		galleryImageButton.setOnClickListener(new AppzEmptyClickListener(this));


		// For Gesture Image Map Lock Screen
		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);

	
		lockButton.setOnClickListener(new LockScreenToggleClickListener(this));

		soundButton.setOnClickListener(new SoundToggleClickListener(this));


		
		imageMapButton.setOnClickListener(new AppzNoOpClickListener(this));

	}



	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back records 1103 in exitFlag and finishes; false is returned for every key.
			exitFlag = 1103;
			finish();
		}
		return false;
	}

	/**
	 * rate and select both open Selecttype.
	 */
	public void rate(View view) {
		startActivity(new Intent().setClass(Appz.this, Selecttype.class));
	}




	public void select(View view) {
		startActivity(new Intent().setClass(Appz.this, Selecttype.class));

	}
	public void setwall(View view) {
		startActivity(new Intent().setClass(Appz.this, SelectDoor.class));

	}
	/**
	 * The toast gives the unlock instruction for the lock screen, which starts right after it.
	 */
	public void test(View v) {
		Toast.makeText(
				Appz.this,
				"Touch to Open Door and Unlock ", Toast.LENGTH_LONG).show();
		startActivity(new Intent()
				.setClass(Appz.this, LockScreenActivity.class));	

	}

}
