/*
 * Shows the wallpaper settings screen built from an XML preference resource, keeps each list
 * preference's summary in step with its stored value, and turns taps on image entries into
 * actions. onCreate loads the hierarchy, registers this activity as a listener on the default
 * shared preferences, caches the preference objects and writes first summaries from stored values
 * or defaults. onSharedPreferenceChanged then rewrites the summary for the key that changed, and
 * onDestroy removes the listener. onPreferenceClick tells entries apart by comparing the clicked
 * object by reference with the cached fields, so those fields must hold the same instances the
 * framework passes back.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class BubbleSettingsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	// ref to the preferences so we dont have to keep finding them
	private ListPreference	leafNumberPref;
	private ListPreference	leafSpeedPref;
	private ListPreference soundPref;
	private ListPreference flowerPref;
	private ListPreference leafDirectionPref;
	private BubbleImagePreference rateAppPref;
	private BubbleImagePreference moreAppsPref;
	private BubbleImagePreference promoPref;
	private BubbleImagePreference appLinkPref;
	private BubbleImagePreference extraLinkPref;
	/**
	 * Each of these four is looked up by key in onCreate. There it gets this activity as its click
	 * listener, plus a title and image resource.
	 */
	private BubbleImagePreference sharingPref;
	private BubbleImagePreference liveWallpaperPref;
	private BubbleImagePreference bgPref;
	private BubbleImagePreference flowerStylePref;

	/**
	 * updates the number of leaves preference summary according to the value
	 * passed
	 * 
	 * @param numLeaves
	 */

	private void updateLeafNumberSummary(String numLeaves) {
		// Maps the stored count to a word: "100" is many, "50" normal and "20" few. Any other
		// string leaves the word empty, so the summary becomes just the prefix and ": ". The value
		// must not be null, since equals is called on it.
		String summary = "";

		if (numLeaves.equals("100")) {
			summary = this.getString(R.string.leaf_number_many);

		} else if (numLeaves.equals("50")) {
			summary = this.getString(R.string.leaf_number_normal);

		} else if (numLeaves.equals("20")) {
			summary = this.getString(R.string.leaf_number_few);

		}

		leafNumberPref.setSummary(this
				.getString(R.string.leaf_number_summary_prefix)
				+ ": "
				+ summary);
	}

	/**
	 * upates the leaf speed summery according to the value passed
	 * 
	 * @param newSpeed
	 */
	private void updateLeafSpeedSummary(String newSpeed) {
		// The words run opposite to the numbers: "10" is fast, "20" medium and "50" slow. For
		// example, "50" produces the prefix, ": " and the slow text. An unmatched value gives an
		// empty word.
		String summary = "";

		if (newSpeed.equals("10")) {
			summary = this.getString(R.string.leaf_speed_fast);
		} else if (newSpeed.equals("20")) {
			summary = this.getString(R.string.leaf_speed_medium);
		} else if (newSpeed.equals("50")) {
			summary = this.getString(R.string.leaf_speed_slow);
		}

		leafSpeedPref
				.setSummary(this
						.getString(R.string.leaf_falling_speed_summary_prefix)
						+ ": " + summary);
	}
	
	private void updateLeafDirectionSummary(String newDirection) {
		// "0" selects the downward text and "1" the upward text. Anything else leaves the word
		// empty, while the prefix is still written.
		String summary = "";

		if (newDirection.equals("0")) {
			summary = this.getString(R.string.leaf_direction_downward);
		} else if (newDirection.equals("1")) {
			summary = this.getString(R.string.leaf_direction_upward);
		}

		leafDirectionPref
				.setSummary(this
						.getString(R.string.leaf_moving_direction_summary_prefix)
						+ ": " + summary);
	}
	
	
	private void updateSoundSummary(String newSound) {
		// "0" picks the leaf_sound_upward text and "1" the leaf_sound_downward text. The unbraced
		// else-if covers only its single assignment, so setSummary runs whatever the value is.
		String summary = "";

		if(newSound.equals("0")){ 
			summary = this.getString(R.string.leaf_sound_upward);
			
		}else if(newSound.equals("1"))
			summary = getString(R.string.leaf_sound_downward);
			
		
		 soundPref
				.setSummary(this
						.getString(R.string.leaf_sound_summary_prefix)
						+ ": " + summary);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// load the preferences from an XML file
		addPreferencesFromResource(R.xml.wallpaper_setting);
		 // Replaces the window background with the blur drawable behind the preference list.
		 getWindow().setBackgroundDrawableResource(R.drawable.blur);
		
		// Hook up the preference Manager and set the listener
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Registered here and removed in onDestroy, so summaries follow changes made while this
		// screen exists.
		prefs.registerOnSharedPreferenceChangeListener(this);

		// get direct references to the preferences we will need
		leafNumberPref = (ListPreference) findPreference("leaf_number");
		// These lookups succeed only because the hierarchy was loaded above. A key not in that
		// hierarchy yields null, and the summary calls below would then throw.
		leafSpeedPref = (ListPreference) findPreference("leaf_falling_speed");
		leafDirectionPref = (ListPreference) findPreference("leaf_moving_direction");
		soundPref = (ListPreference) findPreference("sound");
		flowerPref = (ListPreference) findPreference("flower");

		// set the summaries for all of the preferences on screen
		updateLeafSpeedSummary(prefs.getString("leaf_falling_speed", "20"));
		updateLeafNumberSummary(prefs.getString("leaf_number", "50"));
		updateLeafDirectionSummary(prefs.getString("leaf_moving_direction", "0"));
		
		String string = prefs.getString("paper_background", "0");
		
		if(string .equals("0"))
			string = getString(R.string.paper_bg_1);
		else if (string .equals("1"))
			string = getString(R.string.paper_bg_2);
		else if (string .equals("2"))
			string = getString(R.string.paper_bg_3);
		else if (string .equals("3"))
			string = getString(R.string.paper_bg_4);
		else if (string .equals("4"))
			string = getString(R.string.paper_bg_5);
		
		
		
		
	
		updateSoundSummary(prefs.getString("sound", "0"));
			
			// The flower summary is built inline with the leaf_fall prefix. Here only "0" and "1"
			// produce a word; an unknown value leaves it empty.
			String string2 = prefs.getString("flower", "0");
			String summary="";


	  		if(string2.equals("0")){ 
	  			summary = this.getString(R.string.leaf_sound_upward);
	  			
	  		}else if(string2.equals("1"))
	  			summary = this.getString(R.string.leaf_sound_downward);
	  			
			
			 flowerPref
					.setSummary(this
							.getString(R.string.leaf_fall_summary_prefix)
							+ ": " + summary);
		     prefs.getString("flowerbg", "0"); 
			   
		
	  
		// find the preferences we need which will launch a browser or market
		
		sharingPref = (BubbleImagePreference) findPreference("sharing");
		// Each image entry below is set up in three steps: its clicks go to onPreferenceClick,
		// then the title text and image resource are written straight onto the custom preference
		// object.
		sharingPref.setOnPreferenceClickListener(this);
		sharingPref.titleText = getResources().getString(
				R.string.paper_share_to); 
		sharingPref.imageResId = R.drawable.sharethis;

		liveWallpaperPref = (BubbleImagePreference) findPreference("set_as_live");
		liveWallpaperPref.setOnPreferenceClickListener(this);
		liveWallpaperPref.titleText = getResources().getString(
				R.string.set_as_live);
		liveWallpaperPref.imageResId = R.drawable.ic_launcher;
		
		bgPref = (BubbleImagePreference) findPreference("bgT");
		bgPref.setOnPreferenceClickListener(this);
		bgPref.titleText = getResources().getString(
				R.string.set_as_bg);
		bgPref.imageResId = R.drawable.iconbg;
		
		flowerStylePref = (BubbleImagePreference) findPreference("flowerstyle");
		flowerStylePref.setOnPreferenceClickListener(this);
		flowerStylePref.titleText = getResources().getString(
				R.string.set_as_flr);
		flowerStylePref.imageResId = R.drawable.iconflower;

	}

	@Override
	protected void onDestroy() {
		// unhook the prefrence change listener in onDestroy
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Unregistering before super.onDestroy stops change callbacks from reaching an activity
		// that is being torn down.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	/**
	 * Detect when the device back button is pressed
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			event.getRepeatCount();
			break;
		}

		// Every key, back included, still goes on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPreferenceClick(Preference pref) {

		if (pref == sharingPref) {

			String shareTitle = getString(R.string.share_title);
			String shareText = getString(R.string.share_text_prefix)
					+ getString(R.string.share_text_content);

			// The shared text is share_text_prefix, then share_text_content, then this app's
			// package name, joined in that order with no separators.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							shareText + getPackageName());
			// Wrapping in a chooser shows the app picker each time, titled with this activity's
			// title.
			startActivity(Intent.createChooser(sendIntent, getTitle()));

		} else if (pref == liveWallpaperPref) {

			// Tries three launches in turn, each one run only if the previous one throws
			// ActivityNotFoundException. The first is the live wallpaper chooser action with
			// startActivity. The second is the same action with startActivityForResult and request
			// code 0. The third is a vendor-specific action string. If all three fail, the last
			// exception is caught and the tap does nothing.
			try {
				Intent intent = new Intent();
				intent
						.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				
				
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				try {
					Intent intent = new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivityForResult(intent, 0);
				} catch (ActivityNotFoundException ignored) {
					try {
						Intent intent = new Intent();
						intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
						startActivity(intent);
					} catch (ActivityNotFoundException aNFE) {
					}
				}

			}
			
		}else if(pref == bgPref){
			
			// Explicit intents keep these two entries inside this app, opening MainActivityT and
			// MainActivityF respectively.
			Intent intet=new Intent(this,MainActivityT.class);
	   		startActivity(intet);
		} else if(pref == flowerStylePref){
			
			Intent intet=new Intent(this,MainActivityF.class);
	   		startActivity(intet);
		} else if (pref == rateAppPref) {

			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(uri);
			startActivity(rateIntent);

		} else if (pref == moreAppsPref) {

			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
			moreAppsIntent.setData(uri);
			startActivity(moreAppsIntent);

		} else if (pref == promoPref) {

			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent promoAppLinkIntent = new Intent(Intent.ACTION_VIEW);
			promoAppLinkIntent.setData(uri);
			startActivity(promoAppLinkIntent);

		} else if (pref == appLinkPref) {

			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
			appLinkIntent.setData(uri);
			startActivity(appLinkIntent);

		} else if (pref == extraLinkPref) {

			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent extraLinkIntent = new Intent(Intent.ACTION_VIEW);
			extraLinkIntent.setData(uri);
			startActivity(extraLinkIntent);

		}
		// Returning false reports the click as not consumed, so the framework's default preference
		// handling still runs after the action above.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/*
	 * Handle preference changes
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

		// Each branch reads the new value from the cached preference object, not from prefs. Keys
		// not listed here are ignored.
		if (key.equals("leaf_number")) {

			updateLeafNumberSummary(leafNumberPref.getValue());
		} else if (key.equals("leaf_falling_speed")) {

			updateLeafSpeedSummary(leafSpeedPref.getValue());
		}   else if (key.equals("leaf_moving_direction")) {
			updateLeafDirectionSummary(leafDirectionPref.getValue());
		} else if (key.equals("sound")) {

			updateSoundSummary(soundPref.getValue());
		} else if (key.equals("flower")) {

			// Unlike onCreate, any value other than "0" selects the downward text here. For
			// example, "2" shows downward instead of an empty word.
			flowerPref.setSummary(getString(R.string.leaf_fall_summary_prefix) + ": "
					+ getString(flowerPref.getValue().equals("0") ? R.string.leaf_sound_upward : R.string.leaf_sound_downward));
		}
	}

}
