/*
 * Starts FFMyService and finishes at once, without showing any content of its own.
 */
package jalmetia.firfly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FFStartLockScreen extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, FFMyService.class));
        finish();
    }
}
