/*
 * Mirrors text into the activity's text view. After every edit it copies the whole content of the
 * watched EditText, not just the changed range, so the view matches the field. The other two
 * callbacks do nothing.
 */
package jalmetia.indiaflagthemephotoframes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class TextSyncWatcher4 implements TextWatcher {
    final AppFrbgSimpleActivity activity;
    final EditText editText;
    TextSyncWatcher4(AppFrbgSimpleActivity appFrbgSimpleActivity, EditText editText1) {
        this.activity=appFrbgSimpleActivity;
        this.editText=editText1;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {}

    @Override
    public final void afterTextChanged(Editable s) {
        activity.textView.setText(editText.getText().toString());
    }

}
