/*
 * Acts as a menu screen: each public method that takes a View is a click handler that starts
 * another activity. The stateId extra tells Beautytipslist which list to show: 0 arati, 1 chalisa,
 * 2 puja, 3 mantras, 4 names. The back key does not leave directly; it builds a transparent exit
 * dialog with four image slots and with exit, cancel, rate and app-launch listeners that each get
 * this activity and, for most, the dialog. openStoreListing and world follow the same pattern: try
 * the store app's market link first, then a web link.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class PujaMainActivity extends Activity {

    /**
     * Fallback image for the fourth exit-dialog slot; used only when non-null.
     */
    Bitmap defaultBitmap;
    /**
     * Images for the four exit-dialog slots, numbered from the fourth down; none is assigned in
     * this class, so each slot keeps its layout image while its field is null.
     */
    Bitmap bitmapView4;
    Bitmap bitmapView3;
    Bitmap bitmapView2;
    Bitmap bitmapView1;

    private Button gestureImageButton;
    private Button imageMapGestureViewButton;
    private Button moreButton;

    /**
     * Set to 11 when the back key opens the exit dialog.
     */
    int exitState = 0;
    int clickCount = 0;

    /**
     * Compared with getPackageName() while the exit dialog is built.
     */
    String packageNameC = "h";
    String packageNameD = "h";
    String packageNameE = "h";
    String packageNameF = "h";
    String packageNameG = "h";
    String packageNameH = "h";
    String appPackageName = "sample.mycomputerthemefilemanager";

    String oneImageUrl = "http://photoapps.example/one.jpg";
    String twoImageUrl = "http://photoapps.example/two.jpg";
    String threeImageUrl = "http://photoapps.example/three.jpg";
    String fourImageUrl = "http://photoapps.example/four.jpg";
    String tenImageUrl = "http://photoapps.example/ten.jpg";
    String bannerImageUrl = "http://photoapps.example/bannerpc.jpg";


    /**
     * Opens the store details page for appPackageName. The market scheme goes to an installed
     * store app; if starting it throws, for example because no app handles that scheme, the same
     * id is opened as an https page instead.
     */
    final void openStoreListing(String appPackageName) {
        try {
            String str = "market://details?id=" + appPackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        } catch (Exception e) {
            String str = "https://play.google.com/store/apps/details?id=" + appPackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can no longer be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pujamactivity_main);

        gestureImageButton = (Button) findViewById(R.id.btn_gestureimage);
        moreButton = (Button) findViewById(R.id.more);
        // Labels set here override whatever text the layout gives these buttons.
        moreButton.setText("Ratings Please");

        gestureImageButton.setOnClickListener(new GestureImageClickListener(PujaMainActivity.this));

        imageMapGestureViewButton = (Button) findViewById(R.id.btn_imagemapgestureview);
        moreButton.setOnClickListener(new MoreButtonClickListener2(PujaMainActivity.this));

        imageMapGestureViewButton.setText("Lock Screen Settings");
        imageMapGestureViewButton.setOnClickListener(new LockScreenClickListener(PujaMainActivity.this));
    }

    public void arati(View view) {
        Intent intent = new Intent(this, Beautytipslist.class);
        intent.putExtra("stateId", 0);
        startActivity(intent);
    }

    public void chalisa(View view) {
        Intent intent = new Intent(this, Beautytipslist.class);
        intent.putExtra("stateId", 1);
        startActivity(intent);
    }

    public void colors(View view) {
        // Uses the same extra key, but ClrngPipMainActivity1 reads it, not Beautytipslist.
        Intent intent = new Intent(this, ClrngPipMainActivity1.class);
        intent.putExtra("stateId", 1);
        startActivity(intent);
    }

    public void decoration(View view) {
        Intent intent = new Intent(this, DecorHindiFrbgSimpleActivity.class);
        intent.putExtra("stateId", 0);
        startActivity(intent);
    }

    public void frames(View view) {
        // No paramName extra is passed, so PFMainActivity keeps its default Photoframe mode and
        // the layout's heading.
        Intent intent = new Intent(this, PFMainActivity.class);
        startActivity(intent);
    }

    public void mantras(View view) {
        Intent intent = new Intent(this, Beautytipslist.class);
        intent.putExtra("stateId", 3);
        startActivity(intent);
    }

    public void mycreations(View view) {
        Intent intent = new Intent(this, FrLoadTree.class);
        intent.putExtra("stateId", 0);
        startActivity(intent);
    }

    public void names(View view) {
        Intent intent = new Intent(this, Beautytipslist.class);
        intent.putExtra("stateId", 4);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back always opens this dialog instead of finishing; leaving is up to the
                // dialog's listeners.
                exitState = 11;
                // Inflated with no parent, because the dialog supplies its own container.
                View exitView = LayoutInflater.from(PujaMainActivity.this).
                        inflate(R.layout.exitpage, null);
                AlertDialog.Builder dialogBuilder =
                        new AlertDialog.Builder(PujaMainActivity.this, R.style.NewDialog);
                dialogBuilder.setView(exitView);
                // Cancelable, so back closes the dialog and the user stays on this screen.
                dialogBuilder.setCancelable(true);

                final AlertDialog alertDialog = dialogBuilder.create();
                // The attributes are read before show, changed below, and written back with
                // setAttributes before the dialog is shown.
                Window window = alertDialog.getWindow();
                WindowManager.LayoutParams windowParams = window.getAttributes();

                ImageView imageView11 = (ImageView) exitView.findViewById(R.id.lefle11);
                ImageView imageView12 = (ImageView) exitView.findViewById(R.id.lefle12);
                ImageView imageView13 = (ImageView) exitView.findViewById(R.id.lefle13);
                ImageView imageView14 = (ImageView) exitView.findViewById(R.id.lefle14);

                // Each slot takes its bitmap only when one exists. After each slot, a package
                // check that matches this app's package puts defaultBitmap into the fourth slot.
                // If every check fails and every bitmap is null, the layout's images stay.
                if (bitmapView4 != null) {
                    imageView14.setImageBitmap(bitmapView4);
                }
                if (packageNameF.equals(getPackageName())) {
                    if (defaultBitmap != null) {
                        imageView14.setImageBitmap(defaultBitmap);
                    }
                }

                if (bitmapView3 != null) {
                    imageView13.setImageBitmap(bitmapView3);
                }
                if (packageNameE.equals(getPackageName())) {
                    if (defaultBitmap != null) {
                        imageView14.setImageBitmap(defaultBitmap);
                    }
                }

                if (bitmapView2 != null) {
                    imageView12.setImageBitmap(bitmapView2);
                }
                if (packageNameD.equals(getPackageName())) {
                    if (defaultBitmap != null) {
                        imageView14.setImageBitmap(defaultBitmap);
                    }
                }

                if (bitmapView1 != null) {
                    imageView11.setImageBitmap(bitmapView1);
                }
                if (packageNameC.equals(getPackageName())) {
                    if (defaultBitmap != null) {
                        imageView14.setImageBitmap(defaultBitmap);
                    }
                }

                // One Animation instance drives all four slots, so they move in step.
                Animation animation = AnimationUtils.loadAnimation(PujaMainActivity.this, R.anim.somet);
                imageView11.startAnimation(animation);
                imageView12.startAnimation(animation);
                imageView13.startAnimation(animation);
                imageView14.startAnimation(animation);

                ImageView exitImage = (ImageView) exitView.findViewById(R.id.exit);
                ImageView cancelImage = (ImageView) exitView.findViewById(R.id.cancel);
                ImageView exit4Image = (ImageView) exitView.findViewById(R.id.exit4);
                ImageView rateImage = (ImageView) exitView.findViewById(R.id.rate);

                // The dialog is passed so these listeners can dismiss it; the rate listener only
                // needs the activity.
                exit4Image.setOnClickListener(new Exit4ClickListener(PujaMainActivity.this, alertDialog));
                rateImage.setOnClickListener(new RateClickListener(PujaMainActivity.this));
                exitImage.setOnClickListener(new PujaExitListener(PujaMainActivity.this, alertDialog));
                cancelImage.setOnClickListener(new ClearStateListener(PujaMainActivity.this, alertDialog));
                imageView11.setOnClickListener(new LaunchPrimaryAppListener(PujaMainActivity.this, alertDialog));
                imageView12.setOnClickListener(new LaunchSecondaryAppListener(PujaMainActivity.this, alertDialog));
                imageView13.setOnClickListener(new Lefle13ClickListener(PujaMainActivity.this, alertDialog));
                imageView14.setOnClickListener(new Lefle14ClickListener(PujaMainActivity.this, alertDialog));

                // Clearing dim-behind leaves the screen under the dialog at full brightness.
                windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                windowParams.gravity = Gravity.CENTER;

                alertDialog.setOnShowListener(new ExitDialogShowListener(PujaMainActivity.this, alertDialog));

                window.setAttributes(windowParams);
                // A transparent window background leaves only the exitpage layout visible, without
                // the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT)
                );
                alertDialog.show();
                break;
        }
        // false is returned for every key, including back after the dialog is shown.
        return false;
    }

    public void puja(View view) {
        Intent intent = new Intent(this, Beautytipslist.class);
        intent.putExtra("stateId", 2);
        startActivity(intent);
    }

    public void temple(View view) {
        // Start receives no extras.
        Intent intent = new Intent(this, Start.class);
        startActivity(intent);
    }

    public void world(View view) {
        // Same market-then-web sequence as openStoreListing, but with a fixed app id.
        try {
            String str = "market://details?id=" + "com.wala.worldcup";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        } catch (Exception e) {
            String str = "https://play.google.com/store/apps/details?id=" + "com.wala.worldcup";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }
}
