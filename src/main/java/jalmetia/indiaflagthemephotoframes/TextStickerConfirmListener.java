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

    /**
     * Turns the typed text into a bitmap sticker, adds it to the edit image view, then closes the
     * dialog.
     */
    public final void onClick(View v) {
        // Stores the dialog's text in the static savedPath field; it is logged below.
        ClrngHindiFrbgSimpleActivity.savedPath = text.getText().toString();
        activity.textView.buildDrawingCache(true);
        activity.textView.setDrawingCacheEnabled(true);
        // Copied while the drawing cache is still on, so the sticker keeps its own pixels.
        Bitmap ttt = ClrngHindiFrbgSimpleActivity.copyBitmap(activity.textView.getDrawingCache(true));
        activity.textView.setDrawingCacheEnabled(false);
        activity.editImageView.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(ttt);
        activity.getEditImageView().addSticker(sticker);
        activity.getEditImageView().invalidate();
        Log.v("ok", "" + ClrngHindiFrbgSimpleActivity.savedPath);
        dialog.dismiss();
    }
}
