package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;

public class ClrngBlrLoadIMain extends Activity {
	ImageGridAdapter2 gridAdapter;
	GridView photoGrid;
	File appDir;
	private String photoNames[],photoPaths[];
	int exitRequested=0,retryCount=0;
	int gridColumns=1;
	static int counter=0	;


	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.topin,R.anim.bottom_out);
		exitRequested=1;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, or the call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clrngpipactivity_main2);
		
		try{
			String state=Environment.getExternalStorageState();
			boolean sdCardExists=state.equals(Environment.MEDIA_MOUNTED);
			// Without mounted storage, appDir stays null, but the grid is still set up below.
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
		// The adapter always receives one-element arrays, so the grid shows a single entry.
		photoNames=new String[1];
		photoPaths=new String[1];
		photoNames[0]="123";
		photoPaths[0]="123";
		
		photoGrid=(GridView) findViewById(R.id.grid);
		gridAdapter=new ImageGridAdapter2(this, photoPaths, photoNames);
		photoGrid.setAdapter(gridAdapter);
		photoGrid.setOnItemClickListener(new GridItemClickListener(this));
	}

}
