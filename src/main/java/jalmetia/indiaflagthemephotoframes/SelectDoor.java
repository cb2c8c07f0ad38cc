/*
 * Lets the user page through ten pairs of left and right door images and save one of them.
 * onCreate paints a fixed background and reads the saved "set_door" value from the private
 * "appzsettings" preferences. right() advances doorIndex and repaints both door views. setwall()
 * stores the chosen pair as doorIndex + 1 under the same key, then opens LockScreenActivity.
 * left() sends the user to this app's store listing. onCreate sets no door images, and doorIndex
 * starts at 0 whatever value was saved.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressWarnings("deprecation")

public class SelectDoor extends Activity {

	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;
	ImageView leftDoorView, rightDoorView;

	int pageIndex = 0;
	protected boolean enabled = true;
	protected int animDelay = 1000;
	int exitCode = 0;
	String doorSetting = "bg31";
	String clockSetting = "clock31";
	int doorIndex = 0;
	private View.OnClickListener doorClickListener = new DoorCameraClickListener(this);

	/**
	 * Tries the market: URI first. If no activity accepts it, startActivity throws, and the catch
	 * opens the store's web page for the same package name instead.
	 */
	public void left(View v) {	
								Uri uri = Uri.parse("market://details?id="
									+ getPackageName());
									Intent goToMarket = new Intent(
											Intent.ACTION_VIEW, uri);
									try {
										startActivity(goToMarket);
									} catch (Exception e) {
										String link_url = "https://play.google.com/store/apps/details?id="
												+ getPackageName();
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setData(Uri.parse(link_url));
										startActivity(intent);
									}
	

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.selectdoor);

		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
		foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);

		SharedPreferences sp = getSharedPreferences("appzsettings",
				Context.MODE_PRIVATE);
		// The "7" default applies only until a value has been saved; setwall writes values from
		// "1" to "10".
		doorSetting = sp.getString("set_door", "7");
	
		backgroundLayout.setBackgroundResource(R.drawable.ma1);
		leftDoorView = (ImageView) findViewById(R.id.leftDoorViewImg);
		rightDoorView = (ImageView) findViewById(R.id.rightDoorViewImg);

	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity. Returning false leaves the event marked as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
				
					finish();
					exitCode = 100;

		}
		
		return false;
	}

	/**
	 * Advances doorIndex within 0..9 and shows the matching pair, left(n+1) and right(n+1). When
	 * the index is already 9, the next call wraps to 0 and shows left1 and right1. Example: from
	 * the starting 0, the first tap gives 1 and shows left2 and right2.
	 */
	public void right(View v) {
		/**
		 * Next picture set when you click on Right
		 **/

		if (doorIndex < 9) {
			doorIndex++;
			if (doorIndex == 0) {

				leftDoorView.setBackgroundResource(R.drawable.left1);
				rightDoorView.setBackgroundResource(R.drawable.right1);

			} else if (doorIndex == 1) {

				leftDoorView.setBackgroundResource(R.drawable.left2);
				rightDoorView.setBackgroundResource(R.drawable.right2);

			} else if (doorIndex == 2) {

				leftDoorView.setBackgroundResource(R.drawable.left3);
				rightDoorView.setBackgroundResource(R.drawable.right3);

			} else if (doorIndex == 3) {

				leftDoorView.setBackgroundResource(R.drawable.left4);
				rightDoorView.setBackgroundResource(R.drawable.right4);

			} else if (doorIndex == 4) {

				leftDoorView.setBackgroundResource(R.drawable.left5);
				rightDoorView.setBackgroundResource(R.drawable.right5);

			} else if (doorIndex == 5) {

				leftDoorView.setBackgroundResource(R.drawable.left6);
				rightDoorView.setBackgroundResource(R.drawable.right6);

			} else if (doorIndex == 6) {

				leftDoorView.setBackgroundResource(R.drawable.left7);
				rightDoorView.setBackgroundResource(R.drawable.right7);

			} else if (doorIndex == 7) {

				leftDoorView.setBackgroundResource(R.drawable.left8);
				rightDoorView.setBackgroundResource(R.drawable.right8);

			} else if (doorIndex == 8) {

				leftDoorView.setBackgroundResource(R.drawable.left9);
				rightDoorView.setBackgroundResource(R.drawable.right9);

			} else if (doorIndex == 9) {

				leftDoorView.setBackgroundResource(R.drawable.left10);
				rightDoorView.setBackgroundResource(R.drawable.right10);

			}
		} else {

			doorIndex = 0;

			leftDoorView.setBackgroundResource(R.drawable.left1);
			rightDoorView.setBackgroundResource(R.drawable.right1);

		}
	}

	/**
	 * Stores the 1-based pair number, so doorIndex 0 saves "1" and 9 saves "10". commit() writes
	 * synchronously, so the value is persisted before LockScreenActivity is started.
	 */
	public void setwall(View v) {
		SharedPreferences sp = getSharedPreferences("appzsettings",
				Context.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putString("set_door", String.valueOf(doorIndex + 1));
		e.commit();
		Intent intent = new Intent().setClass(SelectDoor.this,
				LockScreenActivity.class);
		startActivity(intent);
	}

}
