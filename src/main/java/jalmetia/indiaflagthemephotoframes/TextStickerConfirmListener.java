/*
 * Confirms the text dialog and turns the preview into a sticker. The typed text is recorded in the
 * static currentText, and the preview text view is rendered through its drawing cache and passed
 * to copyBitmap. The resulting bitmap is added as a BitmapSticker to the activity's image, and the
 * image is redrawn before the dialog closes. The sticker shows previewText's rendering, which
 * TextSyncWatcher keeps equal to the typed text.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ktmt.vlcamera.sticker.BitmapSticker;

final class TextStickerConfirmListener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;
    final EditText text;
    final Dialog dialog;

    TextStickerConfirmListener(ClrngHindiFrbgSimpleActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        // Stores the dialog's text in the static currentText field; it is logged below.
        ClrngHindiFrbgSimpleActivity.currentText = text.getText().toString();
        // The cache is built before it is read. It is turned off again only after copyBitmap has
        // been given its bitmap.
        activity.previewText.buildDrawingCache(true);
        activity.previewText.setDrawingCacheEnabled(true);
        Bitmap bitmap = ClrngHindiFrbgSimpleActivity.copyBitmap(activity.previewText.getDrawingCache(true));
        activity.previewText.setDrawingCacheEnabled(false);
        activity.editImage.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(bitmap);
        // The sticker is added before invalidate, so the redraw already includes it.
        activity.getImage().addSticker(sticker);
        activity.getImage().invalidate();
        Log.v("ok", "" + ClrngHindiFrbgSimpleActivity.currentText);
        dialog.dismiss();
    }
}
