/*
 * Holds one receiver for its whole life, registered in onCreate and unregistered in onDestroy.
 * onBind returns null, so the service can only be started, not bound. START_STICKY asks the system
 * to recreate it after it is killed, and recreation registers the receiver again.
 */
package jalmetia.firfly;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps FFlockScreenReeiver registered for screen off and on, which reach only receivers
 * registered at run time.
 */
public class FFMyService extends Service {
    FFlockScreenReeiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        receiver = new FFlockScreenReeiver();
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
