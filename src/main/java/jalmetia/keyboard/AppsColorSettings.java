/*
 * Lets the user pick the keyboard's look and shows the current choice. onCreate builds a banner ad
 * and an interstitial, paints four preview buttons with the background saved in the private
 * "Score" preferences, and hands this activity to the listeners on three buttons. The b1 to b10
 * handlers each store their own number under "color" and open Previewkeyboard. A gallery image
 * comes back through onActivityResult, which stores its path with "new" set to 11 and shares the
 * image through a static drawable that LatinKeyboardView also holds, so the next onCreate shows
 * that file on the previews.
 */
package jalmetia.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.indiaflagthemephotoframes.R;
import jalmetia.indiaflagthemephotoframes.BannerAdListener;

public class AppsColorSettings extends Activity {

    static boolean pickerActive = false;
    Button imageButton1;
    Button imageButton2;
    Button imageButton3;
    Button imageButton4;
    Button settingsButton;
    Button cameraButton;
    Button galleryButton;
    LinearLayout frame1Layout;
    LinearLayout frame2Layout;
    public SoftKeyboard softKeyboard;
    AdView bannerAd;
    public LatinKeyboardView keyboardView;
    InterstitialAd interstitialAd = null;
    /**
     * Static, so the image outlives any one activity instance; onCreate resets it to the g1 bitmap
     * and a handled picker result replaces it.
     */
    static BitmapDrawable currentBackground;
    /**
     * Static gate for onActivityResult: results are acted on only while this is 1, and are
     * otherwise dropped.
     */
    static int pickerMode = 0;
    /**
     * Set to 11 when back is pressed, just before the activity finishes.
     */
    int exitState = 0;
    /**
     * Image file path read from the "path" preference, used only when "new" is 11.
     */
    String customImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, and the layout must be set
        // before any findViewById call below.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.stylesettingscolor);
        settingsButton = (Button) findViewById(R.id.settings);
        // The banner is built in code rather than found in the layout, then appended to
        // rootViewGroup with its ad unit id taken from string resources.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        // The banner is full width and as tall as its content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(bannerAd, layoutParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // The interstitial is configured here but not loaded; loading starts only in rate and
        // click2, and ColorSettingsAdListener receives its events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new ColorSettingsAdListener(this, this));
        imageButton1 = (Button) findViewById(R.id.image);
        imageButton2 = (Button) findViewById(R.id.image2);
        imageButton3 = (Button) findViewById(R.id.image3);
        imageButton4 = (Button) findViewById(R.id.image4);
        // The same "Score" file the other handlers use.
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // Show the saved keyboard background on the preview buttons
        int savedValue = sharedPreferences.getInt("new", 3);
        if (savedValue == 8) {
            imageButton1.setBackgroundResource(R.drawable.g8);
            imageButton2.setBackgroundResource(R.drawable.g8);
            imageButton3.setBackgroundResource(R.drawable.g8);
            imageButton4.setBackgroundResource(R.drawable.g8);
        }
        if (savedValue == 7) {
            imageButton1.setBackgroundResource(R.drawable.g7);
            imageButton2.setBackgroundResource(R.drawable.g7);
            imageButton3.setBackgroundResource(R.drawable.g7);
            imageButton4.setBackgroundResource(R.drawable.g7);
        }
        if (savedValue == 6) {
            imageButton1.setBackgroundResource(R.drawable.g6);
            imageButton2.setBackgroundResource(R.drawable.g6);
            imageButton3.setBackgroundResource(R.drawable.g6);
            imageButton4.setBackgroundResource(R.drawable.g6);
        }
        if (savedValue == 5) {
            imageButton1.setBackgroundResource(R.drawable.g5);
            imageButton2.setBackgroundResource(R.drawable.g5);
            imageButton3.setBackgroundResource(R.drawable.g5);
            imageButton4.setBackgroundResource(R.drawable.g5);
        }
        if (savedValue == 4) {
            imageButton1.setBackgroundResource(R.drawable.g4);
            imageButton2.setBackgroundResource(R.drawable.g4);
            imageButton3.setBackgroundResource(R.drawable.g4);
            imageButton4.setBackgroundResource(R.drawable.g4);
        }
        if (savedValue == 3) {
            imageButton1.setBackgroundResource(R.drawable.g3);
            imageButton2.setBackgroundResource(R.drawable.g3);
            imageButton3.setBackgroundResource(R.drawable.g3);
            imageButton4.setBackgroundResource(R.drawable.g3);
        }
        if (savedValue == 2) {
            imageButton1.setBackgroundResource(R.drawable.g2);
            imageButton2.setBackgroundResource(R.drawable.g2);
            imageButton3.setBackgroundResource(R.drawable.g2);
            imageButton4.setBackgroundResource(R.drawable.g2);
        }
        if (savedValue == 1) {
            imageButton1.setBackgroundResource(R.drawable.g1);
            imageButton2.setBackgroundResource(R.drawable.g1);
            imageButton3.setBackgroundResource(R.drawable.g1);
            imageButton4.setBackgroundResource(R.drawable.g1);
        }

        if (savedValue == 9) {
            imageButton1.setBackgroundResource(R.drawable.g9);
            imageButton2.setBackgroundResource(R.drawable.g9);
            imageButton3.setBackgroundResource(R.drawable.g9);
            imageButton4.setBackgroundResource(R.drawable.g9);
        }

        if (savedValue == 10) {
            imageButton1.setBackgroundResource(R.drawable.g10);
            imageButton2.setBackgroundResource(R.drawable.g10);
            imageButton3.setBackgroundResource(R.drawable.g10);
            imageButton4.setBackgroundResource(R.drawable.g10);
        }
        if (savedValue == 11) {
            // Only onActivityResult writes "path". The default "3" has length 1, so the length
            // test skips decoding when "new" is 11 but no path was ever stored.
            customImagePath = sharedPreferences.getString("path", "3");
            if (customImagePath.length() > 3) {
                // One decoded bitmap backs four separate drawables, so the file is read once
                // rather than four times.
                Bitmap bitmap = BitmapFactory.decodeFile(customImagePath);
                imageButton1.setBackgroundDrawable(new BitmapDrawable(bitmap));
                imageButton2.setBackgroundDrawable(new BitmapDrawable(bitmap));
                imageButton3.setBackgroundDrawable(new BitmapDrawable(bitmap));
                imageButton4.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
        cameraButton = (Button) findViewById(R.id.came);
        galleryButton = (Button) findViewById(R.id.galary);
        frame1Layout = (LinearLayout) findViewById(R.id.fram1);
        frame2Layout = (LinearLayout) findViewById(R.id.fram2);
        // Both objects are created directly here and kept on fields, not obtained from the running
        // input method.
        softKeyboard = new SoftKeyboard();
        keyboardView = new LatinKeyboardView(this.getApplicationContext(), null);
        // The cast needs g1 to be a bitmap resource; any other drawable type throws
        // ClassCastException here.
        Drawable d = getResources().getDrawable(R.drawable.g1);
        Bitmap originalImage = ((BitmapDrawable) d).getBitmap();
        currentBackground = new BitmapDrawable(originalImage);
        // Each listener gets this activity, so it can reach the fields set above; all of them must
        // be assigned before this point.
        settingsButton.setOnClickListener(new ColorToggleClickListener(this));
        cameraButton.setOnClickListener(new ColorCameraClickListener(this));
        galleryButton.setOnClickListener(new ColorAdReloadClickListener(this));
    }

    /**
     * Writes 1 under "color", not under "new", which the previews read, and commit saves it
     * synchronously before Previewkeyboard opens. A missing preview activity is ignored. b2 to b10
     * follow the same steps with their own number.
     */
    public void b1(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 1);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }


    }

    /**
     * Same steps as b1 with the value 10.
     */
    public void b10(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 10);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 2.
     */
    public void b2(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 2);
        e.commit();

        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 3.
     */
    public void b3(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 3);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 4.
     */
    public void b4(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 4);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }


    }

    /**
     * Same steps as b1 with the value 5.
     */
    public void b5(View v) {

        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 5);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 6.
     */
    public void b6(View v) {

        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 6);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(AppsColorSettings.this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 7.
     */
    public void b7(View v) {

        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 7);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(AppsColorSettings.this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 8.
     */
    public void b8(View v) {

        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 8);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(AppsColorSettings.this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Same steps as b1 with the value 9.
     */
    public void b9(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt("color", 9);
        e.commit();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
        try {
            Intent i = new Intent(AppsColorSettings.this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }


    /**
     * Starts an interstitial load and opens Previewkeyboard at once, without waiting for the ad;
     * what happens once the ad loads is left to ColorSettingsAdListener.
     */
    public void rate(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        try {
            Intent i = new Intent(AppsColorSettings.this, Previewkeyboard.class);
            startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }

    }

    /**
     * Tries the store app's market scheme first. Any exception from that start, such as no app
     * handling the scheme, falls back to the same listing as a web address.
     */
    public void ripple(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The listing is named by package id in the query parameter.
            intent.setData(Uri.parse("market://details?id=com.example.waterripple3dKeyBoard"));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.waterripple3dKeyBoard"));
            startActivity(intent);
        }

    }

    /**
     * Shows the system's input method chooser; if getting the service or showing the chooser
     * throws, the general settings screen opens instead.
     */
    public void input(View v) {

        try {
            InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        } catch (Exception e) {
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(settingsIntent);
        }
    }

    /**
     * Opens input method settings for a result with request code 0. That is the code
     * onActivityResult treats as a bitmap-in-extras result while pickerMode is 1.
     */
    public void keyboard(View v) {
        try {

            Intent i = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
            startActivityForResult(i, 0);

        } catch (Exception e) {
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(settingsIntent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the restart hint, records exitState 11 and finishes. Every key, back
        // included, returns false, so none is reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
            exitState = 11;
            finish();
        }

        return false;
    }

    /**
     * Only starts loading the interstitial; it opens no screen.
     */
    public void click2(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first; nothing below happens unless pickerMode is 1, whatever the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = null;

        if (pickerMode == 1) {
            switch (requestCode) {
                case 0:
                    if (resultCode == Activity.RESULT_OK) {
                        // Request code 0 reads a bitmap from the "data" extra. It replaces only
                        // the static currentBackground: nothing is written to preferences and
                        // LatinKeyboardView's drawable is left alone.
                        Bitmap bitmap = data.getExtras().getParcelable("data");
                        Log.d("hi", "hi");
                        currentBackground = new BitmapDrawable(bitmap);
                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri = data.getData();
                        String[] projection = {MediaStore.Images.Media.DATA};
                        // managedQuery leaves the cursor to the activity, so it is not closed
                        // here. The query asks only for the file path column of the returned
                        // content URI.
                        Cursor cursor = managedQuery(uri, projection, null, null, null);
                        // If the query gives no cursor, no file path or no row, imagePath stays
                        // null and nothing is saved.
                        if (cursor != null && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0 && cursor.moveToFirst()) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            imagePath = cursor.getString(column_index);
                        }
                        // A missing path or an undecodable file both leave bitmap null, and the
                        // break then skips every write below.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap == null) {
                            Toast.makeText(this, "This picture can't be used", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // The chained assignment puts one drawable in both statics, so the
                        // keyboard view and this screen share the new image right away.
                        LatinKeyboardView.backgroundDrawable = currentBackground = new BitmapDrawable(bitmap);
                        SharedPreferences sharedPreferences = getSharedPreferences("Score", Context.MODE_PRIVATE);
                        sharedPreferences.edit();
                        sharedPreferences.getInt("new", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // "new" = 11 together with "path" is exactly what onCreate's custom image
                        // branch reads on the next launch. commit writes both keys synchronously
                        // as a single edit.
                        editor.putInt("new", 11);
                        editor.putString("path", imagePath);
                        editor.commit();
                        // The saved image reaches the running keyboard only after a restart or an
                        // orientation change, which is what the hint says.
                        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
                        Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
