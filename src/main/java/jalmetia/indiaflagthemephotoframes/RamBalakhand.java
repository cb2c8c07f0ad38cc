/*
 * Balakhand chapter screen on the shared ram_khand layout; the sarg view's listener keeps this
 * activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;

/**
 * Balakhand: keeps the language from the "button" extra; its button opens the doha list.
 */
public class RamBalakhand extends Activity {

	String language;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ram_khand);
		// Assigned first, since the listener reads this field whenever it is clicked.
		language = getIntent().getStringExtra("button");
		findViewById(R.id.sarg).setOnClickListener(new OpenBalakhandListener(this));
	}
}
