package jalmetia.indiaflagthemephotoframes;

import com.ktmt.vlcamera.view.gesture.GestureCallback;

 /**
  * Holds the SimpleActivity as a GestureCallback and adds no members.
  */
 final class SimpleActivityBinder implements GestureCallback {

	final SimpleActivity activity;
	
	SimpleActivityBinder(SimpleActivity slcttype)
	{
		activity = slcttype;
	}

}
