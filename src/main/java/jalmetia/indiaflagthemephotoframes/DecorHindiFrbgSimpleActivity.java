/*
 * Runs a photo-decorating screen built around editImage, a DraggableImageView that starts with a
 * transparent base bitmap and collects stickers. onCreate builds the views and the banner ad, and
 * wires the frame, background, text and save buttons to listener classes that each receive this
 * activity. Three panels share the bottom area: frameScroll, textContainer and stickerScroll.
 * rate, set and setwall make one of them visible and turn editing of editImage off or on. Stickers
 * come from drawables p1 to p40 and can be mirrored or removed. Styled text is set up in a dialog
 * that onActivityResult builds after a successful reply to request code 12, and onColorPicked then
 * recolours that dialog's text view.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.custom.BaseEditActivity;
import com.ktmt.vlcamera.custom.DraggableImageView;
import com.ktmt.vlcamera.editor.helper.EditActivityHelper;
import com.ktmt.vlcamera.editor.helper.GestureCallback;
import com.ktmt.vlcamera.sticker.BitmapSticker;

import java.io.File;

/**
 * The public methods below that take a View and are not wired in onCreate (delete, flip, flipv,
 * rate, set, setwall, shares and st1 to st40) have the public void (View) signature Android
 * requires of click handlers named in a layout. onClick from View.OnClickListener has an empty
 * body.
 */
public class DecorHindiFrbgSimpleActivity extends BaseEditActivity implements
        View.OnClickListener, ColorChangeListener {

    private static int defaultStyle = 1;
    private static int requestCodeResult = 111;
    private static int fontModeCount = 2;
    private static final String[] publishPermissions = { "publish_stream" };
    /**
     * These style fields are static, so every instance of the activity shares them and they
     * outlive it. Of them, this class writes only textColor, in onColorPicked; fontSize,
     * fontTypeface, shadowStep and selectedMode keep their initial values here.
     */
    public static int fontSize = 18;
    public static Typeface fontTypeface;
    public static int textColor = 0;
    public static double shadowStep = 0.01;
    public static int selectedMode = 0;
    Button facebookButton;
    HorizontalScrollView stickerScroll;
    ImageView backgroundView;
    /**
     * textLayout and drawnTextView are reassigned from the new dialog each time onActivityResult
     * builds one, so they always point at the views of the latest dialog.
     */
    LinearLayout textLayout;
    /**
     * set and shares both read fileName to build the path external storage directory, then
     * appName, then fileName. Within these methods it is never assigned, so both use whatever
     * value it holds when they run.
     */
    String fileName;
    /**
     * gestureFrameTop and gestureFrame are both looked up with R.id.iv_gesture1 in onCreate, so
     * they refer to the same FrameLayout.
     */
    public FrameLayout gestureFrameTop;
    FrameLayout gestureFrame;
    CustomTextView drawnTextView;

    DraggableImageView editImage;
    EditActivityHelper imageHelper;

    /**
     * Field initializers run when the activity object is constructed, before onCreate. The handler
     * therefore gets the activity before any view has been looked up.
     */
    GestureCallback touchHandler = new DefaultTouchHandler(this);
    public static String currentText;

    private SparseArray bitmapCache;
    /**
     * Set in onCreate to the decoded trans480 bitmap, but only if setImageBitmap did not throw.
     * Otherwise it stays null.
     */
    private Bitmap originalBitmap;

    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    int mode = 0;
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1.0f;
    private int savedWidth = 0;
    private int savedHeight = 0;
    int colorMode = 0;
    int frameIndex = 0;

    // Returns a new bitmap holding a copy of the given bitmap's pixels
    static Bitmap copyBitmap(Bitmap bitmap) {
        // The stride passed to getPixels and setPixels equals the width, so row y starts at index
        // y*width. A 3x2 bitmap fills 6 ints, and row 1 starts at index 3.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Bitmap.createBitmap(width, height, config) returns a mutable bitmap, which setPixels
        // needs. The copy takes the source's size and config.
        Bitmap copy = Bitmap.createBitmap(width, height, bitmap.getConfig());
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /**
     * Returns a mirrored copy of b and leaves b unchanged. Type 1 negates the y scale, flipping
     * top to bottom, and type 2 negates the x scale, mirroring left to right. Any other type
     * returns null before any work is done. With type 2, on a bitmap 100 pixels wide, column 0
     * ends up at column 99. createBitmap with a matrix lays the result out over the transformed
     * bounds, so the negative scale does not move the pixels off the new bitmap. The final true
     * turns on filtering.
     */
    public static Bitmap flip(Bitmap b, int type) {
        if (type != 1 && type != 2)
            return null;
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1, -1);
        } else if (type == 2) {
            matrix.preScale(-1, 1);
        }
        Bitmap flippedBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                b.getHeight(), matrix, true);
        return flippedBitmap;
    }

    private float scaleFactor = 1.0f;
    private float rotationAngle = 0;

    /**
     * Gives code outside the class access to editImage. The method is final, so subclasses cannot
     * replace it.
     */
    public final DraggableImageView getEditImage() {
        return editImage;
    }

    Bitmap previewBitmap = null;

    String sourceText = " ";
    private Bitmap tempBitmap = null;

    /**
     * appName and packageName hold "app" until onCreate replaces them. appName becomes the
     * app_name string, and it names the folder used by set and shares.
     */
    String appName = "app";
    String packageName = "app";

    private int modeIndex = 1;
    LinearLayout textContainer;
    HorizontalScrollView frameScroll;

    /**
     * Stores the chosen colour in the default shared preferences under "color" and in the static
     * textColor. drawnTextView is assigned only in onActivityResult, so this expects the text
     * dialog to have been built first.
     */
    @Override
    public final void onColorPicked(final int color) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("color", color);
        // commit writes synchronously, so the colour is saved before the view is updated below.
        editor.commit();
        DecorHindiFrbgSimpleActivity.textColor = color;
        // colorMode 0 sets the text colour. Any other value sets a shadow with radius 1 and offset
        // (1, 1) in the chosen colour. textColor is written in both cases, so after a shadow pick
        // it holds the shadow colour. Within this class colorMode is only given its initial value,
        // 0.
        if (colorMode == 0)
            drawnTextView.setTextColor(DecorHindiFrbgSimpleActivity.textColor);
        else
            drawnTextView.setShadowLayer(1, 1, 1, color);
    }

    /**
     * Removes whichever sticker editImage currently has selected, then redraws it.
     */
    public void delete(View v) {
        editImage.removeSelectedSticker();
        editImage.invalidate();

    }

    // flip
    public void flip(View v) {
        // Replaces the current sticker with a left-to-right mirror of its bitmap (type 2). Only
        // the mirrored bitmap is handed to the new BitmapSticker, so no other state of the removed
        // sticker is passed on by this code. Any exception is swallowed and nothing is shown.
        try {
            editImage.updateSelection();
            editImage.invalidate();
            Bitmap bit;
            // The mirrored bitmap is built before removeSelectedSticker, so it comes from the sticker that
            // is still current. If there is no current sticker, the exception is thrown here,
            // before anything is removed, and the catch leaves the image as it was.
            bit = DecorHindiFrbgSimpleActivity.flip(editImage.currentSticker.bitmap, 2);
            editImage.removeSelectedSticker();
            editImage.invalidate();
            BitmapSticker sticker = new BitmapSticker(bit);
            editImage.addSticker(sticker);
            editImage.invalidate();
        } catch (Exception e) {

        }

    }

    public void flipv(View v) {
        // Takes the same steps as flip(View) but uses type 1, so the current sticker is turned
        // upside down instead of mirrored sideways. The mirrored bitmap is again built before the
        // old sticker is removed.
        try {
            editImage.updateSelection();
            editImage.invalidate();
            Bitmap bit;
            bit = DecorHindiFrbgSimpleActivity.flip(editImage.currentSticker.bitmap, 1);
            editImage.removeSelectedSticker();
            editImage.invalidate();
            BitmapSticker sticker = new BitmapSticker(bit);
            editImage.addSticker(sticker);
            editImage.invalidate();

        } catch (Exception e) {

        }

    }

    /**
     * Text shown in the dialog's CustomTextView. It starts as "Hindi" and is replaced by the
     * returned "hindi" extra plus a space.
     */
    String hindiText = "Hindi";
    /**
     * Set at construction to this activity. onActivityResult uses it as the dialog's Context.
     */
    final Context context = this;

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        // super runs first for every result. Only a RESULT_OK reply to request code 12 goes on to
        // build the text dialog.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 12) {
            Bundle extras = data.getExtras();

            // A space is appended to the returned string before it is shown.
            hindiText = extras.getString("hindi") + " ";
            // Theme_Light makes the dialog fill the screen with the light theme. FEATURE_NO_TITLE
            // is requested before setContentView, because Android accepts window features only
            // before content is set.
            final Dialog dialog = new Dialog(context,
                    android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.drawtextcustom);

            textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
            drawnTextView = (CustomTextView) dialog
                    .findViewById(R.id.textView1);
            drawnTextView.setText(hindiText);
            final EditText input = (EditText) dialog
                    .findViewById(R.id.editText1);
            input.setHint("Type text here...");
            // The EditText is hidden, yet TextSyncWatcher2 is still attached to it below, and
            // SaveTextStickerListener is still given it.
            input.setVisibility(View.INVISIBLE);
            Button fontColor = (Button) dialog.findViewById(R.id.button1);
            fontColor.setText("Select a Font Color");

            // The font colour and shadow colour buttons each get their own listener holding this
            // activity. onColorPicked is the callback, and it picks text colour or shadow by
            // colorMode.
            fontColor.setOnClickListener(new FontColorClickListener(this));
            Button shadowColor = (Button) dialog.findViewById(R.id.button2);
            shadowColor.setText("Select Shadow Color");
            shadowColor.setOnClickListener(new ShadowColorClickListener(this));
            ImageView save = (ImageView) dialog.findViewById(R.id.ok);
            ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);

            TextView fonts1 = (TextView) dialog.findViewById(R.id.txt1);
            // Every label loads its own Typeface from assets, so each time the dialog opens there
            // are eighteen createFromAsset calls. Labels 1 to 8 use txt1.ttf to txt8.ttf, each
            // with the listener of the same number.
            Typeface type = Typeface.createFromAsset(getAssets(), "txt1.ttf");
            fonts1.setTypeface(type);
            fonts1.setOnClickListener(new TypefaceSelect1Listener(this));

            TextView fonts2 = (TextView) dialog.findViewById(R.id.txt2);
            Typeface type2 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
            fonts2.setTypeface(type2);
            fonts2.setOnClickListener(new TypefaceSelect2Listener(this));

            TextView fonts3 = (TextView) dialog.findViewById(R.id.txt3);
            Typeface type3 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
            fonts3.setTypeface(type3);
            fonts3.setOnClickListener(new TypefaceSelect3Listener(this));

            TextView fonts4 = (TextView) dialog.findViewById(R.id.txt4);
            Typeface type4 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
            fonts4.setTypeface(type4);
            fonts4.setOnClickListener(new TypefaceSelect4Listener(this));

            TextView fonts5 = (TextView) dialog.findViewById(R.id.txt5);
            Typeface type5 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
            fonts5.setTypeface(type5);
            fonts5.setOnClickListener(new TypefaceSelect5Listener(this));

            TextView fonts6 = (TextView) dialog.findViewById(R.id.txt6);
            Typeface type6 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
            fonts6.setTypeface(type6);
            fonts6.setOnClickListener(new TypefaceSelect6Listener(this));

            TextView fonts7 = (TextView) dialog.findViewById(R.id.txt7);
            Typeface type7 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
            fonts7.setTypeface(type7);
            fonts7.setOnClickListener(new TypefaceSelect7Listener(this));

            TextView fonts8 = (TextView) dialog.findViewById(R.id.txt8);
            Typeface type8 = Typeface.createFromAsset(getAssets(), "txt8.ttf");
            fonts8.setTypeface(type8);
            fonts8.setOnClickListener(new TypefaceSelect8Listener(this));

            TextView fonts9 = (TextView) dialog.findViewById(R.id.txt9);
            // From here on, labels reuse the font files. txt9 to txt14 use txt2 to txt7, txt15
            // uses txt1, and txt16 to txt18 use txt2 to txt4. In each case the listener's number
            // matches the font file the label is drawn with.
            Typeface type9 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
            fonts9.setTypeface(type9);
            fonts9.setOnClickListener(new TypefaceSelect2Listener(this));

            TextView fonts10 = (TextView) dialog.findViewById(R.id.txt10);
            Typeface type10 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
            fonts10.setTypeface(type10);
            fonts10.setOnClickListener(new TypefaceSelect3Listener(this));

            TextView fonts11 = (TextView) dialog.findViewById(R.id.txt11);
            Typeface type11 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
            fonts11.setTypeface(type11);
            fonts11.setOnClickListener(new TypefaceSelect4Listener(this));

            TextView fonts12 = (TextView) dialog.findViewById(R.id.txt12);
            Typeface type12 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
            fonts12.setTypeface(type12);
            fonts12.setOnClickListener(new TypefaceSelect5Listener(this));

            TextView fonts13 = (TextView) dialog.findViewById(R.id.txt13);
            Typeface type13 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
            fonts13.setTypeface(type13);
            fonts13.setOnClickListener(new TypefaceSelect6Listener(this));

            TextView fonts14 = (TextView) dialog.findViewById(R.id.txt14);
            Typeface type14 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
            fonts14.setTypeface(type14);
            fonts14.setOnClickListener(new TypefaceSelect7Listener(this));

            TextView fonts15 = (TextView) dialog.findViewById(R.id.txt15);
            Typeface type15 = Typeface.createFromAsset(getAssets(), "txt1.ttf");
            fonts15.setTypeface(type15);
            fonts15.setOnClickListener(new TypefaceSelect1Listener(this));

            TextView fonts16 = (TextView) dialog.findViewById(R.id.txt16);
            Typeface type16 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
            fonts16.setTypeface(type16);
            fonts16.setOnClickListener(new TypefaceSelect2Listener(this));

            TextView fonts17 = (TextView) dialog.findViewById(R.id.txt17);
            Typeface type17 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
            fonts17.setTypeface(type17);
            fonts17.setOnClickListener(new TypefaceSelect3Listener(this));

            TextView fonts18 = (TextView) dialog.findViewById(R.id.txt18);
            Typeface type18 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
            fonts18.setTypeface(type18);
            fonts18.setOnClickListener(new TypefaceSelect4Listener(this));

            // The save listener receives the hidden EditText and the dialog. The cancel listener
            // receives only the dialog.
            save.setOnClickListener(new SaveTextStickerListener(this, input,
                    dialog));
            cancel.setOnClickListener(new DialogDismissListener2(this, dialog));

            // The watcher is attached after every view has been set up, and the dialog is shown
            // last.
            input.addTextChangedListener(new TextSyncWatcher2(this, input));
            dialog.show();

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and the fullscreen flags are set before setContentView, because window
        // features must be requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.decorfrbgactivity_gesture);
        imageHelper = new EditActivityHelper(this);
        editImage = (DraggableImageView) this
                .findViewById(R.id.edit_imageview);
        // Runs only on API 23 and later. When PermissionHelper reports that storage permission is
        // missing, this branch shows a long toast with the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionHelper.checkStoragePermission(this)) {
                Toast.makeText(
                        getApplicationContext(),
                        "Read/Write images to Save in External Storage  permission for This App"
                        + "\n"
                                + getResources().getString(R.string.app_name),
                        Toast.LENGTH_LONG).show();
            }
        }

        // The banner is built in code from the ad unit string resource, given BannerAdListener,
        // added to rootViewGroup with full-width, wrap-height parameters, and then loaded.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId((getResources().getString(R.string.ad_unit_idb)));
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdListener(new BannerAdListener(this));
        LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        rootViewGroup.addView(mAdView, layoutParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        facebookButton = ((Button) findViewById(R.id.facebook));
        this.bitmapCache = new SparseArray();
        this.appName = this.getString(R.string.app_name);
        this.packageName = this.getPackageName();
        // The transparent trans480 drawable is the base image that stickers are placed on.
        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.trans480);
        // If setImageBitmap throws, the error is logged and originalBitmap stays null. "display
        // ok" is logged either way.
        try {
            editImage.setImageBitmap(bitmap);
            originalBitmap = bitmap;
        } catch (Exception e) {
            Log.v("EditActivityHelper", "some error occur");
            e.printStackTrace();
        }
        Log.i("EditActivityHelper", "display ok");

        frameScroll = (HorizontalScrollView) this.findViewById(R.id.scroll);
        stickerScroll = (HorizontalScrollView) this
                .findViewById(R.id.scrollstk);

        textContainer = (LinearLayout) this.findViewById(R.id.lineartxt);
        // The screen starts with the text panel and the sticker strip hidden. frameScroll keeps
        // the visibility set in the layout.
        textContainer.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);

        gestureFrameTop = (FrameLayout) findViewById(R.id.iv_gesture1);
        this.gestureFrame = (FrameLayout) this.findViewById(R.id.iv_gesture1);
        this.backgroundView = (ImageView) this.findViewById(R.id.imageView1);

        // Editing starts off. set, setwall and every st method turn it on, and rate turns it off
        // again.
        this.editImage.setEnabled(false);

        // Twelve frame buttons are wired here. fm1, fm2 and fm9 to fm12 use FrameClickListener
        // classes of the same number, fm3 to fm7 use BackgroundSelect8 to BackgroundSelect12, and
        // fm8 uses MoreBackgroundListener.
        ImageButton fm1 = (ImageButton) findViewById(R.id.fm1);
        ImageButton fm2 = (ImageButton) findViewById(R.id.fm2);
        ImageButton fm3 = (ImageButton) findViewById(R.id.fm3);
        ImageButton fm4 = (ImageButton) findViewById(R.id.fm4);
        ImageButton fm5 = (ImageButton) findViewById(R.id.fm5);
        ImageButton fm6 = (ImageButton) findViewById(R.id.fm6);
        ImageButton fm7 = (ImageButton) findViewById(R.id.fm7);
        ImageButton fm8 = (ImageButton) findViewById(R.id.fm8);
        ImageButton fm9 = (ImageButton) findViewById(R.id.fm9);
        ImageButton fm10 = (ImageButton) findViewById(R.id.fm10);
        ImageButton fm11 = (ImageButton) findViewById(R.id.fm11);
        ImageButton fm12 = (ImageButton) findViewById(R.id.fm12);
        fm1.setOnClickListener(new FrameClickListener1(this));
        fm2.setOnClickListener(new FrameClickListener2(this));

        fm3.setOnClickListener(new BackgroundSelect8Listener(this));
        fm4.setOnClickListener(new BackgroundSelect9Listener(this));
        fm5.setOnClickListener(new BackgroundSelect10Listener(this));
        fm6.setOnClickListener(new BackgroundSelect11Listener(this));
        fm7.setOnClickListener(new BackgroundSelect12Listener(this));
        fm8.setOnClickListener(new MoreBackgroundListener(this));

        fm9.setOnClickListener(new FrameClickListener9(this));
        fm10.setOnClickListener(new FrameClickListener10(this));
        fm11.setOnClickListener(new FrameClickListener11(this));
        fm12.setOnClickListener(new FrameClickListener12(this));
        // The text button and facebookButton are wired last. DecorSaveClickListener handles
        // facebookButton.
        Button texts = (Button) findViewById(R.id.button1);
        texts.setOnClickListener(new TextButtonClickListener(this));
        this.facebookButton.setOnClickListener(new DecorSaveClickListener(this));

    }

    /**
     * Switches to the frame strip. Only one of frameScroll, textContainer and stickerScroll is
     * visible at a time: this method shows the first, set() the second and setwall() the third.
     */
    public void rate(View v) {

        // Turning editing off here undoes what set, setwall and the sticker methods turn on.
        this.editImage.setEnabled(false);
        textContainer.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        frameScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the text panel, stores settings in "cube2settings", then starts the live wallpaper
     * flow.
     */
    public void set(View v) {
        this.editImage.setEnabled(true);
        stickerScroll.setVisibility(View.INVISIBLE);
        textContainer.setVisibility(View.VISIBLE);
        frameScroll.setVisibility(View.INVISIBLE);
        getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
        SharedPreferences.Editor editor2 = getSharedPreferences(
                "cube2settings", MODE_PRIVATE).edit();
        // Three keys are stored: "is" as false, "set_background" as "paths", and "pathsownkiss" as
        // the saved-image path.
        editor2.putBoolean("is", false);

        // save strings
        editor2.putString("set_background", "paths");

        // The path has the same shape as the file that shares sends: external storage directory,
        // appName, fileName.
        editor2.putString(
                 "pathsownkiss",
                 Environment.getExternalStorageDirectory() + "/"
                       + appName + "/" + this.fileName);

        // commit
        editor2.commit();
        Intent intent = new Intent();
        try {
            // On API 16 and later, the change-live-wallpaper screen opens with the component
            // filled in. Older versions open the general live wallpaper chooser and show a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component is built from this class's package and the canonical name of
                // BubbleWallpaperService, so the chooser opens with that wallpaper service already
                // selected.
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(DecorHindiFrbgSimpleActivity.class.getPackage()
                                .getName(), BubbleWallpaperService.class.getCanonicalName()));

                // Started with request code 0. onActivityResult acts only on request code 12, so
                // this result reaches super and nothing more.
                startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                // If no activity handles the chooser intent, the ActivityNotFoundException is
                // swallowed and the toast is not shown. The outer catch swallows any other
                // exception.
                try {
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(chooserIntent);
                    Toast.makeText(this.getApplicationContext(),
                            "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the sticker strip and turns editing on. Tapping a sticker then hides the strip again.
     */
    public void setwall(View v) {
        this.editImage.setEnabled(true);
        stickerScroll.setVisibility(View.VISIBLE);
        textContainer.setVisibility(View.INVISIBLE);
        frameScroll.setVisibility(View.INVISIBLE);

    }

    public void shares(View v) {

        // Sends the image at the same path set uses through an ACTION_SEND chooser. Any exception
        // is swallowed, so a failed share shows nothing.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            // The MIME type "image/jpg" is declared, and the file itself travels in EXTRA_STREAM.
            shareIntent.setType("image/jpg");

            shareIntent.putExtra(Intent.EXTRA_EMAIL,
                    "https://play.google.com/store/search?q=" + this.getPackageName() );
            shareIntent
                    .putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Example Developer");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Thanks");

            // The file is the appName folder under the external storage directory, plus fileName.
            // The logged fileName shows which file was sent.
            File f = new File(Environment
                    .getExternalStorageDirectory() + "/" + appName + "/",
                    this.fileName);

            Uri uri = Uri.fromFile(f);
            Log.d("imageopen", fileName + "");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // createChooser lets the user pick the receiving app. "Send Email" is only the
            // chooser's title.
            startActivity(Intent.createChooser(shareIntent, "Send Email"));
        } catch (final Exception e) {
        }

    }

    /**
     * Each st method follows one pattern. It hides the sticker strip, turns editing on, decodes
     * one drawable (p1 here), wraps it in a BitmapSticker, adds it and redraws. Every tap decodes
     * a fresh bitmap, so adding the same sticker twice gives two separate stickers.
     */
    public void st1(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        // decodeResource scales the drawable to the screen density, so the sticker's pixel size
        // depends on the device.
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st2(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st3(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p3);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    /**
     * Same steps as st1, with drawable p4.
     */
    public void st4(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p4);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st5(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p5);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st6(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st7(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st8(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p8);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st9(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p9);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    /**
     * Same steps as st1, with drawable p10. Only the drawable resource changes between st methods.
     */
    public void st10(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p10);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st11(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p11);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st12(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p12);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st13(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p13);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st14(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p14);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st15(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p15);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st16(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p16);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st17(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p17);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st18(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p18);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st19(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p19);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    /**
     * Same steps as st1, with drawable p20.
     */
    public void st20(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p20);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st21(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p21);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st22(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p22);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st23(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p23);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st24(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p24);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st25(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p25);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st26(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p26);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st27(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p27);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st28(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p28);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st29(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p29);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    /**
     * Same steps as st1, with drawable p30.
     */
    public void st30(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p30);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st31(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p31);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st32(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p32);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st33(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p33);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st34(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p34);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st35(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p35);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st36(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p36);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st37(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p37);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st38(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p38);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    public void st39(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p39);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

    /**
     * Last of the st methods. It takes the same steps as st1 with drawable p40, the highest
     * sticker resource used in this class.
     */
    public void st40(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.p40);
        BitmapSticker sticker = new BitmapSticker(bit);
        editImage.addSticker(sticker);
        editImage.invalidate();
    }

}
