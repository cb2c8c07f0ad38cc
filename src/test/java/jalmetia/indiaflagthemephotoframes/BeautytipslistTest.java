/*
 * Tests Beautytipslist, which loads a page chosen by the "stateId" extra. It exposes the page's
 * text without markup, and its share button sends that text through a chooser.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeautytipslistTest {

    /**
     * Each call builds a new page for the given stateId.
     */
    private Beautytipslist open(int stateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Beautytipslist.class)
                .putExtra("stateId", stateId);
        return Robolectric.buildActivity(Beautytipslist.class, intent).setup().get();
    }

    @Test
    public void chalisaPageLoadsItsAssetAndKeepsTextWithoutTags() {
        Beautytipslist page = open(1);
        WebView web = (WebView) page.findViewById(R.id.chapweb);
        // stateId 1 loads chalisa.html from the app assets.
        assertEquals("file:///android_asset/chalisa.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.text.contains("Chalisa text."));
        // The text field keeps the words but no tag characters.
        assertTrue(!page.text.contains("<"));
    }

    @Test
    public void shareSendsThePageTextThroughAChooser() {
        // stateId 3 is the page whose text holds the Mantras heading and body.
        Beautytipslist page = open(3);
        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is exactly the page's text field.
        assertEquals(page.text, send.getStringExtra(Intent.EXTRA_TEXT));
        // Heading and text stand on lines of their own.
        assertTrue(page.text, page.text.contains("Mantras\nMantras text."));
    }
}
