/*
 * On a click from the view with id imageview1, writes is=false and cam="1" to the private "cam"
 * preferences of the Selecttype screen. Any other view id does nothing.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class TypeCameraClickListener implements View.OnClickListener {

	final Selecttype selecttype;
	
	TypeCameraClickListener(Selecttype selecttype)
	{
		this.selecttype = selecttype;
	}
	
	@Override
	public final void onClick(View view) {
		
		 switch(view.getId())
	      {
	      case R.id.imageview1:
	    	  SharedPreferences pref = selecttype.getSharedPreferences("cam", Context.MODE_PRIVATE);
	  		SharedPreferences.Editor editor = pref.edit();
	  		editor.putBoolean("is", false);
	  		editor.putString("cam", "1");
	  		// commit writes synchronously, so the stored values are in place before the click
	  		// handler returns.
	  		editor.commit();
	  		break;
	      }

	}

}
