/*
 * Loads all its settings in onSharedPreferenceChanged, which runs once from the constructor and
 * again on every change to either preference file, and draws frames in run. Each run posts itself
 * again after frameDelay while visible, and the surface and visibility callbacks start or stop
 * that loop. The flower arrays hold one entry per flower and are rebuilt whenever the count or the
 * surface size may change, so run's loop stays inside them.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Random;

/**
 * Engine of BubbleWallpaperService. It draws the background chosen by "paper_background" (an
 * index into Selectbgtype's backgrounds, or an image path) and, while "flower" is on, "leaf_number"
 * flowers (p1..p24 by "flowerbg") moving down or up ("leaf_moving_direction"). While visible it
 * redraws every "leaf_falling_speed" ms, so a smaller value is faster.
 */
final class BubbleWallpaperEngine extends WallpaperService.Engine implements
		SharedPreferences.OnSharedPreferenceChangeListener, Runnable {

	/** Selectbgtype.backgroundIds, in the same order. */
	static final int[] backgroundIds = { R.drawable.ma1, R.drawable.ma2, R.drawable.ma3, R.drawable.ma4, R.drawable.ma5, R.drawable.ma6, R.drawable.ma7, R.drawable.ma8, R.drawable.ma9, R.drawable.ma10, R.drawable.ma11, R.drawable.ma12, R.drawable.ma13, R.drawable.ma14, R.drawable.ma15, R.drawable.ma16, R.drawable.splash, R.drawable.fry1, R.drawable.fry2, R.drawable.fry3, R.drawable.fry4 };

	/** MainActivityF.imageIds, in the same order. */
	static final int[] flowerIds = { R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12, R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21, R.drawable.p22, R.drawable.p23, R.drawable.p24 };

	final BubbleWallpaperService service;
	private final Handler handler = new Handler();
	private final SharedPreferences prefs;
	/**
	 * The second file, "cube2settings", is how other screens hand over a picture to show.
	 */
	private final SharedPreferences handoff;
	private final Random random = new Random();

	int width;
	int height;
	int leafNumber;
	/**
	 * Milliseconds between frames, so the default of 20 gives at most 50 frames a second.
	 */
	int frameDelay;
	boolean movingUp;
	boolean flowerOn;
	Bitmap background;
	Bitmap flower;
	/** Position of each flower and its step per frame, in pixels. */
	float[] leafX = new float[0];
	float[] leafY = new float[0];
	float[] leafStep = new float[0];
	private boolean visible;

	BubbleWallpaperEngine(BubbleWallpaperService service) {
		// Engine is an inner class of WallpaperService, so it needs the service as its enclosing
		// instance.
		service.super();
		this.service = service;
		prefs = PreferenceManager.getDefaultSharedPreferences(service);
		handoff = service.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		handoff.registerOnSharedPreferenceChangeListener(this);
		// Runs the loading once with no key, which takes up any pending hand-off and fills every
		// field. width and height are still 0 at this point, so the flowers are placed again once
		// the surface has a size.
		onSharedPreferenceChanged(handoff, null);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences changed, String key) {
		// The editors leave their saved image in "cube2settings" ("set_background" = "paths")
		// before they open this wallpaper, and SettingActivityT its photo in "cpath": each becomes
		// the background once, until another one is chosen.
		if (changed == handoff && handoff.getString("set_background", "").equals("paths")) {
			// Marking the hand-off "shown" before copying the path means any later callback finds
			// it already taken, so each hand-off is copied once; a missing path gives "0", the
			// first background.
			handoff.edit().putString("set_background", "shown").commit();
			prefs.edit().putString("paper_background", handoff.getString("pathsownkiss", "0")).commit();
		} else if ("cpath".equals(key)) {
			prefs.edit().putString("paper_background", prefs.getString("cpath", "0")).commit();
		}
		leafNumber = Integer.parseInt(prefs.getString("leaf_number", "50"));
		frameDelay = Integer.parseInt(prefs.getString("leaf_falling_speed", "20"));
		movingUp = prefs.getString("leaf_moving_direction", "0").equals("1");
		// "0" is shown as On (leaf_sound_upward), "1" as Off.
		flowerOn = prefs.getString("flower", "0").equals("0");
		flower = BitmapFactory.decodeResource(service.getResources(),
				flowerIds[Integer.parseInt(prefs.getString("flowerbg", "0"))]);
		String paper = prefs.getString("paper_background", "0");
		// Values of up to two characters are indexes into backgroundIds and longer ones are file
		// paths, and a path that does not decode falls back to index 0. Example: "5" shows ma6,
		// and an unreadable path shows ma1.
		Bitmap chosen = paper.length() > 2 ? BitmapFactory.decodeFile(paper) : null;
		if (chosen == null) {
			int index = paper.length() > 2 ? 0 : Integer.parseInt(paper);
			chosen = BitmapFactory.decodeResource(service.getResources(), backgroundIds[index]);
		}
		background = chosen;
		// Every reload places the flowers again, so any settings change restarts them at random
		// positions.
		placeLeaves();
	}

	/** Spreads the flowers over the surface, each with its own step. */
	private void placeLeaves() {
		leafX = new float[leafNumber];
		leafY = new float[leafNumber];
		leafStep = new float[leafNumber];
		for (int i = 0; i < leafNumber; i++) {
			// nextInt needs a positive bound, so before the surface is sized every flower starts
			// at 0.
			leafX[i] = random.nextInt(Math.max(width, 1));
			leafY[i] = random.nextInt(Math.max(height, 1));
			// nextInt(5) gives 0 to 4, so each flower moves 2 to 6 pixels per frame.
			leafStep[i] = 2 + random.nextInt(5);
		}
	}

	/** Draws one frame, moves the flowers and schedules the next frame. */
	@Override
	public void run() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas c = null;
		try {
			// lockCanvas returns null when the surface cannot be drawn on; the frame is then
			// skipped, but the next one is still scheduled.
			c = holder.lockCanvas();
			if (c != null) {
				c.drawColor(Color.BLACK);
				if (width > 0 && height > 0) {
					if (background.getWidth() != width || background.getHeight() != height) {
						// The scaled copy replaces the field, so scaling happens only on the first
						// frame after a new background or a new size.
						background = Bitmap.createScaledBitmap(background, width, height, true);
					}
					c.drawBitmap(background, 0, 0, null);
				}
				// With flowers off, none are drawn and none move.
				for (int i = 0; flowerOn && i < leafNumber; i++) {
					c.drawBitmap(flower, leafX[i], leafY[i], null);
					leafY[i] += movingUp ? -leafStep[i] : leafStep[i];
					// A flower leaving one edge comes back at the other, in a new column.
					if (leafY[i] > height || leafY[i] < -flower.getHeight()) {
						// Example: on an 800-pixel surface falling 4 per frame, a flower at 798
						// moves to 802, passes the bottom and restarts one flower height above the
						// top.
						leafY[i] = movingUp ? height : -flower.getHeight();
						leafX[i] = random.nextInt(Math.max(width, 1));
					}
				}
			}
		} finally {
			if (c != null) {
				holder.unlockCanvasAndPost(c);
			}
		}
		// Clearing first keeps a single frame pending, even when run is also called directly from
		// the surface and visibility callbacks.
		handler.removeCallbacks(this);
		if (visible) {
			handler.postDelayed(this, frameDelay);
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		this.width = width;
		this.height = height;
		placeLeaves();
		// Draws at once at the new size instead of waiting for the next frame.
		run();
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) {
			run();
		} else {
			handler.removeCallbacks(this);
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Cleared together with the pending frame, so no run reschedules until the engine is
		// visible again.
		visible = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(this);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		// These pair with the two registrations made in the constructor.
		handoff.unregisterOnSharedPreferenceChangeListener(this);
	}
}
