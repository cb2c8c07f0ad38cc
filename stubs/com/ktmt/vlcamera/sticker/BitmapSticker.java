package com.ktmt.vlcamera.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Stand-in for an outside photo-editing library's sticker: a bitmap and where it stands on the
 * sticker view (its matrix, which DraggableImageView sets). Written for this app from its callers.
 */
public class BitmapSticker {
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
