/*
 * Mirrors an EditText into SimpleActivity's previewText as the user types.
 */
package jalmetia.indiaflagthemephotoframes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps previewText showing the edit box's text. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
final class TextPreviewWatcher implements TextWatcher {
    final SimpleActivity activity;
    final EditText text;

    TextPreviewWatcher(SimpleActivity simpleActivity, EditText editText) {
        this.activity = simpleActivity;
        this.text = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the whole current text from the EditText rather than the change range, so each
        // edit replaces the preview with the full content; an emptied box shows an empty preview.
        activity.previewText.setText(text.getText().toString());
    }
}
