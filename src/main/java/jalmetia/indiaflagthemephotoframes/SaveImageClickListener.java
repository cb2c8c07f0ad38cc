/*
 * Saves what the gesture frame currently shows as a JPEG and opens it in
 * FrGaleryListImageshowSave. The click grabs the frame's drawing cache and writes it at quality
 * 100 to a folder named after appName on external storage. It then registers the file with the
 * media store and passes the file's full path to the next screen under two extras. Any exception
 * is caught: the drawing cache is switched off and a failure toast is shown.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

final class SaveImageClickListener implements View.OnClickListener {

final SimpleActivity activity;
	
	SaveImageClickListener(SimpleActivity actvty)
	{
		activity = actvty;
	}
	
	@Override
	public final void onClick(View v) {
		// The edit view is disabled here and is not re-enabled anywhere in this method.
		activity.editImageView.setEnabled(false);
		activity.stickerScroll.setVisibility(View.INVISIBLE);
		activity.scrollView.setVisibility(View.INVISIBLE);
		activity.gestureLayout = (FrameLayout)activity.findViewById(R.id.iv_gesture1);
        activity.previewImage = (ImageView)activity.findViewById(R.id.imageView1);
        // The cache has to be enabled before getDrawingCache, which returns the frame rendered as
        // a bitmap.
        activity.gestureLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = activity.gestureLayout.getDrawingCache();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        try{
        File folder;
   		File imageFile;
   	
   	    folder=new File(Environment.getExternalStorageDirectory()+"/"+activity.appName +"/");	    
   		// mkdirs returns false when the folder already exists. Its result is not checked, so a
   		// folder that cannot be created only shows up when FileOutputStream fails.
   		folder.mkdirs();
   		
   	activity.fileName="no";
   	// The file name is the current time in milliseconds followed by .jpg.
   	activity.fileName = Long.toString(System.currentTimeMillis())+".jpg";
   	Log.d("image",activity.fileName+"");
   	
   		imageFile = new File(folder, activity.fileName);
   	
   		FileOutputStream out = new FileOutputStream(imageFile);
   		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
   		out.flush();
   		out.close();
   		// Adds the saved image to the media store, using the file name as both its title and its
   		// description.
   		MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageFile.getAbsolutePath(),
   				imageFile.getName(), imageFile.getName());
        Toast.makeText(activity.getApplicationContext(),"File is Saved in  "+ imageFile ,
                Toast.LENGTH_SHORT).show();
        Log.d("post wall", String.valueOf(bitmap));
        // Only reached on success. After an exception the catch below turns the cache off.
        activity.gestureLayout.setDrawingCacheEnabled(false);

        	Intent intent = new Intent(activity, FrGaleryListImageshowSave.class);
			// Both extras carry the same absolute path, built again from appName and fileName.
			intent.putExtra("state", Environment.getExternalStorageDirectory()
					+ "/" + activity.appName + "/" + activity.fileName);
			intent.putExtra("patharr", Environment.getExternalStorageDirectory()
					+ "/" + activity.appName + "/" + activity.fileName);
			activity.startActivity(intent);

        }
        catch (Exception e) {
        	// This catches IOException from writing the file, and also runtime failures, such as a
        	// null drawing cache bitmap making compress throw.
        	e.printStackTrace();
        	activity.gestureLayout.setDrawingCacheEnabled(false);
        	Toast.makeText(activity.getApplicationContext(), "The picture could not be saved", Toast.LENGTH_SHORT).show();
		}
        

	}

}
