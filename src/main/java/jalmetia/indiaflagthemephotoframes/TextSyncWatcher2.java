/*
 * Keeps drawnTextView showing the same text as the given EditText: after every edit the field's
 * whole text is copied over. The before-change and on-change callbacks are empty.
 */
package jalmetia.indiaflagthemephotoframes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class TextSyncWatcher2 implements TextWatcher {
    TextSyncWatcher2(DecorHindiFrbgSimpleActivity activity, EditText edittext) {
        this.activity = activity;
        this.edittext = edittext;
    }

    final DecorHindiFrbgSimpleActivity activity;
    final EditText edittext;

    public final void afterTextChanged(Editable editable) {
        // Reads the EditText itself rather than the Editable argument, so it copies the field's
        // full current text.
        activity.drawnTextView.setText(edittext.getText().toString());
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
