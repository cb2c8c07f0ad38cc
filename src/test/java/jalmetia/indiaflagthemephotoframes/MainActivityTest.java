/*
 * Exercises the home screen under Robolectric: each home button must start its own screen, the
 * store and share buttons must send intents out of the app, the creations button must wait for the
 * storage grant, the banner must sit last in the root layout, and the background fetches must end
 * without a network. A URL stream handler installed once for the JVM answers link-file fetches
 * with two fixed lines and fails every other host. The helpers home and click build the activity
 * and take the next started intent, and the background tests poll the main looper until dialogs or
 * toasts settle.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The link files' host, played here: each file holds two lines. Other hosts can't be reached. */
    static class LinkHost extends URLStreamHandler {
        /**
         * Any host but app-links.example throws, so those fetches fail as if offline. The returned
         * connection needs no connect step and builds its body from the path: for example,
         * /link1.txt yields "Jai Hind link1.txt\nVande link1.txt\n".
         */
        @Override protected URLConnection openConnection(URL url) throws IOException {
            if (!"app-links.example".equals(url.getHost())) throw new IOException("no network");
            return new URLConnection(url) {
                @Override public void connect() { }
                @Override public InputStream getInputStream() {
                    // substring(1) drops the leading slash, so the toasted name is the bare file
                    // name.
                    String name = url.getPath().substring(1);
                    return new ByteArrayInputStream(("Jai Hind " + name + "\nVande " + name + "\n").getBytes());
                }
            };
        }
    }

    static {
        try {
            // The factory can be set only once per JVM, and a second call throws an Error. That
            // Error is swallowed, so an earlier factory stays in place. Returning null for
            // protocols other than http leaves them to the default handlers.
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new LinkHost() : null);
        } catch (Error alreadySet) { }
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call takes one intent off the shadow's started-activity queue and fails the test if the
     * click started nothing.
     */
    private static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    @Test
    public void everyHomeButtonOpensItsScreen() throws Exception {
        // Mounted storage and both storage grants let the creations button start FrLoadTree
        // directly instead of asking for permission, unlike creationsWaitForTheStoragePermission.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each row pairs a button id with the activity it must start. Some buttons share a target:
        // chalisa and puja both open Beautytipslist, and rateit and sms both open
        // SMSAndroidListViewActivity.
        Object[][] screens = {
                {R.id.arati, PujaMainActivity.class}, {R.id.banners, AppsGallerySocial.class},
                {R.id.chalisa, Beautytipslist.class}, {R.id.colors, ClrngPipMainActivity1.class},
                {R.id.decoration, DecorHindiFrbgSimpleActivity.class}, {R.id.frames, PFMainActivity.class},
                {R.id.greetings, Selectbgtype.class}, {R.id.keyboard, jalmetia.keyboard.Settings.class},
                {R.id.lock, jalmetia.firfly.FFHunt3D.class}, {R.id.mycreations, FrLoadTree.class},
                {R.id.puja, Beautytipslist.class}, {R.id.rateit, SMSAndroidListViewActivity.class},
                {R.id.sms, SMSAndroidListViewActivity.class}, {R.id.stickers, EntryActivity.class},
                {R.id.temple, Start.class}, {R.id.btn_gestureimage, SettingActivityT.class},
                {R.id.btn_imagemapgestureview, Appz.class},
        };
        MainActivity home = home();
        for (Object[] row : screens) {
            Intent started = click(home, (Integer) row[0]);
            Class<?> screen = (Class<?>) row[1];
            assertEquals(screen.getName(), started.getComponent().getClassName());
            // The screen itself opens.
            Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup();
            // Idling runs the work the new screen posted during setup, so any failure shows up in
            // this row's iteration.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Chalisa and puja reach the same screen and differ only by stateId. Since 0 is the
        // default, reading 1 and 2 proves the extras were set.
        assertEquals(1, click(home, R.id.chalisa).getIntExtra("stateId", 0));
        assertEquals(2, click(home, R.id.puja).getIntExtra("stateId", 0));
    }

    @Test
    public void storeAndShareButtonsLeaveTheApp() {
        MainActivity home = home();
        // world opens a fixed store listing, while more opens the listing named by
        // home.appPackage.
        assertEquals("market://details?id=com.wala.worldcup", click(home, R.id.world).getDataString());
        assertEquals("market://details?id=" + home.appPackage, click(home, R.id.more).getDataString());
        Intent share = click(home, R.id.shareit);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text joins the app name with a store URL built from the running package name.
        assertEquals("Hey check out " + home.getString(R.string.app_name)
                + " at: https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void creationsWaitForTheStoragePermission() {
        // No storage permission is granted here, so the click must not reach FrLoadTree.
        MainActivity home = home();
        home.findViewById(R.id.mycreations).performClick();
        Intent asked = shadowOf(home).getNextStartedActivity();
        // Without the grant only the permission request goes out, and a toast tells why.
        assertTrue(asked == null || !FrLoadTree.class.getName().equals(
                asked.getComponent() == null ? null : asked.getComponent().getClassName()));
        // Only the start of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Read/Write images"));
    }

    @Test
    public void theBannerSitsInTheRootAndBackCloses() {
        MainActivity home = home();
        LinearLayout root = (LinearLayout) home.findViewById(R.id.rootViewGroup);
        // The banner must be the root's last child, after the views from the layout.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void theBackgroundFetchesEndQuietlyWithoutTheirHosts() throws Exception {
        MainActivity home = home();
        // Polls at most 3000 times at 20 ms each, about a minute, idling the main looper so posted
        // completion callbacks run. It stops once both dialogs exist and neither is showing.
        for (int i = 0; i < 3000 && (home.firstProgressDialog == null || home.firstProgressDialog.isShowing()
                || home.fourthProgressDialog == null || home.fourthProgressDialog.isShowing()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!home.firstProgressDialog.isShowing());
        assertTrue(!home.fourthProgressDialog.isShowing());
        // With every host but the link host failing, the test expects no bitmap and an activity
        // that stays open.
        assertEquals(null, home.oneBitmap);
        assertTrue(!home.isFinishing());
    }

    @Test
    public void eachLineOfTheLinkFilesIsToasted() throws Exception {
        home();
        // The wait ends when link1.txt's second line has been toasted; after that, both lines of
        // link1 through link4 must have been shown.
        for (int i = 0; i < 3000 && !ShadowToast.showedToast("msg msg: Vande link1.txt"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int n = 1; n <= 4; n++) {
            assertTrue(ShadowToast.showedToast("msg msg: Jai Hind link" + n + ".txt"));
            assertTrue(ShadowToast.showedToast("msg msg: Vande link" + n + ".txt"));
        }
        // No toast may carry a null line, so reading must stop after the two lines each file
        // holds.
        assertFalse(ShadowToast.showedToast("msg msg: null"));
    }
}
