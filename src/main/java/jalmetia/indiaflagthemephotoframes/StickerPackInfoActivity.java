/*
 * Fills three text views and an image from string extras set by its caller. It keeps no other
 * state, so everything shown comes from the starting intent.
 */
package jalmetia.indiaflagthemephotoframes;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The publisher's website, e-mail and privacy policy of a pack, with its tray icon.
 */
public class StickerPackInfoActivity extends BackPressActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_sticker_pack_info);
        ((TextView) findViewById(R.id.view_webpage)).setText(getIntent().getStringExtra("sticker_pack_website"));
        ((TextView) findViewById(R.id.send_email)).setText(getIntent().getStringExtra("sticker_pack_email"));
        ((TextView) findViewById(R.id.privacy_policy)).setText(getIntent().getStringExtra("sticker_pack_privacy_policy"));
        ((ImageView) findViewById(R.id.tray_icon)).setImageURI(Uri.parse(getIntent().getStringExtra("sticker_pack_tray_icon")));
        // The up arrow is enabled only when a support action bar exists, so a theme without one
        // does not crash here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
