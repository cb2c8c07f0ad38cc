/*
 * Click handler that dismisses the SoftKeyboard's popupWindow and logs the close only when it is
 * showing, so a click while it is hidden does nothing.
 */
package jalmetia.keyboard;

import android.util.Log;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final SoftKeyboard keyboard;

    DismissDialogClickListener(SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
	public final void onClick(View v) {
        if (keyboard. popupWindow.isShowing()) {
        	keyboard. popupWindow.dismiss();
        	Log.d("sssssssssssssssssss",
					"close");
          
        }
    }
}
