/*
 * Screen listing the sms_messages string array as plain one-line rows. The item click listener is
 * given this activity and handles the tapped row.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list of greeting messages; a tap shares the message (ShareItemClickListener).
 */
public class SMSAndroidListViewActivity extends Activity {
	ListView listView;
	/**
	 * Not assigned anywhere in this class.
	 */
	String selectedMessage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslist);
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.sms_messages)));
		listView.setOnItemClickListener(new ShareItemClickListener(this));
	}
}
