/*
 * Click handler for the Utterkhand screen's button. On each click it reads the language the screen
 * kept from its intent and starts one of two list activities, passing a chapter key as an extra.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class OpenUtterkhandListener implements View.OnClickListener {

	/**
	 * The owning screen. It serves as the intent's context and as the source of language.
	 */
	final RamUtterkhand utterkhand;
	
	OpenUtterkhandListener(RamUtterkhand ramUtterkhand)
	{
		utterkhand = ramUtterkhand;
	}
	
	@Override
	public final void onClick(View v) {
	
		// "H" opens the H2 list with chapter "H6". Every other language value opens the E2 list
		// with "E6".
		if(utterkhand.language.equals("H"))
		{
			Intent i = new Intent(utterkhand, RamListActivityH2.class);
			i.putExtra("ChapterH", "H6");
			 utterkhand.startActivity(i);	
		}
	
		else
		{
			Intent i = new Intent(utterkhand, RamListActivityE2.class);
			i.putExtra("ChapterE", "E6");
			 utterkhand.startActivity(i);	
		}
		
	
}
}
