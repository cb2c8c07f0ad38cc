/*
 * Captures gestureFrame through its drawing cache, writes the bitmap to a new file named by the
 * time, adds it to the media store and opens the saved-picture viewer on it. Editing is turned off
 * and the sticker and frame strips are hidden before the capture, and nothing here turns them back
 * on. Any exception inside the try is printed and ends the save, so neither the toast nor the
 * viewer appears.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the composed picture (gestureFrame) as a JPEG under the app's folder, records its name in
 * fileName (read by shares and set) and shows it in FrGaleryListImageshowSave.
 */
final class DecorSaveClickListener implements View.OnClickListener {

	final DecorHindiFrbgSimpleActivity activity;

	DecorSaveClickListener(DecorHindiFrbgSimpleActivity actvty)
	{
		activity = actvty;
	}

	@Override
	public final void onClick(View v) {
		activity.editImage.setEnabled(false);
		activity.stickerScroll.setVisibility(View.INVISIBLE);
		activity.frameScroll.setVisibility(View.INVISIBLE);
		// The cache must be enabled first so getDrawingCache builds the bitmap that gets saved.
		activity.gestureFrame.setDrawingCacheEnabled(true);
		Bitmap bitmap = activity.gestureFrame.getDrawingCache();
		try{
			// The folder is the external storage directory plus appName, and the trailing slash
			// does not change the resulting File path.
			File file1=new File(Environment.getExternalStorageDirectory()+"/"+activity.appName +"/");
			// The result is not checked. If the folder cannot be created, the stream below throws into
			// the catch.
			file1.mkdirs();
			// The name is the current epoch milliseconds plus ".jpg".
			activity.fileName = Long.toString(System.currentTimeMillis())+".jpg";
			Log.d("image",activity.fileName+"");
			// fileName keeps only the bare file name, while the File joins it to the folder,
			// giving a path such as the folder followed by the millis and .jpg.
			File filename = new File(file1, activity.fileName);
			FileOutputStream out = new FileOutputStream(filename);
			// JPEG at quality 100. Any transparency in the layout is lost.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			// Also adds a copy to the media store, using the file name as title and description.
			MediaStore.Images.Media.insertImage(activity.getContentResolver(), filename.getAbsolutePath(),
					filename.getName(), filename.getName());
			Toast.makeText(activity.getApplicationContext(),"File is Saved in  "+ filename ,
					Toast.LENGTH_SHORT).show();
			activity.gestureFrame.setDrawingCacheEnabled(false);

			Intent vint = new Intent(activity, FrGaleryListImageshowSave.class);
			// Both extras carry the same full path of the new file.
			vint.putExtra("state", filename.getAbsolutePath());
			vint.putExtra("patharr", filename.getAbsolutePath());
			activity.startActivity(vint);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
