/*
 * Full-screen activity that makes sure an app-named folder exists on external storage, then shows
 * a grid of twelve drawable thumbnails. onCreate sets the window features before super and
 * setContentView. It then checks the storage state, decodes every thumbnail into ImageItem
 * entries, and hands them to ItemAdapter and GridItemClickListener.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class ClrngBlrLoadIMain extends Activity {
	ItemAdapter gridAdapter;
	GridView photoGrid;
	File appDir;
	int exitRequested=0,retryCount=0;
	int gridColumns=1;
	static int counter=0	;


	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called right after the default back handling finishes the activity, so the
		// topin/bottom_out animations replace the standard exit transition.
		overridePendingTransition(R.anim.topin,R.anim.bottom_out);
		exitRequested=1;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, or the framework throws. That
		// is why this precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clrngpipactivity_main2);
		
		try{
			String state=Environment.getExternalStorageState();
			boolean sdCardExists=state.equals(Environment.MEDIA_MOUNTED);
			// When storage is not mounted, the user only sees a toast and appDir stays null.
			if(sdCardExists==false){
				Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			}else{
				appDir=new File(Environment.getExternalStorageDirectory()+File.separator+getString(R.string.app_name));
				if(!appDir.exists()){
					appDir.mkdirs();
				}
			}
		} catch(Exception e){
		}
		// The grid lists the twelve colouring pages ga1..ga12 with their thumbnails; cell n opens page n.
		ArrayList<ImageItem> pages=new ArrayList<ImageItem>();
		for(int i=1;i<=12;i++){
			// Each of the twelve bitmaps is decoded at full resource size on the main thread
			// before the grid appears, and all of them stay in memory. The labels run from "Page
			// 1" to "Page 12".
			int page=getResources().getIdentifier("ga"+i, "drawable", getPackageName());
			pages.add(new ImageItem(BitmapFactory.decodeResource(getResources(), page), "Page "+i));
		}
		
		photoGrid=(GridView) findViewById(R.id.grid);
		gridAdapter=new ItemAdapter(this, pages);
		photoGrid.setAdapter(gridAdapter);
		photoGrid.setOnItemClickListener(new GridItemClickListener(this));
	}

}
