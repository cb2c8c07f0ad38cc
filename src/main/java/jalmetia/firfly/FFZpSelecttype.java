/*
 * Selection screen for the lock screen background and live wallpaper, with a banner ad and an
 * interstitial. The user steps through four backgrounds with right, which keeps wallIndex in 0 to
 * 3. apply and the wallpaper dialog's Yes button both save wallIndex + 1 as "set_zip" in
 * "cube2settings". apply then opens FFBase, while Yes opens the system live wallpaper screen.
 * exitState is set by the back key and read by SelectInterstitialListener, so an interstitial that
 * loads after the user leaves is not shown.
 */
package jalmetia.firfly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;
import jalmetia.indiaflagthemephotoframes.R;

public class FFZpSelecttype extends Activity {
    LinearLayout backgroundLayout;
    FrameLayout foregroundLayout;
    AdView adView;
    int count = 0;
    protected boolean enabled = true;
    protected int delay = 1000;
    InterstitialAd interstitialAd = null;
    /**
     * 0 while the screen is in use; the back key sets it to 100, and SelectInterstitialListener
     * shows an ad only at 0.
     */
    int exitState = 0;
    String backgroundName = "bg31";
    String clockName = "clock31";
    /**
     * Index of the shown background, 0 to 3, matching sbg, sbg2, sbg3 and sbg4; it is saved one
     * higher as "set_zip".
     */
    int wallIndex=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ffzpselect);
        backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
        foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);


        // The banner is created in code and added to rootViewGroup at full width and wrapped
        // height before its first request.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(this));

        LinearLayout layout = (LinearLayout) this.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layout.addView(adView, params);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The second setAdListener call runs after the first load has started;
        // SelectBannerAdListener requests a new banner whenever one fails.
        adView.setAdListener(new SelectBannerAdListener(this));

        // The interstitial starts loading at once; SelectInterstitialListener shows it as soon as
        // it loads, unless exitState has become non-zero.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new SelectInterstitialListener(this, this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        final SharedPreferences prefs = this.getSharedPreferences("cube2settings", MODE_PRIVATE);

        // The stored choice defaults to "1" when none is saved; the screen still starts on sbg,
        // which matches the starting wallIndex of 0.
        backgroundName = prefs.getString("set_zip", "1");
        backgroundLayout.setBackgroundResource(R.drawable.sbg);


    }
    private View.OnClickListener clickListener = new CameraClickListener(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
            // Back finishes the activity and marks exitState so a late interstitial is not shown;
            // false is returned for every key, including back.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.finish();
                exitState = 100;
            }
     
        return false;
    }

    /**
     * Saves the shown background one-based, for example wallIndex 2 becomes "3", and commits
     * before FFBase is started, so the write is done when FFBase opens.
     */
    public void apply(View view) {
        SharedPreferences lockSettings = getSharedPreferences("cube2settings", MODE_PRIVATE);
        SharedPreferences.Editor lockEditor = lockSettings.edit();
        lockEditor.putString("set_zip", String.valueOf(wallIndex+1));
        lockEditor.commit();
        Intent in = new Intent().setClass(FFZpSelecttype.this,
                FFBase.class);
        startActivity(in);
    }

    /**
     * Raises wallIndex by one up to 3; indices 1 to 3 show sbg2 to sbg4. At 3, the next press
     * wraps to 0 and sbg.
     */
    public void right(View view) {
       
        if(wallIndex<3)
        {wallIndex=wallIndex+1;if(wallIndex==0)
            backgroundLayout.setBackgroundResource(R.drawable.sbg);
            else if(wallIndex==1)
                backgroundLayout.setBackgroundResource(R.drawable.sbg2);
             else if(wallIndex==2)
                backgroundLayout.setBackgroundResource(R.drawable.sbg3);
        else if(wallIndex==3)
            backgroundLayout.setBackgroundResource(R.drawable.sbg4);
        }
        else
        {wallIndex =0;backgroundLayout.setBackgroundResource(R.drawable.sbg);}
            
    }

    /**
     * Opens this app's store page with the market scheme; if starting that activity throws, for
     * example because no app handles the scheme, it retries with the web address.
     */
    public void left(View view) {
        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (Exception anfe) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + getPackageName()));
            startActivity(intent);

                }

    }
    /**
     * Asks for confirmation first; Yes goes to WallpaperConfirmListener, which saves the
     * background and opens the wallpaper screen, and No goes to CancelWallpaperListener, which
     * does nothing.
     */
    public void setwall(View view) {
AlertDialog .Builder builder= new AlertDialog.Builder(this);
builder.setTitle("Do you want set "+getString(R.string.app_name)+" as live wallpaper");
builder.setPositiveButton("Yes", new WallpaperConfirmListener(this));
        builder.setNegativeButton("No", new CancelWallpaperListener(this));
        builder.show();
        
        
    }

}
