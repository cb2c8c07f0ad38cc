/*
 * On a click from the view with id imageview1, writes is=false and cam="1" to the private "cam"
 * preferences of the Selectbgtype screen. Clicks from any other view do nothing.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class BgTypeCameraClickListener implements View.OnClickListener {

	final Selectbgtype selectbgtype;
	
	BgTypeCameraClickListener(Selectbgtype slctbgtype)
	{
		selectbgtype = slctbgtype;
	}
	@Override
	public final void onClick(View view) {
		
		switch(view.getId())
	      {
	      case R.id.imageview1:
	    	  SharedPreferences pref14 = selectbgtype.getSharedPreferences("cam", Context.MODE_PRIVATE);
	  		SharedPreferences.Editor editor14 = pref14.edit();
	  		editor14.putBoolean("is", false);
	  		editor14.putString("cam", "1");
	  		// commit writes synchronously, so both values are stored before onClick returns.
	  		editor14.commit();
	  		break;
	      }

	}

}
