/*
 * When a list row is tapped, reads that row's item from the list view's adapter and stores its
 * string form as the activity's selectedMessage. It then opens a chooser that shares the text as
 * plain text.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

	final SMSAndroidListViewActivity activity;
	
	ShareItemClickListener(SMSAndroidListViewActivity listactivity)
	{
		activity = listactivity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) 
	{
		  Adapter adapter = activity.listView.getAdapter();
		  // toString on a null item at that position would throw a NullPointerException.
		  String item = adapter.getItem(position).toString();
			activity.selectedMessage = item;
			// share the selected message as plain text
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// The shared text is the message with one space added on each side.
			sharingIntent.putExtra(Intent.EXTRA_TEXT, " " + activity.selectedMessage + " ");
			activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}
