package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RamayanReaderTest {

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent clickRow(Activity screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String rowText(Activity screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv1)).getText().toString();
    }

    @Test
    public void kandListsOpenTheKandScreenInTheirLanguage() {
        RamListActivityE english = open(RamListActivityE.class, null);
        assertEquals(7, ((ListView) english.findViewById(R.id.listViewH)).getAdapter().getCount());
        Intent balakhand = clickRow(english, R.id.listViewH, 0);
        assertEquals(RamBalakhand.class.getName(), balakhand.getComponent().getClassName());
        assertEquals("E", balakhand.getStringExtra("button"));

        RamListActivityH hindi = open(RamListActivityH.class, null);
        assertEquals(" सुंदरकाण्ड", rowText(hindi, R.id.listViewH, 4));
        Intent sunderkhand = clickRow(hindi, R.id.listViewH, 4);
        assertEquals(RamSunderkhand.class.getName(), sunderkhand.getComponent().getClassName());
        assertEquals("H", sunderkhand.getStringExtra("button"));
    }

    @Test
    public void kandScreensOpenTheDohaListOfTheirKandAndLanguage() {
        RamBalakhand balakhand = open(RamBalakhand.class, new Intent().putExtra("button", "H"));
        balakhand.findViewById(R.id.sarg).performClick();
        Intent hindi = shadowOf(balakhand).getNextStartedActivity();
        assertEquals(RamListActivityH2.class.getName(), hindi.getComponent().getClassName());
        assertEquals("H0", hindi.getStringExtra("ChapterH"));

        RamUtterkhand utterkhand = open(RamUtterkhand.class, new Intent().putExtra("button", "E"));
        utterkhand.findViewById(R.id.sarg).performClick();
        Intent english = shadowOf(utterkhand).getNextStartedActivity();
        assertEquals(RamListActivityE2.class.getName(), english.getComponent().getClassName());
        assertEquals("E6", english.getStringExtra("ChapterE"));
    }

    @Test
    public void dohaListsOpenThePageOfTheRowInTheirLanguage() {
        RamListActivityE2 english = open(RamListActivityE2.class, new Intent().putExtra("ChapterE", "E4"));
        assertEquals(5, ((ListView) english.findViewById(R.id.listViewE)).getAdapter().getCount());
        assertEquals("Doha-3", rowText(english, R.id.listViewE, 2));
        Intent page = clickRow(english, R.id.listViewE, 2);
        assertEquals(RamWebdet4.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("stateId", -1));
        assertEquals("E", page.getStringExtra("lang"));

        RamListActivityH2 hindi = open(RamListActivityH2.class, new Intent().putExtra("ChapterH", "H1"));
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
        assertEquals("file:///android_asset/suderkandE3.html", shadowOf(web).getLastLoadedUrl());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyPageOfEveryKandShipsInBothLanguages() {
        Class<?>[] pages = {RamWebdet0.class, RamWebdet1.class, RamWebdet2.class, RamWebdet3.class,
                RamWebdet4.class, RamWebdet5.class, RamWebdet6.class};
        for (Class<?> screen : pages) {
            for (String lang : new String[] {"H", "E"}) {
                for (int id = 0; id < 5; id++) {
                    Activity page = open(screen.asSubclass(Activity.class),
                            new Intent().putExtra("stateId", id).putExtra("lang", lang));
                    String url = shadowOf((WebView) page.findViewById(R.id.wbview)).getLastLoadedUrl();
                    assertTrue(url, url.endsWith(lang + (id + 1) + ".html"));
                    String asset = url.substring("file:///android_asset/".length());
                    assertTrue(asset, new File("src/main/assets", asset).isFile());
                }
            }
        }
    }
}
