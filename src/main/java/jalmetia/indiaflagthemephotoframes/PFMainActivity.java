/*
 * Lets the user pick or take a photo, copies it into one fixed file, and opens SimpleActivity on
 * that file for framing. onCreate sets the heading from the paramName extra, wires the gallery and
 * camera buttons, chooses outputFile, and loads a banner and an interstitial ad. onActivityResult
 * acts only on RESULT_OK with request code 1, and it writes to outputFile, which onCreate must
 * already have set.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PFMainActivity extends Activity {

    public static String gifScanerTag = "GifScaner";
    /**
     * The same path is reused, so each new photo replaces the previous one.
     */
    File outputFile;
    final Context context = this;
    /**
     * Kept when no extras arrive; this value also leaves the layout's heading unchanged.
     */
    String photoframeName = "Photoframe";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    InputStream stream = null;
                    try {
                        // data.getData() is the content URI of the chosen photo; opening it
                        // through the content resolver reads it whatever provider supplied it.
                        stream = getContentResolver().openInputStream(data.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        copyStream(stream, fileOutputStream);
                        fileOutputStream.close();
                        stream.close();
                    } catch (Exception e) {
                        Log.e("MainActivity", "Error while creating temp file", e);
                    }
                    // The photo goes on into the frame editor, which shows this file instead of
                    // asking for a photo again.
                    startActivity(new Intent(this, SimpleActivity.class).setData(Uri.fromFile(outputFile)));
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; only bytesRead bytes are written, so a
     * final short chunk of 300 bytes writes exactly 300. Neither stream is closed here; the caller
     * closes them.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pfmain);

        // Runtime storage permission exists from Marshmallow on; older releases grant it at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.checkStoragePermission(PFMainActivity.this);
        }

        //Create a new ad view
        AdView adView = new AdView(this);
        // The banner uses ad_unit_idb, while the interstitial below uses ad_unit_id.
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(PFMainActivity.this));

        //Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);

        //Start loading the ad
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new PFInterstitialListener(PFMainActivity.this, this));

        TextView textView;
        textView = (TextView) findViewById(R.id.textView);
        Bundle extras = getIntent().getExtras();
        // paramName picks the heading: Photocollege, Photoscrop, Photoinphoto and Photoeditor each
        // map to a label, so Photoeditor shows Photo Editor. Photoframe or any other value keeps
        // the layout's text.
        if (extras != null) {
            photoframeName = extras.getString("paramName");
            if (!photoframeName.equals("Photoframe")) {
                if (photoframeName.equals("Photocollege")) {
                    textView.setText("Photo College");
                } else if (photoframeName.equals("Photoscrop")) {
                    textView.setText("Crop Photo");
                } else if (photoframeName.equals("Photoscrop")) {
                    textView.setText("Crop Photo");
                } else if (photoframeName.equals("Photoinphoto")) {
                    textView.setText("Photo in  Photo");
                } else if (photoframeName.equals("Photoeditor")) {
                    textView.setText("Photo Editor");
                }
            }
        }


        findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(PFMainActivity.this));
        findViewById(R.id.take_picture).setOnClickListener(new TakePictureClickListener(PFMainActivity.this));

        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            outputFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg");
        } else {
            outputFile = new File(getFilesDir(), "docscan_crop.jpg");
        }
    }

    InterstitialAd interstitialAd = null;
    /**
     * Compared with 0 on a back press; nothing in this class changes it.
     */
    int interstitialShownCount = 0;
    /**
     * Set to 100 on a back press that shows the ad while interstitialShownCount is 0.
     */
    int backPressState = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A loaded ad is shown and the activity stays open; with no ad ready the activity
        // finishes. false is returned for every key.
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(interstitialAd.isLoaded()) {
                    if(interstitialShownCount == 0) {
                        backPressState = 100;
                    }
                    interstitialAd.show();
                } else {
                    PFMainActivity.this.finish();
                }
                break;
        }
        return false;
    }




}
