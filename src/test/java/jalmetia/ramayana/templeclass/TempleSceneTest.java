/*
 * Robolectric tests for the temple scene hosted by Start. A dynamic proxy stands in for GL10 and
 * records each uploaded texture's centre colour and where each draw happens, so tests can check
 * what was drawn and where. openTemple resets the static GameState fields, which persist between
 * tests. It then builds the activity, takes the VortexView's renderer and scene controller, and
 * runs surface creation and sizing with the recording GL. Taps are given in viewport coordinates
 * and sent as pixel DOWN/UP pairs. frames() draws n frames, back() sends the Back key, and
 * assertions read GameState.state and the controller's flags.
 */
package jalmetia.ramayana.templeclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import jalmetia.indiaflagthemephotoframes.R;
import jalmetia.indiaflagthemephotoframes.Start;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempleSceneTest {

    /** The host's GL: records each texture's centre colour and what is drawn where. */
    static final class RecordingGl implements InvocationHandler {
        /**
         * Texture ids start at 1. bound is the last texture bound, and uploads counts glTexImage2D
         * calls.
         */
        int nextTexture = 1, bound, uploads;
        float x, y;
        final Map<Integer, String> colours = new HashMap<>();
        final List<String> drawn = new ArrayList<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] a) {
            switch (method.getName()) {
            // glGenTextures(n, textures, offset): writes one fresh id at the given offset.
            case "glGenTextures": ((int[]) a[1])[(Integer) a[2]] = nextTexture++; break;
            case "glBindTexture": bound = (Integer) a[1]; break;
            case "glTexImage2D":
                uploads++;
                // Width and height are arguments 3 and 4 and the pixels argument 8. The centre
                // pixel's byte offset assumes 4 bytes per pixel; for example, with w=4 and h=2 it
                // is (1·4+2)·4 = 24.
                int w = (Integer) a[3], h = (Integer) a[4], at = ((h / 2) * w + w / 2) * 4;
                ByteBuffer pixels = (ByteBuffer) a[8];
                // & 255 turns the signed bytes into 0..255, giving a six-digit hex key such as
                // "fac000".
                colours.put(bound, String.format("%02x%02x%02x", pixels.get(at) & 255, pixels.get(at + 1) & 255, pixels.get(at + 2) & 255));
                break;
            // Only the latest translation is kept, not a sum. A draw position is therefore correct
            // only when the renderer translates right before drawing.
            case "glTranslatef": x = (Float) a[0]; y = (Float) a[1]; break;
            // Records "colour@x,y"; a float prints as, for example, "0.0" or "-0.65".
            case "glDrawArrays": drawn.add(colours.get(bound) + "@" + x + "," + y); break;
            }
            Class<?> type = method.getReturnType();
            // Neutral return values for GL calls that return something.
            return type == int.class ? 0 : type == boolean.class ? false : null;
        }
    }

    RecordingGl record;
    GL10 gl;
    ActivityController<Start> controller;
    Start start;
    VortexView view;
    TempleRenderer renderer;
    SceneController scene;

    @Before
    public void openTemple() {
        // These statics outlive a test, so each test starts them from known values.
        GameState.state = 0;
        GameState.paused = false;
        GameState.dipHits = 0;
        GameState.screenshotBytes = null;
        record = new RecordingGl();
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, record);
        controller = Robolectric.buildActivity(Start.class).setup();
        start = controller.get();
        view = (VortexView) start.findViewById(R.id.vortexview);
        renderer = view.renderer;
        scene = renderer.controller;
        // Surface setup runs on the test thread with the recording GL, at the screen size
        // GameState holds after setup().
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, (int) GameState.screenWidth, (int) GameState.screenHeight);
    }

    /** A tap at a viewport point, as the device sends it. */
    private void tap(float glX, float glY) {
        // Inverse of toGlX/toGlY; for example, glX=0 maps to half the screen width, and glY=1 maps
        // to pixel row 0.
        float px = (glX + 1) / 2 * GameState.screenWidth, py = (1 - glY) / 2 * GameState.screenHeight;
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
    }

    private void frames(int n) {
        for (int i = 0; i < n; i++)
            renderer.onDrawFrame(gl);
    }

    private void back() {
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startLoadsTheSpritesAndRoutesTouchesByState() {
        // Startup leaves state 3. From state 2 a tap anywhere returns to 3, and button 0 opens the
        // menu.
        assertEquals(3, GameState.state);
        assertNotNull(renderer.backgrounds[8]);
        assertNotNull(renderer.icons[13]);
        assertNotNull(renderer.setLiveWallImage);
        assertEquals(4, renderer.mirroredCurtains.length);
        // Touches are routed by state, so setting state 2 directly changes what the next tap does.
        GameState.state = 2;
        tap(0, 0);
        assertEquals(3, GameState.state);
        tap(SceneController.BUTTON_X, SceneController.BUTTON_Y[0]);
        assertTrue(scene.menuOpen);
    }

    @Test
    public void templeIconsChooseThePartsThatAreDrawn() {
        tap(SceneController.BUTTON_X, SceneController.BUTTON_Y[0]);
        tap(SceneController.iconX(3), SceneController.iconY(3));
        tap(SceneController.iconX(10), SceneController.iconY(10));
        tap(SceneController.iconX(10), SceneController.iconY(10));
        frames(1);
        // crown_1 at the crown's place; lamp_2 on the left and, mirrored, on the right.
        assertTrue(record.drawn.toString(), record.drawn.contains("fac000@0.0,0.45"));
        assertTrue(record.drawn.contains("27a400@-0.65,-0.4"));
        assertTrue(record.drawn.contains("27a400@0.65,-0.4"));
        // the four action images and the fourteen icons
        assertEquals(18, record.drawn.stream().filter(d -> d.endsWith("@0.8,0.6") || d.endsWith("@0.8,0.35")
                || d.endsWith("@0.8,0.1") || d.endsWith("@0.8,-0.15") || d.contains(",-0.72") || d.contains(",-0.9")).count());
    }

    private void openPuja() {
        // Button 1 opens the puja scene, state 4.
        tap(SceneController.BUTTON_X, SceneController.BUTTON_Y[1]);
        assertEquals(4, GameState.state);
        // A tap before the first puja frame is drawn leaves the petals hidden.
        tap(-0.6f, -0.85f);
        assertFalse(renderer.petals[0].visible);  // locked until the puja is drawn
        frames(1);
    }

    @Test
    public void pujaShowersPetalsMovesTheDipAndRingsTheBells() {
        openPuja();
        // Once a frame has been drawn, the same tap shows petals 0 to 4 but not 5.
        tap(-0.6f, -0.85f);
        assertTrue(renderer.petals[4].visible);
        assertFalse(renderer.petals[5].visible);
        float top = renderer.petals[0].y;
        frames(1);
        // Petals fall: a frame lowers their y.
        assertTrue(renderer.petals[0].y < top);
        tap(0, -0.7f);
        assertTrue(scene.dipActive);
        frames(6);
        // The dip is caught by tapping where it is. dipY has the opposite sign to viewport y,
        // hence the negation. A catch adds one to dipHits and ends the dip.
        tap(scene.dipX, -scene.dipY);
        assertFalse(scene.dipActive);
        assertEquals(1, GameState.dipHits);
        // The left bell is at (-0.5, 0.8); it rings for fewer than 30 frames.
        tap(-0.5f, 0.8f);
        assertTrue(scene.leftBellRinging);
        assertFalse(scene.rightBellRinging);
        frames(30);
        assertFalse(scene.leftBellRinging);
    }

    @Test
    public void setwallSavesTheCapturedTempleAsTheWallpaper() {
        // Button 2 sets state 5. One frame later, the captured temple is saved as
        // IndiaFlagPhotoFrames/Image-N.jpg, and the same path is stored under both wallpaper_bg
        // and set_zip.
        tap(SceneController.BUTTON_X, SceneController.BUTTON_Y[2]);
        assertEquals(5, GameState.state);
        frames(1);
        SharedPreferences prefs = start.getSharedPreferences("appzsettings", 0);
        String path = prefs.getString("wallpaper_bg", null);
        assertTrue(path, path.matches(".*/IndiaFlagPhotoFrames/Image-[0-9]+\\.jpg"));
        assertEquals(path, prefs.getString("set_zip", null));
        assertTrue(new File(path).length() > 0);
        assertNotNull(start.screenshot);
        assertNotNull(GameState.screenshotBytes);
        // the frame was drawn without the buttons
        assertFalse(record.drawn.stream().anyMatch(d -> d.endsWith("@0.8,0.1")));
        back();
        assertEquals(3, GameState.state);
    }

    @Test
    public void backFromPujaOffersTheLiveWallpaperAfterFiftyPresses() {
        openPuja();
        // Back from puja moves to state 2 and shows a dialog. Before 50 presses, its positive
        // button starts nothing.
        back();
        assertEquals(2, GameState.state);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work that the click posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(start).getNextStartedActivity());
        // From state 2 a tap goes back to 3, so the puja can be opened again.
        tap(0, 0);
        openPuja();
        // Each tap at (0.6, -0.85) adds to pressCount. After more than 50, the positive button
        // opens the live wallpaper preview and asks the activity to exit.
        for (int i = 0; i < 51; i++)
            tap(0.6f, -0.85f);
        assertEquals(51, start.state.pressCount);
        back();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(start).getNextStartedActivity();
        // (the listener sets another action on the same Intent after starting it; a device has sent it by then)
        ComponentName wallpaper = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("jalmetia.indiaflagthemephotoframes.AppzWallpaper", wallpaper.getClassName());
        assertTrue(start.state.exitRequested);
    }

    @Test
    public void savedValueOutlivesPauseAndPauseWaitsOnTheOmScreen() {
        // Set before pause: pausing moves to state 2, and resume restores the flag even though it
        // was cleared in between. Back then returns to 3 and unpauses.
        GameState.savedValue = true;
        controller.pause();
        assertEquals(2, GameState.state);
        GameState.savedValue = false;
        controller.resume();
        assertTrue(GameState.savedValue);
        back();
        assertEquals(3, GameState.state);
        assertFalse(GameState.paused);
    }

    @Test
    public void setlivewallCapturesAndAsksThenBackReturnsAndLeaves() {
        // Button 3 sets state 7, requests a capture and shows a dialog. The first back returns to
        // 3, and the second finishes the activity.
        tap(SceneController.BUTTON_X, SceneController.BUTTON_Y[3]);
        assertEquals(7, GameState.state);
        assertTrue(renderer.captureRequested);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        back();
        assertEquals(3, GameState.state);
        assertFalse(start.isFinishing());
        back();
        assertTrue(start.isFinishing());
    }

    @Test
    public void anUncaughtDipStopsAfterOneRound() {
        openPuja();
        // A second tap while the dip is moving leaves its timer at 40. One round is 40 frames;
        // when it ends uncaught, the dip resets to (0,0) with no hit counted.
        tap(0, -0.7f);
        tap(0, -0.7f);
        assertEquals(40, scene.dipTimer);
        frames(39);
        assertTrue(scene.dipActive);
        frames(1);
        assertFalse(scene.dipActive);
        assertEquals(0, scene.dipX, 1e-4);
        assertEquals(0, scene.dipY, 1e-4);
        assertEquals(0, GameState.dipHits);
    }

    @Test
    public void spritesUploadOncePerGlContext() {
        // Sprites are uploaded on the first frame only; a second frame with the same GL uploads
        // nothing.
        frames(1);
        int uploads = record.uploads;
        assertTrue(uploads > 0);
        frames(1);
        assertEquals(uploads, record.uploads);
        RecordingGl second = new RecordingGl();
        // A new GL object, without onSurfaceCreated, makes the renderer upload again. Everything
        // drawn in that frame is matched by one upload each.
        renderer.onDrawFrame((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, second));
        assertEquals(second.drawn.size(), second.uploads);
    }
}
