/*
 * Shows a single saved image in the same layout as the gallery viewer, with the next and previous
 * buttons hidden. It lets the user make that image the wallpaper or lock-screen background.
 * onCreate keeps the image path from the intent in currentPath. Decoding, set and setpal all read
 * currentPath instead of paths[position], so what is shown and what is stored always match. Both
 * setters write to preferences before starting the next screen.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FrGaleryListImageshowSave extends Activity{
    String[] paths;
    /**
     * Holds the one path this screen shows; it keeps its initial value when the intent carries no
     * extras.
     */
    String currentPath="";
    Button prevButton;
    Button backButton;
    Button nextButton;
    ImageView imageView;

    int position;
    int exitCode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frgaleryimage_zoomdialog);
        //banner ad
        AdView mAdView = new AdView(this);
        String bannerid=getResources().getString(R.string.ad_unit_idb);
        mAdView.setAdUnitId(bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdListener(new BannerAdListener(this));
        LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        myLinearLayout.addView(mAdView, adParams);
        AdRequest adRequestb = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestb);
////banner ads stop

        backButton = (Button)findViewById(R.id.bt);

        imageView = (ImageView)findViewById(R.id.imageView1);
        nextButton=(Button)findViewById(R.id.next);
        prevButton=(Button)findViewById(R.id.prev);
        // INVISIBLE keeps the buttons' layout space but stops them from taking taps, even though
        // listeners are still attached below.
        nextButton.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(View.INVISIBLE);
        Bundle extras  = getIntent().getExtras();
        if (extras != null)
        {
            position    = extras.getInt("pos");
            // paths and currentPath are both read from the patharr key, and a Bundle keeps one
            // value per key. If the caller stored a single String, getStringArray returns null and
            // getString returns the path. With a stored array it is the other way round.
            paths    = extras.getStringArray("patharr");
            currentPath  = extras.getString("patharr");
        }

        // A null bitmap from a missing or undecodable file leaves the view empty instead of
        // throwing.
        Bitmap myBitmap = BitmapFactory.decodeFile(currentPath);
        imageView.setImageBitmap(myBitmap);

        // These are the Save variants of the listeners, built with this activity so they can reach
        // its fields.
        backButton.setOnClickListener(new SaveBackClickListener(this));
        nextButton.setOnClickListener(new NextImageSaveListener(this));
        prevButton.setOnClickListener(new PreviousImageSaveListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitCode=11;
            finish();
        }
        // Returning false reports the key as unhandled; for Back, finish has already been
        // requested.
        return false;
    }
    /**
     * Writes currentPath to wallpaper_bg and pathsownkiss in appzsettings and to paper_background
     * in the default preferences. Only after these commits does it open the live wallpaper screen.
     */
    public void set(View v){

        SharedPreferences preferences = getSharedPreferences("appzsettings",MODE_PRIVATE);
        preferences.edit();
        SharedPreferences.Editor editor =getSharedPreferences("appzsettings",MODE_PRIVATE).edit();
        editor.putBoolean("is",false);
        editor.putString("set_background","paths");
        editor.putString("wallpaper_bg",currentPath);
        editor.putString("pathsownkiss",currentPath);
        // commit is synchronous, so the stored path is on disk before the wallpaper screen is
        // launched.
        editor.commit();


        SharedPreferences.Editor editork = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editork.putString("paper_background",currentPath);
        editork.commit();

        final Intent intent = new Intent();



        try {
            // Jelly Bean and later can open the preview for this app's own live wallpaper service.
            // Earlier versions fall back to the generic chooser plus a toast prompting the user.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this.getClass().getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                try {
                    Intent liveWallpaperIntent = new Intent();
                    liveWallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(liveWallpaperIntent);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();

                } catch (ActivityNotFoundException e) {
                }
            }

        } catch (Exception e) {
        }



    }
    /**
     * Saves currentPath under set_zip, then opens LockScreenActivity with stateId 0 in a Bundle.
     */
    public void setpal(View v){
        SharedPreferences preferences = getSharedPreferences("appzsettings",MODE_PRIVATE);
        preferences.edit();
        SharedPreferences.Editor editor =getSharedPreferences("appzsettings",MODE_PRIVATE).edit();
        editor.putBoolean("is",false);
        editor.putString("set_background","paths");
        editor.putString("set_zip",currentPath);
        editor.commit();


        Intent intent = new Intent(FrGaleryListImageshowSave.this, LockScreenActivity.class);
        //Create a bundle object
        Bundle b = new Bundle();
        b.putInt("stateId", 0);
        //Add the bundle to the intent.
        intent.putExtras(b);
        startActivity(intent);


    }


}
