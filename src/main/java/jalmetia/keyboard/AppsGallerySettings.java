/*
 * Activity where the keyboard background is chosen and written to the "Score" preferences before
 * Previewkeyboard is opened. onCreate adds a banner ad under rootViewGroup, sets up an
 * interstitial and wires three buttons to listeners in this package. b1 to b10 and photo take a
 * View, as click handlers do. saveBackground is the one place that writes the choice, and the
 * gallery route reaches it only through onActivityResult once a file path is found.
 */
package jalmetia.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;
import jalmetia.indiaflagthemephotoframes.R;

/**
 * Background chooser for the keyboard. b1 to b10 store a bundled background under "new" and clear
 * "path"; a gallery pick stores 11 with the image's file path. Each choice opens the preview.
 */
public class AppsGallerySettings extends Activity {

    /**
     * Static, so the listeners in this package can read and set these without a reference to the
     * activity.
     */
    static boolean pickerActive = false;
    /**
     * onActivityResult lets a gallery result through only while this is 1.
     */
    static int pickerMode = 0;
    LinearLayout frame2Layout;
    AdView bannerAd;
    InterstitialAd interstitialAd = null;
    int exitState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the platform throws if content
        // was already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gallerysettings);
        // The banner is built in code, so its unit id comes from the ad_unit_idb string resource.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        // The LinearLayout turns these params into its own kind, so only the full width and
        // wrapped height carry over.
        linearLayout.addView(bannerAd, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The banner starts loading right away; its callbacks go to BannerAdListener.
        bannerAd.loadAd(new AdRequest.Builder().build());
        // The interstitial is only configured here; nothing in onCreate loads it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new GallerySettingsAdListener(this, this));
        frame2Layout = (LinearLayout) findViewById(R.id.fram2);
        findViewById(R.id.settings).setOnClickListener(new GalleryToggleClickListener(this));
        findViewById(R.id.came).setOnClickListener(new GalleryCameraClickListener(this));
        findViewById(R.id.galary).setOnClickListener(new GalleryAdReloadClickListener(this));
    }

    /**
     * Stores background n (or 11 with a gallery image's path) and opens the preview.
     */
    void saveBackground(int n, String path) {
        // MODE_PRIVATE keeps the file to this app; "new" holds the background number and "path"
        // the image file.
        SharedPreferences.Editor e = getSharedPreferences("Score", Context.MODE_PRIVATE).edit();
        e.putInt("new", n);
        // path is written on every choice, so a bundled background replaces an earlier gallery
        // path with an empty string.
        e.putString("path", path);
        // commit writes synchronously, so the values are stored before the preview activity is
        // started.
        e.commit();
        try {
            // If no activity answers, the exception is swallowed; the choice stays stored either
            // way.
            startActivity(new Intent(this, Previewkeyboard.class));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Each button passes its own number and an empty path, for example b3 stores new=3.
     */
    public void b1(View v) { saveBackground(1, ""); }
    public void b2(View v) { saveBackground(2, ""); }
    public void b3(View v) { saveBackground(3, ""); }
    public void b4(View v) { saveBackground(4, ""); }
    public void b5(View v) { saveBackground(5, ""); }
    public void b6(View v) { saveBackground(6, ""); }
    public void b7(View v) { saveBackground(7, ""); }
    public void b8(View v) { saveBackground(8, ""); }
    public void b9(View v) { saveBackground(9, ""); }
    public void b10(View v) { saveBackground(10, ""); }

    /**
     * Opens the gallery; the picked image comes back with request code 1.
     */
    public void photo(View v) {
        // ACTION_PICK on the external images collection asks a gallery app to return one image's
        // content URI.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in AppsColorSettings, results count only once the settings button set pickerMode.
        if (pickerMode == 1 && requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The result's data URI names the chosen image.
            Uri uri = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here;
            // only the DATA column, the file path, is asked for.
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            String imagePath = null;
            // A provider with no DATA column, or an empty cursor, leaves imagePath null.
            if (cursor != null && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0 && cursor.moveToFirst()) {
                cursor.moveToFirst();
                imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            if (imagePath == null) {
                // A picker that gives no file path leaves the background as it was.
                Toast.makeText(this, "This picture can't be used", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a found path reaches saveBackground, so background 11 is never stored with a
            // null path.
            saveBackground(11, imagePath);
        }
    }
}
