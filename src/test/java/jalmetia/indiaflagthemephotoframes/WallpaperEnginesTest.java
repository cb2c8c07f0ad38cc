/*
 * Runs the two live-wallpaper engines, PhotoFrameEngine from AppzWallpaper and
 * BubbleWallpaperEngine from BubbleWallpaperService, against a fake surface. attach() plants a
 * BitmapHolder into the engine's private mSurfaceHolder field by reflection and reports a 200x200
 * surface change. From then on, every frame the engine draws lands in the holder's bitmap and
 * increments its frame count. Tests choose backgrounds through shared preferences, before or after
 * creating an engine, then sample exact pixels or count frames while idling the main looper.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.android.internal.view.BaseSurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEnginesTest {

    /**
     * Expected pixel colours of particular images. The pixel checks compare them exactly, with no
     * tolerance.
     */
    static final int MA1 = 0xFFD8A256, MA2 = 0xFFD7D856, R1 = 0xFFB9D856, R2 = 0xFF83D856, P2 = 0xFFD8A556;

    /** The host's part: a surface whose canvas draws into a bitmap. */
    static class BitmapHolder extends BaseSurfaceHolder {
        /**
         * Every lockCanvas wraps this one bitmap, so each frame overwrites the last and the latest
         * frame stays readable.
         */
        final Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        /**
         * Counts lockCanvas calls, one for each frame drawn.
         */
        int frames;
        @Override public Canvas lockCanvas() { frames++; return new Canvas(bitmap); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 200, 200); }
        @Override public boolean isCreating() { return false; }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public void onUpdateSurface() { }
        @Override public void onRelayoutContainer() { }
        @Override public boolean onAllowLockCanvas() { return true; }
        int pixel(int x, int y) { return bitmap.getPixel(x, y); }
    }

    private static BitmapHolder attach(WallpaperService.Engine engine) {
        BitmapHolder holder = new BitmapHolder();
        // Reflection supplies the holder that a real host would provide. It is set before
        // onSurfaceChanged so that the drawing triggered there locks this holder.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder);
        engine.onSurfaceChanged(holder, 0, 200, 200);
        return holder;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    private static String savePng(String name, int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(app().getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    private static PhotoFrameEngine photoFrame(String background) {
        // AsyncTask work runs inline, so any background load the engine starts finishes during
        // creation.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // commit() writes synchronously, so wallpaper_bg is already in place when the engine is
        // created.
        app().getSharedPreferences("appzsettings", 0).edit().putString("wallpaper_bg", background).commit();
        AppzWallpaper service = Robolectric.buildService(AppzWallpaper.class).create().get();
        return (PhotoFrameEngine) service.onCreateEngine();
    }

    private static BubbleWallpaperEngine bubble() {
        BubbleWallpaperService service = Robolectric.buildService(BubbleWallpaperService.class).create().get();
        return (BubbleWallpaperEngine) service.onCreateEngine();
    }

    @Test
    public void photoFrameDrawsChosenBackgroundFlagsAndDraggedSprite() {
        PhotoFrameEngine engine = photoFrame("setbg2");
        BitmapHolder holder = attach(engine);
        // With setbg2, the corner shows MA2 while the centre shows the first intro flag.
        assertEquals(MA2, holder.pixel(10, 10));
        assertEquals(R1, holder.pixel(100, 100));
        // The flag intro goes r1, r2, r3, r4, three frames each.
        for (int i = 0; i < 3; i++) {
            engine.renderFrame();
        }
        assertEquals(R2, holder.pixel(100, 100));
        long down = SystemClock.uptimeMillis();
        // A move event at (40, 40) drags the sprite there before the next frame is drawn.
        engine.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 40, 40, 0));
        engine.renderFrame();
        // The fifth frame shows the sprite's second image, smalldip_11.
        assertEquals(0xFF00FFFF, holder.pixel(50, 50));
        // After 30 frames the intro ends and the background alone stays.
        for (int i = 0; i < 30; i++) {
            engine.renderFrame();
        }
        assertEquals(MA2, holder.pixel(100, 100));
    }

    @Test
    public void photoFrameRedrawsOnlyWhileVisible() {
        PhotoFrameEngine engine = photoFrame("setbg1");
        BitmapHolder holder = attach(engine);
        engine.onVisibilityChanged(true);
        int shown = holder.frames;
        // At 166 ms a frame, idling for three periods after becoming visible yields exactly three
        // more frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(166 * 3));
        assertEquals(shown + 3, holder.frames);
        engine.onVisibilityChanged(false);
        // Once the engine is hidden, two seconds pass with no further frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown + 3, holder.frames);
    }

    @Test
    public void photoFrameFallsBackToMa1ForAMissingFileAndFollowsANewChoice() throws Exception {
        // A path to a file that does not exist.
        PhotoFrameEngine engine = photoFrame(app().getFilesDir() + "/missing.png");
        BitmapHolder holder = attach(engine);
        assertEquals(MA1, holder.pixel(10, 10));
        app().getSharedPreferences("appzsettings", 0).edit()
                .putString("wallpaper_bg", savePng("saved.png", 0xFF123456)).commit();
        // The new choice shows on the very next frame, without creating a new engine.
        engine.renderFrame();
        assertEquals(0xFF123456, holder.pixel(10, 10));
    }

    @Test
    public void photoFrameStopsListeningWhenDestroyed() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PhotoFrameEngine engine = photoFrame("setbg2");
        BitmapHolder holder = attach(engine);
        // A second surface change still leaves exactly one accelerometer listener registered.
        engine.onSurfaceChanged(holder, 0, 200, 200);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        engine.onDestroy();
        assertEquals(0, shadowOf(sensors).getListeners().size());
    }

    @Test
    public void bubbleDrawsIndexedBackgroundAndFallingFlowers() {
        // Stored as strings: background index 1, flower 1 and 20 leaves.
        defaults().edit().putString("paper_background", "1").putString("flowerbg", "1")
                .putString("leaf_number", "20").commit();
        BubbleWallpaperEngine engine = bubble();
        BitmapHolder holder = attach(engine);
        assertEquals(20, engine.leafX.length);
        // Pins every leaf at (10, 50), so a flower covers (20, 60) and the centre (150, 150) stays
        // background.
        for (int i = 0; i < 20; i++) {
            engine.leafX[i] = 10;
            engine.leafY[i] = 50;
        }
        float step = engine.leafStep[0];
        engine.run();
        assertEquals(P2, holder.pixel(20, 60));
        assertEquals(MA2, holder.pixel(150, 150));
        // One run() draws a frame and moves each leaf down by its own leafStep.
        assertEquals(50 + step, engine.leafY[0], 0);
    }

    @Test
    public void bubbleFollowsPreferenceChanges() {
        BubbleWallpaperEngine engine = bubble();
        BitmapHolder holder = attach(engine);
        // The engine follows preference changes: the new count resizes the leaf arrays at once,
        // and direction 1 makes the leaves move up.
        defaults().edit().putString("leaf_moving_direction", "1").putString("leaf_number", "100").commit();
        assertEquals(100, engine.leafX.length);
        engine.leafY[0] = 50;
        float step = engine.leafStep[0];
        engine.run();
        assertEquals(50 - step, engine.leafY[0], 0);
        // Flowers off: only the background is left.
        defaults().edit().putString("flower", "1").putString("paper_background", "0").commit();
        engine.run();
        // Samples every seventh pixel across the surface; all of them must show MA1, the
        // background for index 0.
        for (int x = 0; x < 200; x += 7) {
            for (int y = 0; y < 200; y += 7) {
                assertEquals(MA1, holder.pixel(x, y));
            }
        }
        // The speed is the delay between frames.
        defaults().edit().putString("leaf_falling_speed", "10").commit();
        // Becoming visible starts the repeating draw. At 10 ms a frame, 100 ms gives 10 frames.
        engine.onVisibilityChanged(true);
        int shown = holder.frames;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(shown + 10, holder.frames);
    }

    @Test
    public void bubbleTakesTheEditorsImageOnceAndThePhotoAndFallsBackToMa1() throws Exception {
        String saved = savePng("edited.png", 0xFF654321);
        defaults().edit().putString("flower", "1").commit();
        // Hands over an edited image through cube2settings: set_background "paths" points the
        // engine at the file stored under pathsownkiss.
        app().getSharedPreferences("cube2settings", 0).edit().putString("set_background", "paths")
                .putString("pathsownkiss", saved).commit();
        BitmapHolder holder = attach(bubble());
        assertEquals(0xFF654321, holder.pixel(100, 100));
        // On creation, the engine copies the handed-over path into paper_background.
        assertEquals(saved, defaults().getString("paper_background", ""));
        // A later choice is not overridden by the same hand-off; a new "cpath" photo is taken.
        defaults().edit().putString("paper_background", "1").commit();
        // A second engine with the same hand-off leaves the later choice untouched.
        bubble();
        assertEquals("1", defaults().getString("paper_background", ""));
        // Writing cpath alone is enough for paper_background to follow it.
        defaults().edit().putString("cpath", saved).commit();
        assertEquals(saved, defaults().getString("paper_background", ""));
        // A path to a missing file makes the next engine fall back to the MA1 background.
        defaults().edit().putString("paper_background", "/nowhere/gone.png").commit();
        holder = attach(bubble());
        assertEquals(MA1, holder.pixel(100, 100));
    }
}
