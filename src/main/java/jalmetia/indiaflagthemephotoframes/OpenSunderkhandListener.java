/*
 * Click handler for RamSunderkhand that opens one of two chapter lists according to the screen's
 * language setting.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class OpenSunderkhandListener implements View.OnClickListener {

	final RamSunderkhand sunderkhand;
	
	OpenSunderkhandListener(RamSunderkhand ramSunderkhand)
	{
		sunderkhand = ramSunderkhand;
	}
	
	@Override
	public final void onClick(View v) {
		
		// Only "H" opens the H2 list with "ChapterH"="H4". Any other value opens the E2 list with
		// "ChapterE"="E4".
		if(sunderkhand.language.equals("H"))
				{
					Intent i = new Intent(sunderkhand, RamListActivityH2.class);
					i.putExtra("ChapterH", "H4");
					 sunderkhand.startActivity(i);	
				}
			
				else
				{
					Intent i = new Intent(sunderkhand, RamListActivityE2.class);
					i.putExtra("ChapterE", "E4");
					 sunderkhand.startActivity(i);	
				}
	}
}
