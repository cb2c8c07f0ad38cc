/*
 * Drives the text-entry screen under Robolectric: typing into the edit field and clicking done
 * must return the typed text as the "hindi" extra of an OK result and finish the screen.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTTest {

    @Test
    public void doneReturnsTheTypedTextAsHindi() {
        MainActivityT screen = Robolectric.buildActivity(MainActivityT.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText1)).setText("Jai Hind");
        screen.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The key is "hindi" whatever the text's language is, so Latin text such as "Jai Hind"
        // comes back unchanged under it.
        assertEquals("Jai Hind", shadowOf(screen).getResultIntent().getStringExtra("hindi"));
        assertTrue(screen.isFinishing());
    }
}
