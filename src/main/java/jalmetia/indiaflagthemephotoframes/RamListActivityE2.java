/*
 * Shows a full-screen list of doha entries for one chapter, chosen by the ChapterE extra.
 * E2ItemAdapter draws the rows and E2ItemClickListener handles taps; both are given this activity.
 * An interstitial ad is created with E2AdListener, but the back key finishes the activity directly
 * without showing it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

public class RamListActivityE2 extends Activity {
    ListView chapterListView;

    /**
     * Read from the ChapterE extra in onCreate; it is E0 when that extra is absent.
     */
    String chapterKey;

    InterstitialAd interstitialAd = null;
    /**
     * Set to 11 on a back press; not read in this class.
     */
    int exitState = 0;
    int adLoaded = 0;

    /**
     * dohaListA to dohaListD, dohaListF and dohaListG each hold five labels, Doha-1 to Doha-5;
     * dohaListE holds sixty, Doha-1 to Doha-60.
     */
    String dohaListA[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };

    String dohaListB[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };
    String dohaListC[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };

    String dohaListD[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };

    String dohaListE[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"
            , "Doha-6"
            , "Doha-7"
            , "Doha-8"
            , "Doha-9"
            , "Doha-10"
            , "Doha-11"
            , "Doha-12"
            , "Doha-13"
            , "Doha-14"
            , "Doha-15"
            , "Doha-16"
            , "Doha-17"
            , "Doha-18"
            , "Doha-19"
            , "Doha-20"
            , "Doha-21"
            , "Doha-22"
            , "Doha-23"
            , "Doha-24"
            , "Doha-25"
            , "Doha-26"
            , "Doha-27"
            , "Doha-28"
            , "Doha-29"
            , "Doha-30"
            , "Doha-31"
            , "Doha-32"
            , "Doha-33"
            , "Doha-34"
            , "Doha-35"
            , "Doha-36"
            , "Doha-37"
            , "Doha-38"
            , "Doha-39"
            , "Doha-40"
            , "Doha-41"
            , "Doha-42"
            , "Doha-43"
            , "Doha-44"
            , "Doha-45"
            , "Doha-46"
            , "Doha-47"
            , "Doha-48"
            , "Doha-49"
            , "Doha-50"
            , "Doha-51"
            , "Doha-52"
            , "Doha-53"
            , "Doha-54"
            , "Doha-55"
            , "Doha-56"
            , "Doha-57"
            , "Doha-58"
            , "Doha-59"
            , "Doha-60"
    };

    String dohaListF[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };

    String dohaListG[] = {
            "Doha-1"
            , "Doha-2"
            , "Doha-3"
            , "Doha-4"
            , "Doha-5"

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
            /* Full screen. */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must follow requestWindowFeature, because window features can no longer be requested
        // once content is set.
        setContentView(R.layout.ram_sunder_e);

        interstitialAd = new InterstitialAd(RamListActivityE2.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new E2AdListener(RamListActivityE2.this,
                RamListActivityE2.this));

        chapterListView = (ListView) findViewById(R.id.listViewE);
        // A cache color hint of 0 is transparent, so the list background stays visible while
        // scrolling.
        chapterListView.setCacheColorHint(0);
        chapterListView.requestFocus(0);
        chapterListView.setAdapter(new E2ItemAdapter(RamListActivityE2.this,
                RamListActivityE2.this));
        Bundle extras = getIntent().getExtras();
        // getString with a default returns E0 when the key is missing or maps to null.
        chapterKey = extras.getString("ChapterE", "E0");
        chapterListView.setOnItemClickListener(
                new E2ItemClickListener(RamListActivityE2.this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets exitState and finishes without showing an ad; false is returned for every key.
        switch(keyCode) {

            case KeyEvent.KEYCODE_BACK:
                exitState = 11;
                RamListActivityE2.this.finish();
                break;
        }

        return false;
    }
}
