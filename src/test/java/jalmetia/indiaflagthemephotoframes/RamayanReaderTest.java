/*
 * Walks the Ramayan reader under Robolectric: splash, main menu, kand list for each language, a
 * kand screen, its doha list, and a doha page whose WebView loads an HTML asset. Language travels
 * in extras. Kand lists put "H" or "E" under "button"; kand screens pass a chapter code such as
 * "H4" under "ChapterH" or "ChapterE"; doha lists pass the row as "stateId" along with "lang". The
 * helpers build screens from intents, click rows and read row text, so each test makes the same
 * hops a user would. The last test checks that every page class and language has its asset file on
 * disk.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RamayanReaderTest {

    /**
     * The extras are copied onto an explicit intent for the screen; null extras give a bare
     * intent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent clickRow(Activity screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        // The row view comes fresh from the adapter, and the row index serves as both position and
        // id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String rowText(Activity screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        // A row's label is the tv1 text inside the view the adapter builds for that row.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv1)).getText().toString();
    }

    /**
     * Asserts the target class first, then builds the screen from the intent so that its extras
     * reach the new activity.
     */
    private static Activity start(Intent intent, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Follows row 0 at both levels, so it reaches the first kand (RamBalakhand) and its first
     * doha, then returns the URL the page's WebView loaded last.
     */
    private static String readFirstDoha(RamMainActivity main, int button, boolean hindi) {
        main.findViewById(button).performClick();
        // The pressed button must have an animation set on it.
        assertTrue(main.findViewById(button).getAnimation() != null);
        Activity kands = start(shadowOf(main).getNextStartedActivity(),
                hindi ? RamListActivityH.class : RamListActivityE.class);
        // Both kand lists use listViewH, and both doha lists use listViewE.
        Activity kand = start(clickRow(kands, R.id.listViewH, 0), RamBalakhand.class);
        kand.findViewById(R.id.sarg).performClick();
        Activity dohas = start(shadowOf(kand).getNextStartedActivity(),
                hindi ? RamListActivityH2.class : RamListActivityE2.class);
        Activity page = start(clickRow(dohas, R.id.listViewE, 0), RamWebdet0.class);
        return shadowOf((WebView) page.findViewById(R.id.wbview)).getLastLoadedUrl();
    }

    @Test
    public void runFromSplashReachesADohaPageInBothLanguages() throws InterruptedException {
        RamSplash splash = Robolectric.buildActivity(RamSplash.class).setup().get();
        // Polls up to 30 s in 100 ms steps, idling the main looper so the splash's delayed work
        // runs before checking that it finished.
        for (int waited = 0; waited < 30000 && !splash.isFinishing(); waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        RamMainActivity main = (RamMainActivity) start(shadowOf(splash).getNextStartedActivity(), RamMainActivity.class);

        // The Hindi and English runs reach the same page and differ only in the H or E before the
        // number.
        assertEquals("file:///android_asset/BalkandH1.html", readFirstDoha(main, R.id.buttonH, true));
        assertEquals("file:///android_asset/BalkandE1.html", readFirstDoha(main, R.id.buttonE, false));
    }

    @Test
    public void mainSetwallOpensTheBackgroundsAndBackAsksBeforeLeaving() {
        RamMainActivity main = open(RamMainActivity.class, null);
        main.findViewById(R.id.setwall).performClick();
        assertEquals(Selectbgtype.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want exit " + main.getString(R.string.app_name), shadowOf(ask).getTitle().toString());
        // Negative keeps the screen with exitCode 0. The looper is idled so anything the button
        // posted runs before the check.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.exitCode);
        assertTrue(!main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Positive finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void kandListsOpenTheKandOfTheRowInTheirLanguage() {
        RamListActivityE english = open(RamListActivityE.class, null);
        // There are seven kand rows, so row 6 is the last, which is RamUtterkhand.
        assertEquals(7, ((ListView) english.findViewById(R.id.listViewH)).getAdapter().getCount());
        Intent utterkhand = clickRow(english, R.id.listViewH, 6);
        assertEquals(RamUtterkhand.class.getName(), utterkhand.getComponent().getClassName());
        // The "button" extra carries the language letter of the list.
        assertEquals("E", utterkhand.getStringExtra("button"));

        RamListActivityH hindi = open(RamListActivityH.class, null);
        // The Hindi row label begins with a space.
        assertEquals(" सुंदरकाण्ड", rowText(hindi, R.id.listViewH, 4));
        Intent sunderkhand = clickRow(hindi, R.id.listViewH, 4);
        assertEquals(RamSunderkhand.class.getName(), sunderkhand.getComponent().getClassName());
        assertEquals("H", sunderkhand.getStringExtra("button"));
    }

    @Test
    public void sunderAndUtterKhandKeepTheLanguageForTheirDohaList() {
        // The chapter code is the language letter followed by the kand's row in the list. For
        // example, "H" on Sunderkhand (row 4) gives "H4", and "E" on Utterkhand (row 6) gives
        // "E6".
        RamSunderkhand sunderkhand = open(RamSunderkhand.class, new Intent().putExtra("button", "H"));
        sunderkhand.findViewById(R.id.sarg).performClick();
        Intent hindi = shadowOf(sunderkhand).getNextStartedActivity();
        assertEquals(RamListActivityH2.class.getName(), hindi.getComponent().getClassName());
        assertEquals("H4", hindi.getStringExtra("ChapterH"));

        RamUtterkhand utterkhand = open(RamUtterkhand.class, new Intent().putExtra("button", "E"));
        utterkhand.findViewById(R.id.sarg).performClick();
        Intent english = shadowOf(utterkhand).getNextStartedActivity();
        assertEquals(RamListActivityE2.class.getName(), english.getComponent().getClassName());
        assertEquals("E6", english.getStringExtra("ChapterE"));
    }

    @Test
    public void dohaListsOpenThePageOfTheRowInTheirLanguage() {
        RamListActivityE2 english = open(RamListActivityE2.class, new Intent().putExtra("ChapterE", "E4"));
        // Chapter E4 lists five dohas. Row labels count from 1, so row 2 reads "Doha-3".
        assertEquals(5, ((ListView) english.findViewById(R.id.listViewE)).getAdapter().getCount());
        assertEquals("Doha-3", rowText(english, R.id.listViewE, 2));
        Intent page = clickRow(english, R.id.listViewE, 2);
        // The digit of the chapter picks the page class (E4 opens RamWebdet4), while the row goes
        // on as stateId and the letter as lang.
        assertEquals(RamWebdet4.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("stateId", -1));
        assertEquals("E", page.getStringExtra("lang"));

        RamListActivityH2 hindi = open(RamListActivityH2.class, new Intent().putExtra("ChapterH", "H1"));
        // In Hindi, row 4 reads as doha 5, and chapter H1 opens RamWebdet1 with stateId 4.
        assertEquals("दोहा-5", rowText(hindi, R.id.listViewE, 4));
        page = clickRow(hindi, R.id.listViewE, 4);
        assertEquals(RamWebdet1.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("stateId", -1));
        assertEquals("H", page.getStringExtra("lang"));
    }

    @Test
    public void dohaPageLoadsItsAssetAndBackCloses() {
        RamWebdet4 page = open(RamWebdet4.class, new Intent().putExtra("stateId", 2).putExtra("lang", "E"));
        WebView web = (WebView) page.findViewById(R.id.wbview);
        // The file number is stateId + 1, so stateId 2 with "E" loads suderkandE3.html.
        assertEquals("file:///android_asset/suderkandE3.html", shadowOf(web).getLastLoadedUrl());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyPageOfEveryKandShipsInBothLanguages() {
        // Seven page classes times two languages times five ids gives 70 pages checked.
        Class<?>[] pages = {RamWebdet0.class, RamWebdet1.class, RamWebdet2.class, RamWebdet3.class,
                RamWebdet4.class, RamWebdet5.class, RamWebdet6.class};
        for (Class<?> screen : pages) {
            for (String lang : new String[] {"H", "E"}) {
                for (int id = 0; id < 5; id++) {
                    Activity page = open(screen.asSubclass(Activity.class),
                            new Intent().putExtra("stateId", id).putExtra("lang", lang));
                    String url = shadowOf((WebView) page.findViewById(R.id.wbview)).getLastLoadedUrl();
                    // Each URL must end with lang, then id + 1, then ".html"; for example, "H"
                    // with id 0 ends in H1.html.
                    assertTrue(url, url.endsWith(lang + (id + 1) + ".html"));
                    String asset = url.substring("file:///android_asset/".length());
                    // The asset path is resolved against src/main/assets under the working
                    // directory, so the test must run from the module directory.
                    assertTrue(asset, new File("src/main/assets", asset).isFile());
                }
            }
        }
    }
}
