/*
 * Stands as a GestureCallback for AppFrbgSimpleActivity and keeps only the activity reference it
 * was built with.
 */
package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.editor.helper.GestureCallback;

/**
 * The gesture callback of AppFrbgSimpleActivity.
 */
final class FrameBgSimpleActivityListener implements GestureCallback
{

    final AppFrbgSimpleActivity activity;

    FrameBgSimpleActivityListener(AppFrbgSimpleActivity activity)
    {
        this.activity = activity;
        
    }


}
