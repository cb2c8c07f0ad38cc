/*
 * Shows a grid of picture tiles under a banner ad, keeps a text-to-speech engine alive for the
 * screen's lifetime, and loads a full-screen ad that the back key shows before leaving. onCreate
 * hands this activity to FlowerGridAdapter and FlowerStyleItemClickListener, so they can reach its
 * public arrays and fields. setwall sends the user to the system live wallpaper screen for
 * BubbleWallpaperService. The static fields belong to the class, not to one instance, so they keep
 * their values across instances of this activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivityF extends Activity {
    /**
     * Static, so a value written through one instance is seen by every other reader until it is
     * overwritten; starts at 0.
     */
    public static int selectedFlower=0;
    /**
     * Created in onCreate and shut down in onDestroy; its init listener receives this activity.
     */
    TextToSpeech textToSpeech;
    AdView adView;

    /**
     * Drawable ids for 24 tiles, in the order p1 to p24; public so code handed this activity can
     * index it.
     */
    public Integer[] imageIds = {
            R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4,
            R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8,
            R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12,
            R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16,
            R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20,
            R.drawable.p21, R.drawable.p22, R.drawable.p23, R.drawable.p24
    };

    /**
     * Display names indexed by position; the last four entries are empty strings.
     */
    private String[] animalNames = {"alligator", "baboon", "bear", "bear polar", "bob cat",
            "buffalo", "bull", "camel", "capuchin monkey", "cat", "cheetah", "chimpanzee",
            "chipmonk", "cobra", "cougar", "cow", "coyote", "crocodile",
            "deer", "dinosaur", "dog", "dolphin", "donkey", "elephant", "elk", "fox",
            "frogs", "giraffe", "goat", "golden lion tamarin", "gorilla", "guineapig",
            "hippopotamus", "hoggrunts", "horse", "hyena", "jaguar", "kangaroo",
            "koala", "kitten", "komodo dragon", "lamb", "lemur", "leopard", "lion",
            "lioness", "long hern", "lynx", "monkey", "monkey colobus", "monkey howler",
            "mountain lion", "otter", "panda", "panther", "penguin", "pig", "pony",
            "prairiedog", "puma", "raccoon", "rat", "rattlesnake", "rhinoceros", "rottweiler dog",
            "seal", "sheep", "spider monkey", "squirrel", "squirrel monkey", "tiger", "warthog",
            "whale", "wildebeest", "wolf","zebra","","","",""
    };

    /**
     * Static flag that starts true; nothing in this class changes it.
     */
    public static boolean firstLaunch = true;

    /**
     * Opens the system live wallpaper picker for this app's wallpaper service.
     */

    public void setwall() {

        Intent intent = new Intent();

        // Any exception from either branch, including no activity to handle the intent, is
        // swallowed, so the call returns without feedback.
        try {
            // JELLY_BEAN added the extra that names one live wallpaper component, so newer
            // releases open this app's service directly instead of the general list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component pairs the Java package of this class with the service's canonical
                // class name; the system resolves it only if that package is also the app's
                // package name.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(
                                MainActivityF.class.getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()
                        )
                );
                // Started for a result with request code 0; this class does not override
                // onActivityResult.
                startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {


                // Older releases only offer the general chooser; the toast runs only if the
                // chooser started without throwing.
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intent2);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper",
                            Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException ignored) {
                }
            }

        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can no longer be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gridlayout);

        // Uses the application context so the engine does not keep a reference to this activity's
        // context.
        textToSpeech = new TextToSpeech(getApplicationContext(), new SetLanguageInitListener(MainActivityF.this));

        //Create a new ad view
        adView = new AdView(this);
        // The banner uses ad_unit_idb, while the interstitial below uses ad_unit_id.
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(MainActivityF.this));

        //Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);

        //Start loading the ad
        adView.loadAd(new AdRequest.Builder().build());

        // Loaded here so it has time to arrive before the back key checks isLoaded; until then a
        // back press just finishes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ExitAdListener(MainActivityF.this, this));

        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new FlowerGridAdapter(this, this));
        gridView.setOnItemClickListener(new FlowerStyleItemClickListener(this));

    }
	
        @Override
	public void onDestroy(){
		// Releases the speech engine before the activity is torn down; onCreate always assigns it,
		// so it is non-null here.
		textToSpeech.shutdown();
		super.onDestroy();
	}

    InterstitialAd interstitialAd = null;
    /**
     * Set to 11 on every back press; not read in this class.
     */
    int backPressState = 0;
    /**
     * Set to 100 only when the ad is shown; not read in this class.
     */
    int backPressDelay = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with a loaded ad shows it and leaves the activity open; back with no ad ready
        // finishes at once. false is returned for every key, so the event is reported as not
        // consumed.
        switch(keyCode) {

            case KeyEvent.KEYCODE_BACK:
                backPressState = 11;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    backPressDelay = 100;
                } else {
                    finish();
                }
                break;
        }

        return false;
    }





}
