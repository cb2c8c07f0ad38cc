/*
 * Shows one image from a caller-supplied list of file paths, with a banner ad and back, next and
 * previous buttons, and lets the user make that image the wallpaper or lock-screen background.
 * onCreate reads the pos index and patharr array from the intent and decodes paths[position] into
 * the ImageView. It hands the buttons to listener objects that receive this activity. set and
 * setpal both read paths[position], so position must be a valid index into paths when they run.
 * Each writes that path to preferences before starting the next screen.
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

public class FrGaleryListImageshow extends Activity{
    /**
     * File paths from the patharr extra; stays null when the intent has no extras.
     */
    String[] paths;
    Button prevButton;
    Button backButton;
    Button nextButton;
    ImageView imageView;

    /**
     * Index into paths of the image on screen, 0 when no pos extra is present; for example pos 2
     * with five paths shows paths[2].
     */
    int position;
    int exitCode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because the platform rejects window features
        // requested after the content is set.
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

        Bundle extras  = getIntent().getExtras();
        if (extras != null)
        {
            position    = extras.getInt("pos");
            paths    = extras.getStringArray("patharr");
        }

        // decodeFile returns null for a missing or undecodable file, and the view then shows no
        // image instead of failing.
        Bitmap myBitmap = BitmapFactory.decodeFile(paths[position]);
        imageView.setImageBitmap(myBitmap);

        // Each listener receives this activity, so it can change position and redraw imageView.
        backButton.setOnClickListener(new BackClickListener(this));
        nextButton.setOnClickListener(new NextImageListener(this));
        prevButton.setOnClickListener(new PreviousImageListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitCode=11;
            finish();
        }
        // Returning false reports the key as unhandled; for Back, finish has already been called.
        return false;
    }
    /**
     * Stores the current path in the appzsettings file and in the default preferences. Only after
     * that does it open the system screen for this app's live wallpaper service.
     */
    public void set(View v){

        SharedPreferences preferences = getSharedPreferences("appzsettings",MODE_PRIVATE);
        preferences.edit();
        SharedPreferences.Editor editor =getSharedPreferences("appzsettings",MODE_PRIVATE).edit();
        editor.putBoolean("is",false);
        editor.putString("set_background","paths");
        editor.putString("wallpaper_bg",paths[position]);
        editor.putString("pathsownkiss",paths[position]);
        // commit writes synchronously, so the values are saved before the wallpaper screen starts
        // below.
        editor.commit();
        SharedPreferences preferencesp = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editork = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editork.putString("paper_background",paths[position]);
        editork.commit();

        final Intent intent = new Intent();



        try {
            // From Jelly Bean on, the platform can preview one named live wallpaper. Older
            // versions only open the general chooser, with a toast telling the user what to pick.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component is named from this class's Java package and the service's fully
                // qualified class name.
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
     * Saves the current path under set_zip in appzsettings and opens LockScreenActivity with
     * stateId 0.
     */
    public void setpal(View v){
        SharedPreferences preferences = getSharedPreferences("appzsettings",MODE_PRIVATE);
        preferences.edit();
        SharedPreferences.Editor editor =getSharedPreferences("appzsettings",MODE_PRIVATE).edit();
        editor.putBoolean("is",false);
        editor.putString("set_background","paths");
        editor.putString("set_zip",paths[position]);
        editor.commit();


        Intent intent = new Intent(FrGaleryListImageshow.this, LockScreenActivity.class);
        //Create a bundle object
        Bundle b = new Bundle();
        b.putInt("stateId", 0);
        //Add the bundle to the intent.
        intent.putExtras(b);
        startActivity(intent);


    }


}
