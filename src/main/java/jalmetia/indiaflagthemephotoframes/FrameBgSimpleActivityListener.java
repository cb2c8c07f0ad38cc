package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.editor.helper.GestureCallback;

/**
 * Lớp FrameBgSimpleActivityListener
 * AppFrbgSimpleActivity callback 
 *
 */
final class FrameBgSimpleActivityListener implements GestureCallback
{

    /**
     * Only keeps the activity it was built for; no callback bodies are declared in this class.
     */
    final AppFrbgSimpleActivity activity;

    // Constructor của lớp FrameBgSimpleActivityListener
    FrameBgSimpleActivityListener(AppFrbgSimpleActivity activity)
    {
        this.activity = activity;
        
    }


}
