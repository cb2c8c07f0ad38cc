/*
 * On each click, sets the activity's preview image background to drawable bg9, using the activity
 * passed to the constructor.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class Bg9ClickListener implements View.OnClickListener {

	final SimpleActivity activity;
	
	Bg9ClickListener(SimpleActivity actvty)
	{
		activity = actvty;
	}
	
	@Override
	public final void onClick(View v) {
		
		activity.previewImage.setBackgroundResource(R.drawable.bg9);

	}

}
