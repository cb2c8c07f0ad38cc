/*
 * Tests the lock service and its broadcasts under Robolectric. The lock setting is the
 * "set_background" string in the "appzsettings" preferences. With it set to "on", screen-off and
 * boot broadcasts must start LockScreenActivity in a new task, and lockScreenReeiver.screenOn
 * follows the screen state. The broadcast helper idles the main looper and returns the next
 * activity the application started, or null.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void lock(String value) {
        // commit writes synchronously, so the next broadcast already sees the value.
        app.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit().putString("set_background", value).commit();
    }

    private Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertLock(Intent started) {
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        // The new-task flag is required because the activity is started from outside an activity
        // context.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void withTheLockOnScreenOffBringsUpTheDoorLock() {
        lock("on");
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        // Arguments of null intent, flags 0 and start id 1 still give START_STICKY.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 1));
        assertLock(broadcast(Intent.ACTION_SCREEN_OFF));
        assertTrue(!lockScreenReeiver.screenOn);
        assertNull(broadcast(Intent.ACTION_SCREEN_ON));
        assertTrue(lockScreenReeiver.screenOn);

        // Once the service is destroyed, screen-off starts nothing, so the receiver lives only as
        // long as the service.
        service.destroy();
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void bootBringsUpTheLockOnlyWhenItIsOn() {
        // Boot starts nothing when no value is stored, nor with "paths"; only "on" brings up the
        // lock.
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED));
        lock("paths");
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED));
        lock("on");
        Intent started = broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertLock(started);

        // The lock that boot brings up starts the service, so the next screen-off locks again.
        Robolectric.buildActivity(LockScreenActivity.class, started).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        // The service must be created and started from the intent the lock sent before screen-off
        // is handled again.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        assertLock(broadcast(Intent.ACTION_SCREEN_OFF));
    }
}
