/*
 * Only stores the decor editor it is built with, and its body declares no gesture methods of its
 * own.
 */
package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.editor.helper.GestureCallback;

/**
 * Holds the DecorHindiFrbgSimpleActivity as a GestureCallback and adds no members.
 */
final class DefaultTouchHandler implements GestureCallback {

    final DecorHindiFrbgSimpleActivity activity;

    DefaultTouchHandler(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }
}
