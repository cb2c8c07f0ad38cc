package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

/**
 * Wallpaper service. Each engine it creates is a SimpleEngine bound to this service.
 */
public class AppzWallpaper extends WallpaperService implements ShakeCallback {
    Bitmap picture;
    int imageResId = 1;

    @Override
    public Engine onCreateEngine() {
        return new SimpleEngine(this);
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
