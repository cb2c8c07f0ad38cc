/*
 * Handles a click in AppFrbgSimpleActivity by applying the txt13.ttf font to its textView and
 * storing the typeface statically.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font13ClickListener implements View.OnClickListener {

	final AppFrbgSimpleActivity activity;
	
	Font13ClickListener(AppFrbgSimpleActivity actvty)
	{
		activity = actvty;
	}
	
	@Override
	public final void onClick(View view) {
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt13.ttf");
		// The preview changes before the static field is written, so both hold the same object
		// afterwards.
		activity.textView.setTypeface(tf);
		// The static field makes this font shared by every instance, not just this one.
		AppFrbgSimpleActivity.customTypeface = tf;

	}

}
