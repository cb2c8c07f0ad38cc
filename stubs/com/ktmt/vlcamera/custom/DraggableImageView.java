package com.ktmt.vlcamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ktmt.vlcamera.sticker.BitmapSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an outside photo-editing library's sticker view, written for this app from its
 * callers: an ImageView that holds stickers over its picture. A new sticker goes on top, centred,
 * and is selected; a tap selects the top sticker under the finger, one finger drags the selected
 * sticker, two fingers scale and rotate it. While the view is disabled it takes no touches and
 * draws no selection frame, so the picture can be captured as it is.
 */
public class DraggableImageView extends ImageView {
    public BitmapSticker currentSticker;
    private final List<BitmapSticker> stickers = new ArrayList<BitmapSticker>();
    private final Paint framePaint = new Paint();
    private float lastX;
    private float lastY;
    private float lastSpan;
    private float lastAngle;

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void addSticker(BitmapSticker sticker) {
        float w = getWidth() > 0 ? getWidth() : sticker.bitmap.getWidth();
        float h = getHeight() > 0 ? getHeight() : sticker.bitmap.getHeight();
        sticker.matrix.setTranslate((w - sticker.bitmap.getWidth()) / 2,
                (h - sticker.bitmap.getHeight()) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeSelectedSticker() {
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
    }

    /** Keeps the selection pointing at a sticker the view still holds. */
    public void updateSelection() {
        if (!stickers.contains(currentSticker)) {
            currentSticker = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BitmapSticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.matrix, null);
        }
        if (isEnabled() && currentSticker != null) {
            RectF r = new RectF(0, 0, currentSticker.bitmap.getWidth(), currentSticker.bitmap.getHeight());
            currentSticker.matrix.mapRect(r);
            canvas.drawRect(r, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = stickerAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    break;
                }
                if (event.getPointerCount() >= 2) {
                    float span = span(event);
                    float angle = angle(event);
                    float cx = (event.getX(0) + event.getX(1)) / 2;
                    float cy = (event.getY(0) + event.getY(1)) / 2;
                    if (lastSpan > 0) {
                        currentSticker.matrix.postScale(span / lastSpan, span / lastSpan, cx, cy);
                    }
                    currentSticker.matrix.postRotate(angle - lastAngle, cx, cy);
                    lastSpan = span;
                    lastAngle = angle;
                } else {
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private BitmapSticker stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            BitmapSticker s = stickers.get(i);
            float[] p = {x, y};
            if (s.matrix.invert(inverse)) {
                inverse.mapPoints(p);
                if (p[0] >= 0 && p[1] >= 0 && p[0] <= s.bitmap.getWidth() && p[1] <= s.bitmap.getHeight()) {
                    return s;
                }
            }
        }
        return null;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
