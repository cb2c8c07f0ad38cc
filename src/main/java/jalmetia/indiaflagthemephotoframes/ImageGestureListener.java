/*
 * Gives ClrngHindiFrbgSimpleActivity a GestureCallback object by wrapping a reference to it;
 * nothing here reads the reference.
 */
package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.editor.helper.GestureCallback;

/**
 * Holds the ClrngHindiFrbgSimpleActivity as a GestureCallback and adds no members.
 */
final class ImageGestureListener implements GestureCallback {

    final ClrngHindiFrbgSimpleActivity activity;

    ImageGestureListener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }
}
