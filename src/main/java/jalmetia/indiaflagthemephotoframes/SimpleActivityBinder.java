/*
 * Keeps a SimpleActivity reference and implements GestureCallback, but declares no methods of its
 * own.
 */
package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.editor.helper.GestureCallback;

 final class SimpleActivityBinder implements GestureCallback {

	final SimpleActivity activity;
	
	SimpleActivityBinder(SimpleActivity simpleActivity)
	{
		activity = simpleActivity;
	}

}
