/*
 * Up takes the same path as the Back key, and returning true reports the navigation as handled.
 */
package jalmetia.indiaflagthemephotoframes;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the sticker screens: the action bar's Up button acts as Back.
 */
public class BackPressActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
