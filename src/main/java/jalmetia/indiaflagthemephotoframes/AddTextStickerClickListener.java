/*
 * Turns the text typed in the dialog into a sticker. The text goes to SimpleActivity.text, the
 * activity's previewText view is captured from its drawing cache, and the copied bitmap becomes a
 * BitmapSticker on the edit view.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ktmt.vlcamera.sticker.BitmapSticker;

/**
 * Renders previewText into a bitmap sticker, adds it to the edit view, then closes the dialog.
 */
final class AddTextStickerClickListener implements View.OnClickListener {
    final SimpleActivity activity;
    final EditText text;
    final Dialog dialog;

    AddTextStickerClickListener(SimpleActivity simpleActivity, EditText editText, Dialog dialog) {
        this.activity = simpleActivity;
        this.text = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The typed text is stored statically before the label is rendered.
        SimpleActivity.text = text.getText().toString();
        // The cache is built and enabled before it is read, so getDrawingCache returns the current
        // rendering of previewText.
        activity.previewText.buildDrawingCache(true);
        activity.previewText.setDrawingCacheEnabled(true);
        // Must run while the drawing cache is enabled; disabling it next releases the cache.
        Bitmap bitmap = SimpleActivity.copyBitmap(activity.previewText.getDrawingCache(true));
        activity.previewText.setDrawingCacheEnabled(false);
        // The edit view is enabled again before the sticker is added to it.
        activity.editImageView.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(bitmap);
        activity.getEditImageView().addSticker(sticker);
        activity.getEditImageView().invalidate();
        Log.v("ok", SimpleActivity.text + "");
        // Because the dialog is dismissed last, it stays open if any step above throws.
        dialog.dismiss();
    }
}
