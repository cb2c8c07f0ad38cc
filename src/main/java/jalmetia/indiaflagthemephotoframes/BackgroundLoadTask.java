/*
 * Loads the engine's images on a worker thread. The task decodes three PNG assets into the
 * engine's small-dip bitmaps, rescales the wallpaper bitmap to the engine's width and height, and
 * picks the background bitmap from the backgroundColor setting. That setting is either one of ten
 * drawables for "setbg1" to "setbg10", or a file path when the string is longer than 8 characters.
 * Results are written straight into engine fields instead of being returned, and
 * PhotoFrameEngine.startBackgroundLoad creates and starts it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;

final class BackgroundLoadTask extends AsyncTask {

    /**
     * The engine whose bitmap fields this task overwrites; it also supplies the wallpaper service
     * for assets and resources, and the target width and height.
     */
    final PhotoFrameEngine engine;

   BackgroundLoadTask(PhotoFrameEngine engine) {
        this.engine = engine;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        // Runs on a worker thread; the result is always null, so all output reaches the engine
        // through side effects on its fields.
        return loadImages();
    }

    @Override
    protected final void onProgressUpdate(Object[] progress) {
        final String[] messages = (String[]) progress;
        // The progress varargs are cast to String[], and only element 0 is logged under the
        // ANDRO_ASYNC tag.
        Log.d("ANDRO_ASYNC", messages[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {

    }

    private String loadImages() {


        try {
			AssetManager assets = engine.wallpaper.getAssets();
			
			// Each stream is closed right after its decode. Any exception in this block is
			// swallowed and skips the remaining assets. For example, a failure opening
			// smalldip_11.png leaves smallDipBitmap10 already replaced, while 11 and 12 keep the
			// placeholders set in the engine constructor.
			InputStream measureStream10 = assets.open("smalldip/smalldip_10.png");
			engine.smallDipBitmap10 = BitmapFactory.decodeStream(measureStream10);
			measureStream10.close();
			InputStream measureStream11 = assets.open("smalldip/smalldip_11.png");
			engine.smallDipBitmap11 = BitmapFactory.decodeStream(measureStream11);
			measureStream11.close();
			InputStream measureStream12 = assets.open("smalldip/smalldip_12.png");
			engine.smallDipBitmap12 = BitmapFactory.decodeStream(measureStream12);
			measureStream12.close();

    } catch (Exception e) {
    	
    }

        
        
		try {
			
			
			// Multiplying by 4 and dividing by 4 leaves the size unchanged (1080*4/4 = 1080). Any
			// exception from here on skips the rest of this block, including the cachedBackground
			// update.
			engine.wallpaper.wallpaperBitmap = Bitmap.createScaledBitmap (engine.wallpaper.wallpaperBitmap, engine.width*4/4, engine.height*4/4, true);
			// These are independent exact-string checks, so "setbg1" never matches "setbg10". A
			// value such as "setbg3" decodes ma3 and scales it to the surface size; any other
			// value leaves background unchanged here.
			if (engine.backgroundColor.equals("setbg1")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma1), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg2")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma2), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg3")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma3), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg4")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma4), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg5")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma5), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg6")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma6), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg7")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma7), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg8")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma8), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg9")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma9), engine.width, engine.height, true);

				};
			if (engine.backgroundColor.equals("setbg10")) {
				engine.background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma10), engine.width, engine.height, true);

				};
			
		// Values of 9 or more characters are treated as file paths, and "setbg10" has only 7.
		// decodeFile returns null for an unreadable file, and scaling null then throws, which
		// sends control to the ma1 fallback below.
		if (engine.backgroundColor.length() > 8) {
			try {
				engine.background = BitmapFactory.decodeFile(engine.backgroundColor);
				engine.background = Bitmap.createScaledBitmap(engine.background, engine.width, engine.height, true);

			} catch (Exception e) {			
				// Fallback: ma1 is scaled to the surface size and also assigned to
				// wallpaperBitmap, so both full-screen layers in drawFrame show the same image.
				engine.background = BitmapFactory.decodeResource(engine.wallpaper.getResources(),
				        R.drawable.ma1);
				engine.background = Bitmap.createScaledBitmap(engine.background, engine.width, engine.height, true);
				engine.wallpaper.wallpaperBitmap = engine.background;
		
			}
		}
			// Runs after either branch, so cachedBackground follows background unless an earlier
			// exception skipped this line.
			engine.cachedBackground = engine.background;
			
		} catch (Exception e) {
		}


		return null;
		
		}

	
}
