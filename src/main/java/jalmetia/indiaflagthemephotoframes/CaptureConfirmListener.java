/*
 * Confirms the text dialog: it stores the typed text in the activity's static currentText,
 * snapshots the activity's text view into a bitmap, adds that bitmap as a sticker on the edit
 * image view, redraws the view and closes the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ktmt.vlcamera.sticker.BitmapSticker;

final class CaptureConfirmListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    final EditText textInput;
    final Dialog dialog;
    CaptureConfirmListener(AppFrbgSimpleActivity appFrbgSimpleActivity, EditText editText, Dialog dialog) {
        this.activity=appFrbgSimpleActivity;
        this.textInput=editText;
        this.dialog=dialog;

    }

    @Override
    public final void onClick(View view) {
        // The text goes into a static field, so every instance of the activity shares it rather
        // than each screen holding its own.
        AppFrbgSimpleActivity.currentText=textInput.getText().toString();

        activity.textView.buildDrawingCache(true);
        activity.textView.setDrawingCacheEnabled(true);
        Bitmap bitmap = AppFrbgSimpleActivity.copyBitmap(activity.textView.getDrawingCache(true));
        activity.textView.setDrawingCacheEnabled(false);
        activity.editImageView.setEnabled(true);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmap);
        activity.getEditImageView().addSticker(bitmapSticker);
        activity.getEditImageView().invalidate();
        Log.v("ok", "" + AppFrbgSimpleActivity.currentText);
        dialog.dismiss();
    }
}
