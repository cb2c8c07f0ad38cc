/*
 * Splash screen that shows ram_splash and hands itself to a SplashThread, so onCreate returns at
 * once while the thread runs.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;

/**
 * The reader's entry: shows the splash while SplashThread waits, which then opens RamMainActivity.
 */
public class RamSplash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ram_splash);
		new SplashThread(this).start();
	}
}
