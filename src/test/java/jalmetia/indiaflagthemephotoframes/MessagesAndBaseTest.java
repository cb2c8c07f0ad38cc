/*
 * Checks two screens under Robolectric. Tapping a row of the message list must share that row's
 * text through a chooser. A Base activity must finish when the phone starts ringing, while one
 * already destroyed must not.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesAndBaseTest {

    @Test
    public void aTappedMessageIsSharedThroughAChooser() {
        SMSAndroidListViewActivity list = Robolectric.buildActivity(SMSAndroidListViewActivity.class).setup().get();
        ListView view = list.listView;
        // More than one row is required so that row 1 exists to be tapped.
        assertTrue(view.getAdapter().getCount() > 1);
        String second = view.getAdapter().getItem(1).toString();
        view.performItemClick(view.getAdapter().getView(1, null, view), 1, 1);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the row text with one space added on each side.
        assertEquals(" " + second + " ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void baseClosesWhenACallRings() {
        // A Base that was closed before stops listening.
        Base closed = Robolectric.buildActivity(Base.class).setup().pause().stop().destroy().get();
        Base base = Robolectric.buildActivity(Base.class).setup().get();
        TelephonyManager phone = (TelephonyManager) base.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow notifies registered call-state listeners as soon as the state is set, so
        // finishing is visible on the next line.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(base.isFinishing());
        assertFalse(closed.isFinishing());
    }
}
