/*
 * Gives the wallpaper system a new BubbleWallpaperEngine on each onCreateEngine call. The latest
 * engine is kept in a field that onDestroy clears.
 */
package jalmetia.indiaflagthemephotoframes;

import android.service.wallpaper.WallpaperService;

public class BubbleWallpaperService extends WallpaperService {

	private BubbleWallpaperEngine engine;

	@Override
	public void onCreate() {

		super.onCreate();
	}

	@Override
	public Engine onCreateEngine() {
		System.out.println("Service: onCreateEngine");
		engine = new BubbleWallpaperEngine(this);
		return engine;
	}

	@Override
	public void onDestroy() {

		engine = null;
		super.onDestroy();
	}

}
