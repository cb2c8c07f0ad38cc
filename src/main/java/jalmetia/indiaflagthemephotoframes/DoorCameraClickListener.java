/*
 * On a click from the view with id imageview1, writes is=false and cam="1" to the private "cam"
 * preferences of the SelectDoor screen. Any other view id is ignored.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class DoorCameraClickListener implements View.OnClickListener {

final SelectDoor door;
	
	DoorCameraClickListener(SelectDoor slctDoor)
	{
		door = slctDoor;
	}

	@Override
	public final void onClick(View view) {
		switch(view.getId())
	      {
	      case R.id.imageview1:
	    	  SharedPreferences preferences = door.getSharedPreferences("cam", Context.MODE_PRIVATE);
	  		SharedPreferences.Editor editor = preferences.edit();
	  		editor.putBoolean("is", false);
	  		editor.putString("cam", "1");
	  		// commit is synchronous, so the preferences hold both values once this line returns.
	  		editor.commit();
	  		break;
	      }

	}

}
