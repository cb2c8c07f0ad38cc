/*
 * A started, unbound service. It registers a screen-state receiver when created and removes it
 * when destroyed, so the receiver is live for exactly the service's lifetime.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps lockScreenReeiver registered for screen-off and screen-on, which reach only a receiver
 * registered at run time, for as long as the service runs.
 */
public class MyService extends Service {

    lockScreenReeiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // A new receiver per service instance, kept in a field so onDestroy can unregister the
        // same object.
        receiver = new lockScreenReeiver();
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // registers the receiver again, and the null intent it may redeliver is never read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from outliving the service; it
        // pairs with the one registration in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
