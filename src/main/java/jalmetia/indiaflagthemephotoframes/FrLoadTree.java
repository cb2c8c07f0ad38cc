package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Grid of every file in the folder on external storage that is named after the app. It also sets
 * up a banner and an interstitial ad.
 */
public class FrLoadTree extends Activity {

	    GridView gridView;

	    ImageGridAdapter2 adapter;

	     AdView bannerAd;
	     // Empty until a readable folder fills them, so the grid can show no items.
	     String[] filePaths = new String[0];
	     private File[] files;
	     private String[] fileNames = new String[0];
	     File albumDirectory;

	     InterstitialAd interstitialAd = null;
	     int interstitialShownCount=0;
	     int backPressState=0;



	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	    	// This must come before setContentView, or Android throws an exception.
	    	requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.frgridview_main);
	        
	        
	      //banner ad
	        	bannerAd = new AdView(this);
	      	String bannerid=getResources().getString(R.string.ad_unit_idb);
	      	bannerAd.setAdUnitId(bannerid);
	      	bannerAd.setAdSize(AdSize.BANNER);
	      	bannerAd.setAdListener(new BannerAdListener(this));
	      	LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
	      	RelativeLayout.LayoutParams adParams =
	      			new RelativeLayout.LayoutParams(
	      			RelativeLayout.LayoutParams.MATCH_PARENT,
	      			RelativeLayout.LayoutParams.WRAP_CONTENT);
	      	myLinearLayout.addView(bannerAd, adParams);
	      	AdRequest adRequestb = new AdRequest.Builder().build();
	      	bannerAd.loadAd(adRequestb);
	  /////banner stop 
	  
	  ////interstitial ad
	  interstitialAd = new InterstitialAd(this);
	  
	  	String thisid=getResources().getString(R.string.ad_unit_id);
	  	interstitialAd.setAdUnitId(thisid);
	  	interstitialAd.setAdListener(new LoadTreeAdListener(this,this));

	  	
//load image files to grid scrolling
	  	 String state = Environment.getExternalStorageState();
	        // Only MEDIA_MOUNTED counts as usable. A read-only mount takes the error branch.
	        if(!state.equals(Environment.MEDIA_MOUNTED))
	        {
	         Toast t = Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG);
	         t.show();
	        }
	        else
	        {
	            // Locate the album folder on the SD card
	        	albumDirectory = new File(Environment.getExternalStorageDirectory()+File.separator + getString(R.string.app_name));

	            // Create the folder if it does not exist
	            if(!albumDirectory.exists()){
	             // mkdirs also creates any missing parent folders. An empty new folder leads to
	             // the "Album Empty" toast below.
	             albumDirectory.mkdirs();
	            }
	        }
	        // filePaths and fileNames stay parallel: index i refers to the same file in both. The
	        // order is whatever listFiles returns, which is not guaranteed to be sorted.
	        // Without usable storage there is no folder, and the grid stays empty.
	        if (albumDirectory != null && albumDirectory.isDirectory()) {
	            // Getting a list of file paths
	            this.files = albumDirectory.listFiles();

	            // Allocate the size for filePaths and fileNames arrays 
	            // depends on the number of files in albumDirectory
	            filePaths = new String[this.files.length];
	            fileNames = new String[this.files.length];


	            try
	            {
	             // An empty folder still produces zero-length arrays, and the grid is set up with
	             // no items. The toast is only a notice.
	             if(this.files.length==0)
	                {
	              Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
	             }
	            }
	            catch(Exception e){
	            }

	            // Store the path of the images to filePaths 
	            // and its names to fileNames arrays 
	            for (int i = 0; i < this.files.length; i++)
	            {
	                filePaths[i] = this.files[i].getAbsolutePath();
	                fileNames[i] = this.files[i].getName();
	            }        
	        }
	       // Set the adapter on the grid
	        gridView = (GridView) findViewById(R.id.gridview);
	        // The adapter receives both arrays, and grid positions map to the same indexes.
	        adapter = new ImageGridAdapter2(this, filePaths,fileNames);
	        gridView.setAdapter(adapter);
	        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
	          
	          
	       	         
	  }

	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {


	    		finish();

	    	}
			// Returning false leaves the key unconsumed for every key code.
			return false;

	    }
	 
	 	    

}
