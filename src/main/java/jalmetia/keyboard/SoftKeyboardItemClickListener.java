/*
 * List click handler that shows predefinedPhrases[pos] of the SoftKeyboard in a toast, stores it
 * as signature and dismisses popupWindow; pos indexes the array directly, so the list must follow
 * the array's order and length.
 */
package jalmetia.keyboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class SoftKeyboardItemClickListener implements AdapterView.OnItemClickListener {
    final SoftKeyboard keyboard;

    SoftKeyboardItemClickListener(SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
	public final void onItemClick(AdapterView<?> parent,
			final View view, int pos, long id) {
		Toast.makeText(
				keyboard. getApplicationContext(),
				keyboard. predefinedPhrases[pos],
				Toast.LENGTH_SHORT).show();
		System.out.println("Item Clicked");
        keyboard. signature =  keyboard. predefinedPhrases[pos];
		keyboard. popupWindow.dismiss();
	}
}
