/*
 * Ends the Previewkeyboard screen, first showing the typed text from its edit field in a long
 * toast.
 */
package jalmetia.keyboard;

import android.view.View;
import android.widget.Toast;

final class PreviewDoneListener implements View.OnClickListener {

	final Previewkeyboard activity;

	PreviewDoneListener(Previewkeyboard previewkeyboard) {

		activity = previewkeyboard;
	}

	@Override
	public final void onClick(View v) {

		String display = activity.editText.getText().toString();
		Toast.makeText(activity.getBaseContext(), display, Toast.LENGTH_LONG)
		.show();
		activity.finish();

	}

}
