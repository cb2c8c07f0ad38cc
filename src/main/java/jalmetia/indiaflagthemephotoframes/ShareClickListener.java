/*
 * Builds a plain-text ACTION_SEND intent from the Beautytipslist activity and lets the user choose
 * the receiving app.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

/**
 * Share button of a prayer page: sends the page's text, tags stripped, through a chooser.
 */
final class ShareClickListener implements View.OnClickListener {

	final Beautytipslist activity;

	ShareClickListener(Beautytipslist beautytipslist)
	{
		activity = beautytipslist;
	}

	@Override
	public final void onClick(View v)
	{
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// text is read at click time, so whatever the activity holds at that moment is what
			// gets shared.
			sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.text);
			activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

}
