/*
 * Shows the main menu: it starts FFMyService, adds a banner ad to the root view group, preloads an
 * interstitial and labels the lock button from saved preferences. Theme, rate, setwall and test
 * take a View, the shape used for click handlers, and they open theme selection, open the store
 * listing, ask about setting the live wallpaper and launch FFBase. The exitCode field links
 * onKeyDown and test, so leaving with Back stops the interstitial from showing.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.indiaflagthemephotoframes.R;
import jalmetia.indiaflagthemephotoframes.BannerAdListener;

public class FFHunt3D extends Activity {
    private Button gestureButton;
    private Button imageMapButton;
    Button lockButton;
    AdView adView;
    InterstitialAd interstitialAd = null;
    int lockState = 1;
    /**
     * Stays 0 until Back is pressed; test shows the interstitial only while it is 0.
     */
    int exitCode = 0;

    public void Theme(View view) {
        startActivity(new Intent().setClass(this, FFZpSelecttype.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ffactivity_main);
        try {
            // A failure to start the service is ignored, so the menu still appears.
            startService(new Intent(this, FFMyService.class));
        } catch (Exception e) {
        }
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        // The setAdListener call after loadAd replaces this listener.
        this.adView.setAdListener(new BannerAdListener(this));
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ((LinearLayout) findViewById(R.id.rootViewGroup)).addView(this.adView, adParams);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new HuntBannerAdListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        // The interstitial starts loading here so test can show it once it is ready; its listener
        // receives this activity as both arguments.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new HuntInterstitialListener(this, this));
        SharedPreferences preferences = getSharedPreferences("cube2settings", MODE_PRIVATE);
        // Defaults apply when the keys are missing: set_fly counts as on, and Lock counts as
        // empty, which gives the Lock Screen On label.
        String fly = preferences.getString("set_fly", "on");
        String lock = preferences.getString("Lock", "");
        this.gestureButton = (Button) findViewById(R.id.btn_gestureimage);
        this.lockButton = (Button) findViewById(R.id.more);
        // Lock equal to fairy with set_fly on gives the Off label and writes on back. Lock equal
        // to fairy with any other set_fly keeps the label from the layout, and any other Lock
        // value gives the On label.
        if (lock.equals("fairy")) {
            if (fly.equals("on")) {
                this.lockButton.setText("Lock Screen Off");
                SharedPreferences.Editor fedit = preferences.edit();
                fedit.putString("set_fly", "on");
                fedit.commit();
            }
        } else {
            this.lockButton.setText("Lock Screen On");
        }
        this.gestureButton.setOnClickListener(new HuntNoOpClickListener(this));
        this.imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
        this.lockButton.setOnClickListener(new LockToggleListener(this));
        this.imageMapButton.setOnClickListener(new HuntPlaceholderClickListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets exitCode to 11, which stops test() from showing the interstitial.
        // Every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.exitCode = 11;
            finish();
        }
        return false;
    }

    public void rate(View view) {
        String packageName = getPackageName();
        Intent intent;
        // If no app handles the market URI, startActivity throws and the same package is opened
        // through a web URL instead.
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }

    public void setwall(View view) {
        AlertDialog.Builder startdialog = new AlertDialog.Builder(this);
        startdialog.setTitle("Do you want set " + getString(R.string.app_name) + " as live wallpaper");
        startdialog.setPositiveButton("Yes", new HuntWallpaperDialogListener(this));
        startdialog.setNegativeButton("No", new HuntCancelDialogListener(this));
        startdialog.show();
    }

    public void test(View view) {
        // FFBase is launched first. After that, a loaded ad shows only when exitCode is 0, and an
        // ad that has not loaded gets a fresh request for the next call.
        startActivity(new Intent().setClass(this, FFBase.class));
        if (this.interstitialAd.isLoaded()) {
            if (this.exitCode == 0) {
                this.interstitialAd.show();
            }
        } else {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
