/*
 * Turns the text typed in a dialog into an image sticker. It stores the text in the activity's
 * static currentText, captures drawnTextView as a bitmap through its drawing cache, adds that
 * bitmap as a sticker on the edit image, and closes the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ktmt.vlcamera.sticker.BitmapSticker;

final class SaveTextStickerListener implements View.OnClickListener {
    SaveTextStickerListener(DecorHindiFrbgSimpleActivity activity, EditText edittext, Dialog dialog) {
        this.activity = activity;
        this.edittext = edittext;
        this.dialog = dialog;
    }


    final DecorHindiFrbgSimpleActivity activity;
    final EditText edittext;
    final Dialog dialog;

    public final void onClick(View view) {
        DecorHindiFrbgSimpleActivity.currentText = edittext.getText().toString();
        // The cache is built and read while enabled. The bitmap comes from copyBitmap before the
        // cache is disabled, because disabling the drawing cache destroys the cache bitmap.
        activity.drawnTextView.buildDrawingCache(true);
        activity.drawnTextView.setDrawingCacheEnabled(true);
        Bitmap bitmap = DecorHindiFrbgSimpleActivity.copyBitmap(activity.drawnTextView.getDrawingCache(true));
        activity.drawnTextView.setDrawingCacheEnabled(false);
        // Editing is switched back on before the sticker is added.
        activity.editImage.setEnabled(true);

        BitmapSticker sticker = new BitmapSticker(bitmap);
        activity.getEditImage().addSticker(sticker);
        // Redraws the edit image so the new sticker appears right away.
        activity.getEditImage().invalidate();
        Log.v("ok", "" + DecorHindiFrbgSimpleActivity.currentText);
        dialog.dismiss();
    }
}
