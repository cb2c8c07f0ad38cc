package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

/**
 * Wallpaper service. Each engine it creates is a PhotoFrameEngine bound to this service.
 */
public class AppzWallpaper extends WallpaperService implements ShakeCallback {
    Bitmap wallpaperBitmap;
    int wallpaperIndex = 1;

    @Override
    public Engine onCreateEngine() {
        return new PhotoFrameEngine(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
