/*
 * Keeps the activity's preview text in step with an EditText. After every edit, the field's full
 * contents are copied into previewText, which TextStickerConfirmListener later renders into a
 * sticker. The other two callbacks do nothing.
 */
package jalmetia.indiaflagthemephotoframes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class TextSyncWatcher implements TextWatcher {
    final EditText text;
    final ClrngHindiFrbgSimpleActivity activity;

    TextSyncWatcher(ClrngHindiFrbgSimpleActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.previewText.setText(text.getText().toString());

    }
}
