/*
 * An Android activity for building a photo frame picture. It shows a background chosen by the
 * integer "banner" extra and a frame bitmap in a DraggableImageView, and lets the user add bitmap
 * stickers from drawables or from a stored photo path, flip or delete the selected sticker, style
 * text in a dialog, share the saved image, or open the live wallpaper picker. Control arrives
 * through the layout's click handlers and through onActivityResult, which acts on request codes 12
 * (text) and 6 (photo). The handlers share the views found in onCreate, so onCreate must run
 * before any of them. The handlers switch modes by toggling the visibility of three panels: the
 * sticker strip, the text panel and the font strip.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.editor.helper.EditActivityHelper;
import com.ktmt.vlcamera.editor.helper.GestureCallback;
import com.ktmt.vlcamera.sticker.BitmapSticker;
import com.ktmt.vlcamera.custom.BaseEditActivity;
import com.ktmt.vlcamera.custom.DraggableImageView;

import java.io.File;

/**
 * The activity implements ColorChangeListener so a color picker can call onColorPicked. The many
 * small listener classes it creates are each given this activity as their argument.
 */
public class AppFrbgSimpleActivity extends BaseEditActivity implements View.OnClickListener, ColorChangeListener {
    private static int DEFAULT_MODE;
    private static int MODE_TWO;
    private static final String[] PERMISSIONS;
    private static int REQUEST_PHOTO;
    private static int REQUEST_TEXT;
    public static String currentText;
    public static int shadowMode;
    /**
     * Written by onColorPicked and also saved under the "color" default preference. Because it is
     * static, the last picked color outlives this activity instance within the same process.
     */
    public static int textColor;
    public static Typeface customTypeface;
    public static double scaleFactor = 0.01d;
    public static int textSize = 18;
    String appName;
    public FrameLayout gestureFrame;
    private Bitmap originalBitmap;
    private SparseArray stickerCache;
    AdView adView;
    ImageView backgroundView;
    /**
     * Set to this in the constructor and used as the context for the text dialog.
     */
    final Context context;
    DraggableImageView editImageView;
    EditActivityHelper imageHelper;
    String imageName;
    String hindiText;
    /**
     * Starts at DEFAULT_MODE, which the static block sets to 1.
     */
    private int currentMode;
    Bitmap previewBitmap;
    private Bitmap savedBitmap;
    Button facebookButton;
    Matrix flipMatrix;
    FrameLayout gestureLayout;
    GestureCallback imageEditCallback;
    private int pendingX;
    private int pendingY;
    Matrix rotateMatrix;
    HorizontalScrollView scrollFonts;
    HorizontalScrollView scrollStickers;
    String packageName;
    TextView textView;
    PointF touchEnd;
    float touchDistance;
    float touchRotation;
    float touchScale;
    PointF touchStart;
    int touchMode;
    LinearLayout textLayout;
    LinearLayout textPanel;
    /**
     * Both fields start at 0.
     */
    int fontMode;
    /**
     * onColorPicked reads this: 0 sends the picked color to the text itself, and any other value
     * sends it to the text shadow.
     */
    int colorMode;

    static {
        // REQUEST_PHOTO is assigned only here, so the REQUEST_PHOTO == 6 test in onActivityResult is
        // always true; that branch in effect checks only the result code and request code 6.
        DEFAULT_MODE = 1;
        REQUEST_TEXT = 111;
        MODE_TWO = 2;
        PERMISSIONS = new String[]{"publish_stream"};
        textColor = 0;
        shadowMode = 0;
        REQUEST_PHOTO = 6;
    }

    /**
     * Runs before onCreate, so it touches no views and only sets up plain values and matrices.
     * onCreate later replaces appName and packageName with the app name resource and the real
     * package name.
     */
    public AppFrbgSimpleActivity() {
        this.touchScale = 1.0f;
        this.touchRotation = 0.0f;
        this.flipMatrix = new Matrix();
        this.rotateMatrix = new Matrix();
        this.touchMode = 0;
        this.touchStart = new PointF();
        this.touchEnd = new PointF();
        this.touchDistance = 1.0f;
        // context is the activity itself, so anything that stores it holds a reference to this
        // activity.
        this.context = this;
        // The gesture callback is built here, before any view exists, and receives this activity.
        this.imageEditCallback = new FrameBgSimpleActivityListener(this);
        this.savedBitmap = null;
        this.hindiText = "Hindi";
        this.previewBitmap = null;
        this.currentMode = DEFAULT_MODE;
        this.appName = "examplestudio";
        this.packageName = "examplestudio";
        this.pendingX = 0;
        this.pendingY = 0;
        this.fontMode = 0;
        this.colorMode = 0;
    }

    // Copies the pixels of the given bitmap into a new bitmap of the same size and config
    static Bitmap copyBitmap(Bitmap src) {
        // Reads every pixel into a single int array of width*height entries and writes them into a
        // fresh bitmap. For example, a 1080x1920 bitmap needs 2,073,600 ints, about 8 MB, held on
        // top of both bitmaps.
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        // createBitmap with a width, height and config returns a mutable bitmap, so the copy can
        // be edited even when the source cannot.
        Bitmap copy = Bitmap.createBitmap(width, height, src.getConfig());
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /**
     * Type 1 mirrors top to bottom by scaling y by -1, and type 2 mirrors left to right by scaling
     * x by -1. Any other type returns null without creating a bitmap.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type != 2) {
            return null;
        }
        else {
            matrix.preScale(-1.0f, 1);
        }
        // createBitmap applies the matrix and then moves the result back into a bitmap with the
        // source's width and height. Filtering is on.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


    /**
     * Returns the view found in onCreate. The value is null if this is called before onCreate.
     */
    public final DraggableImageView getEditImageView() {
        return this.editImageView;
    }

    @Override
    public final void onColorPicked(int color) {
        // commit writes the preference synchronously on the calling thread, before the text is
        // recolored.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).commit();
        textColor = color;
        // mode 0 colors the text itself, any other mode colors its shadow
        if (colorMode == 0) {
            this.textView.setTextColor(textColor);
        } else {
            // Uses a shadow of radius 1 offset by (1,1) pixels. Each call replaces any shadow set
            // before, so only the last shadow color shows.
            this.textView.setShadowLayer(1.0f, 1.0f, 1.0f, textColor);
        }


    }

    public void addphotos(View v) {
    }

    public void delete(final View v) { // delete button
        // Removes whatever sticker the view marks as selected, then redraws so the removal shows
        // at once.
        this.editImageView.removeSelectedSticker();
        this.editImageView.invalidate();
    }

    public void flip(final View v) { // flip button
        try {
            // Type 2 mirrors the bitmap left to right. If currentSticker is null, reading its
            // bitmap throws, and the catch below ends the method before anything is removed.
            Bitmap b = flip(this.editImageView.currentSticker.bitmap, 2);
            // The flipped copy is made before the old sticker is removed, so a failure while
            // flipping leaves the old sticker in place.
            this.editImageView.removeSelectedSticker();
            this.editImageView.invalidate();
            // The flipped bitmap goes into a brand-new sticker. Nothing here carries the old
            // sticker's position, scale or rotation over to it.
            BitmapSticker sticker = new BitmapSticker(b);
            editImageView.addSticker(sticker);
            editImageView.invalidate();

            return;
        } catch (Exception e) {
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so the base activity can see every result before this method
        // acts on it.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 returns a string under the "hindi" extra, shown as the text to style.
        if (resultCode == RESULT_OK && requestCode == 12) {
            // One trailing space, as the other editors add, so an empty text still has a width.
            hindiText = data.getExtras().getString("hindi") + " ";


            // The dialog uses the platform light theme. The text dialog is rebuilt from scratch
            // every time request 12 returns OK.
            final Dialog dialog = new Dialog(this.context, android.R.style.Theme_Light);
            // The title bar has to be removed before setContentView, or the dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requestWindowFeature on the line above has to run before this call.
            dialog.setContentView(R.layout.drawtextcustom);
            textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);

            // Kept in a field, not a local, so that onColorPicked can recolor this preview while
            // the dialog is open.
            textView = (TextView) dialog.findViewById(R.id.textView1);
            textView.setText(hindiText);
            final EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
            editText1.setHint("Type text here...");
            // The edit field is hidden, but it is still passed to the ok listener and to the text
            // watcher below.
            editText1.setVisibility(View.INVISIBLE);
            final Button button1 = (Button) dialog.findViewById(R.id.button1);
            button1.setText("Select a Font Color");
            // Each color button gets its own listener class built with this activity. The
            // text-or-shadow choice is made later in onColorPicked from colorMode.
            button1.setOnClickListener(new ColorMode0ClickListener(this));
            final Button button2 = (Button) dialog.findViewById(R.id.button2);
            button2.setText("Select Shadow Color");
            button2.setOnClickListener(new ColorMode1ClickListener(this));
            final ImageView ok = (ImageView) dialog.findViewById(R.id.ok);
            final ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
            final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
            // Each of the 18 font samples, txt1 to txt18, loads its matching asset file, txt1.ttf
            // to txt18.ttf, and shows itself in that face. createFromAsset throws if a file cannot
            // be loaded, which stops the dialog from being built.
            Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "txt1.ttf");
            txt1.setTypeface(custom_font1);
            // The font listeners receive only this activity, not the Typeface loaded here.
            txt1.setOnClickListener(new Font1ClickListener(this));
            final TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
            Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
            txt2.setTypeface(custom_font2);
            txt2.setOnClickListener(new Font2ClickListener(this));
            final TextView txt3 = (TextView) dialog.findViewById(R.id.txt3);
            final Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
            txt3.setTypeface(custom_font3);
            txt3.setOnClickListener(new Font3ClickListener(this));
            final TextView txt4 = (TextView) dialog.findViewById(R.id.txt4);
            Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
            txt4.setTypeface(custom_font4);
            txt4.setOnClickListener(new Font4ClickListener(this));
            final TextView txt5 = (TextView) dialog.findViewById(R.id.txt5);
            Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
            txt5.setTypeface(custom_font5);
            txt5.setOnClickListener(new Font5ClickListener(this));
            final TextView txt6 = (TextView) dialog.findViewById(R.id.txt6);
            Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
            txt6.setTypeface(custom_font6);
            txt6.setOnClickListener(new Font6ClickListener(this));
            final TextView txt7 = (TextView) dialog.findViewById(R.id.txt7);
            Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
            txt7.setTypeface(custom_font7);
            txt7.setOnClickListener(new Font7ClickListener(this));
            final TextView txt8 = (TextView) dialog.findViewById(R.id.txt8);
            Typeface custom_font8 = Typeface.createFromAsset(getAssets(), "txt8.ttf");
            txt8.setTypeface(custom_font8);
            txt8.setOnClickListener(new Font8ClickListener(this));
            final TextView txt9 = (TextView) dialog.findViewById(R.id.txt9);
            Typeface custom_font9 = Typeface.createFromAsset(getAssets(), "txt9.ttf");
            txt9.setTypeface(custom_font9);
            txt9.setOnClickListener(new Font9ClickListener(this));
            final TextView txt10 = (TextView) dialog.findViewById(R.id.txt10);
            Typeface custom_font10 = Typeface.createFromAsset(getAssets(), "txt10.ttf");
            txt10.setTypeface(custom_font10);
            txt10.setOnClickListener(new Font10ClickListener(this));
            final TextView txt11 = (TextView) dialog.findViewById(R.id.txt11);
            final Typeface custom_font11 = Typeface.createFromAsset(getAssets(), "txt11.ttf");
            txt11.setTypeface(custom_font11);
            txt11.setOnClickListener(new Font11ClickListener(this));
            final TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
            Typeface custom_font12 = Typeface.createFromAsset(getAssets(), "txt12.ttf");
            txt12.setTypeface(custom_font12);
            txt12.setOnClickListener(new Font12ClickListener(this));
            final TextView txt13 = (TextView) dialog.findViewById(R.id.txt13);
            Typeface custom_font13 = Typeface.createFromAsset(getAssets(), "txt13.ttf");
            txt13.setTypeface(custom_font13);
            txt13.setOnClickListener(new Font13ClickListener(this));
            final TextView txt14 = (TextView) dialog.findViewById(R.id.txt14);
            Typeface custom_font14 = Typeface.createFromAsset(getAssets(), "txt14.ttf");
            txt14.setTypeface(custom_font14);
            txt14.setOnClickListener(new Font14ClickListener(this));
            final TextView txt15 = (TextView) dialog.findViewById(R.id.txt15);
            final Typeface custom_font15 = Typeface.createFromAsset(getAssets(), "txt15.ttf");
            txt15.setTypeface(custom_font15);
            txt15.setOnClickListener(new Font15ClickListener(this));
            final TextView txt16 = (TextView) dialog.findViewById(R.id.txt16);
            Typeface custom_font16 = Typeface.createFromAsset(getAssets(), "txt16.ttf");
            txt16.setTypeface(custom_font16);
            txt16.setOnClickListener(new Font16ClickListener(this));
            final TextView txt17 = (TextView) dialog.findViewById(R.id.txt17);
            Typeface custom_font17 = Typeface.createFromAsset(getAssets(), "txt17.ttf");
            txt17.setTypeface(custom_font17);
            txt17.setOnClickListener(new Font17ClickListener(this));
            final TextView txt18 = (TextView) dialog.findViewById(R.id.txt18);
            Typeface custom_font18 = Typeface.createFromAsset(getAssets(), "txt18.ttf");
            txt18.setTypeface(custom_font18);
            txt18.setOnClickListener(new Font18ClickListener(this));
            // The ok listener gets the hidden edit field and the dialog. The cancel listener gets
            // only the dialog.
            ok.setOnClickListener(new CaptureConfirmListener(this, editText1, dialog));
            cancel.setOnClickListener(new DismissDialogListener(this, dialog));

            // The watcher is attached after all the listeners and just before the dialog is shown.
            editText1.addTextChangedListener(new TextSyncWatcher4(this, editText1));
            // show returns at once. The rest of this method keeps running while the dialog is up.
            dialog.show();


        }
        if (AppFrbgSimpleActivity.REQUEST_PHOTO == 6 && resultCode == RESULT_OK) {
            // Any request other than 6, including the 12 handled above, returns here.
            if (requestCode != AppFrbgSimpleActivity.REQUEST_PHOTO) {
                return;
            }
            // The image path comes from the "cpath" preference, not from the result intent.
            final SharedPreferences score = this.getSharedPreferences("Score", Context.MODE_PRIVATE);
            score.getInt("new", 3);
            // The default "3" is one character long, so a missing path fails the length > 3 test
            // below. A stored path such as "/sdcard/a.jpg" passes.
            String imagePath = score.getString("cpath", "3");
            if (imagePath.length() > 3) {
                // The bitmap is decoded at full size from the file.
                Bitmap photo = BitmapFactory.decodeFile(imagePath);
                // Enabling the view lets the new photo sticker be dragged. The text panel and font
                // strip are hidden, while the sticker strip keeps its current visibility.
                this.editImageView.setEnabled(true);
                textPanel.setVisibility(View.INVISIBLE);
                scrollFonts.setVisibility(View.INVISIBLE);

                // The photo becomes a sticker like the drawable ones, so delete and flip act on it
                // in the same way.
                final BitmapSticker sticker = new BitmapSticker(photo);
                this.editImageView.addSticker(sticker);
                this.editImageView.invalidate();

                return;
            }
        }
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The two window changes that follow must come before setContentView, because
        // requestWindowFeature fails once content is set.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.appfrbgsimpleactivity);
        this.imageHelper = new EditActivityHelper(this);
        this.editImageView = (DraggableImageView) this.findViewById(R.id.edit_imageview);
        this.adView = new AdView(this);
        // The ad unit id comes from a string resource, so it can be changed without editing this
        // code.
        this.adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        // The listener is set before loadAd so it is in place for the first load.
        this.adView.setAdListener(new BannerAdListener(this));
        final LinearLayout rootLayout = (LinearLayout) this.findViewById(R.id.rootViewGroup);
        // The banner spans the root layout below its existing children.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is added to the existing layout at run time rather than declared in the XML.
        rootLayout.addView(this.adView, params);
        // The request is built with default options.
        this.adView.loadAd(new AdRequest.Builder().build());


        this.facebookButton = (Button) this.findViewById(R.id.facebook);

        // The sparse array starts empty.
        this.stickerCache = new SparseArray();
        this.appName = this.getString(R.string.app_name);
        this.packageName = this.getPackageName();
        this.gestureLayout = (FrameLayout) this.findViewById(R.id.iv_gesture1);
        this.backgroundView = (ImageView) this.findViewById(R.id.imageView1);
        // Editing stays off until a sticker or panel handler calls setEnabled(true).
        this.editImageView.setEnabled(false);

        // With no extras, the background keeps whatever the layout gives it, and the scale type is
        // not changed.
        final Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // getInt returns 0 when "banner" is absent, and 0 matches neither chain below.
            final int i = b.getInt("banner");
            // Values 1 to 10 choose sb1 to sb10, and 26 to 30 choose g1 to g5. Values 11 to 25,
            // and any value outside both chains, leave the background unchanged. For example,
            // banner 28 selects g3.
            if (i == 1) {
                this.backgroundView.setBackgroundResource(R.drawable.sb1);
            } else if (i == 2) {
                this.backgroundView.setBackgroundResource(R.drawable.sb2);
            } else if (i == 3) {
                this.backgroundView.setBackgroundResource(R.drawable.sb3);
            } else if (i == 4) {
                this.backgroundView.setBackgroundResource(R.drawable.sb4);
            } else if (i == 5) {
                this.backgroundView.setBackgroundResource(R.drawable.sb5);
            } else if (i == 6) {
                this.backgroundView.setBackgroundResource(R.drawable.sb6);
            } else if (i == 7) {
                this.backgroundView.setBackgroundResource(R.drawable.sb7);
            } else if (i == 8) {
                this.backgroundView.setBackgroundResource(R.drawable.sb8);
            } else if (i == 9) {
                this.backgroundView.setBackgroundResource(R.drawable.sb9);
            } else if (i == 10) {
                this.backgroundView.setBackgroundResource(R.drawable.sb10);
            } else if (i == 26) {
                this.backgroundView.setBackgroundResource(R.drawable.g1);
            } else if (i == 27) {
                this.backgroundView.setBackgroundResource(R.drawable.g2);
            } else if (i == 28) {
                this.backgroundView.setBackgroundResource(R.drawable.g3);
            } else if (i == 29) {
                this.backgroundView.setBackgroundResource(R.drawable.g4);
            } else if (i == 30) {
                this.backgroundView.setBackgroundResource(R.drawable.g5);
            }


            // This second chain stands apart from the first, but 31 to 35 match nothing above, so
            // each value sets at most one background. For example, banner 33 selects g8.
            if (i == 31) {
                this.backgroundView.setBackgroundResource(R.drawable.g6);
            } else if (i == 32) {
                this.backgroundView.setBackgroundResource(R.drawable.g7);
            } else if (i == 33) {
                this.backgroundView.setBackgroundResource(R.drawable.g8);
            } else if (i == 34) {
                this.backgroundView.setBackgroundResource(R.drawable.g9);
            } else if (i == 35) {
                this.backgroundView.setBackgroundResource(R.drawable.g10);
            }


            // FIT_CENTER is applied only when extras are present.
            this.editImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The frame bitmap is decoded from the drawable with density scaling.
        final Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.sbt);
        try {
            this.editImageView.setImageBitmap(bitmap);
            // originalBitmap is set only if setImageBitmap did not throw.
            this.originalBitmap = bitmap;
        } catch (Exception e) {
            // A failure is logged and the activity carries on without a frame image.
            Log.v("EditActivityHelper", "some error occur");
            e.printStackTrace();
        }
        Log.i("EditActivityHelper", "display ok");

        // Starting panel state: the sticker strip is visible, and the text panel and font strip
        // are hidden.
        this.scrollFonts = (HorizontalScrollView) this.findViewById(R.id.scroll);
        this.scrollStickers = (HorizontalScrollView) this.findViewById(R.id.scrollstk);
        textPanel = (LinearLayout) this.findViewById(R.id.lineartxt);
        textPanel.setVisibility(View.INVISIBLE);
        this.scrollStickers.setVisibility(View.VISIBLE);
        this.scrollFonts.setVisibility(View.INVISIBLE);
        // gestureFrame and gestureLayout both hold the same view, iv_gesture1.
        this.gestureFrame = (FrameLayout) this.findViewById(R.id.iv_gesture1);
        final Button btn1 = (Button) this.findViewById(R.id.button1);
        // button1 in the activity layout saves the picture. This is a different button1 from the
        // one in the text dialog.
        btn1.setOnClickListener(new AppSaveClickListener(this));
        // This button's listener is built with this activity.
        this.facebookButton.setOnClickListener(new LaunchMainActivityListener(this));
    }

    public void rate(final View v) {
        // Only finishes the activity, so the user returns to the previous one on the back stack.
        this.finish();
    }

    public void set(final View v) {
        // Shows the text panel, hides the sticker and font strips, writes the wallpaper settings,
        // then opens the live wallpaper screen.
        this.editImageView.setEnabled(true);
        scrollStickers.setVisibility(View.INVISIBLE);
        textPanel.setVisibility(View.VISIBLE);
        scrollFonts.setVisibility(View.INVISIBLE);

        this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
        // A fresh editor is taken, and only this one is committed.
        final SharedPreferences.Editor editor = this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is", false);
        // set_background gets the fixed string "paths", and pathsownkiss gets the full file path.
        editor.putString("set_background", "paths");
        // The path is built from appName and imageName under external storage; imageName is the
        // name of the last picture saved with button1 (AppSaveClickListener).
        editor.putString("pathsownkiss", Environment.getExternalStorageDirectory() + "/" + this.appName + "/" + this.imageName);
        // commit writes the values synchronously, so they are stored before the wallpaper intent
        // is sent.
        editor.commit();
        final Intent i = new Intent();
        try {
            // On API 16 and up, the change-live-wallpaper action names the wallpaper service
            // directly. Older versions open the general live wallpaper chooser instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The package comes from this class's package and the class name from
                // BubbleWallpaperService. Together they must match the service as declared in the
                // manifest for the system to find it.
                final ComponentName component = new ComponentName(AppFrbgSimpleActivity.class.getPackage().getName(), BubbleWallpaperService.class.getCanonicalName());
                i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
                // Request code 0 is not one of the codes onActivityResult acts on (12 and 6), so
                // the result of this screen is ignored.
                this.startActivityForResult(i, 0);
                i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                return;
            }
            try {
                final Intent i2 = new Intent();
                i2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                // The toast appears only after startActivity returns without throwing.
                this.startActivity(i2);
                Toast.makeText(this.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                return;
            }
        } catch (Exception e) {
            // Any other failure while building or sending the intent also ends the method
            // silently.
            return;
        }
    }

    public void setwall(final View v) {
        // Switches back to sticker mode: the sticker strip is shown, and the text panel and font
        // strip are hidden.
        this.editImageView.setEnabled(true);
        scrollStickers.setVisibility(View.VISIBLE);
        textPanel.setVisibility(View.INVISIBLE);
        scrollFonts.setVisibility(View.INVISIBLE);
    }

    public void shares(final View v) {
        try {
            // The intent is sent with the "image/jpg" MIME type and shown through a chooser.
            final Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("image/jpg");
            email.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q=" + this.getPackageName());
            email.putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Example Studio");
            email.putExtra(Intent.EXTRA_TEXT, "Thanks");
            // Uses the same directory as set(): the appName folder under external storage, with
            // imageName as the file. If imageName is null, the File constructor throws
            // NullPointerException, the empty catch swallows it, and nothing is shared.
            final File file1 = new File(Environment.getExternalStorageDirectory() + "/" + this.appName + "/", this.imageName);
            Log.d("imageopen", "" + this.imageName);
            final Uri uri = Uri.fromFile(file1);
            email.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser lets the user pick the receiving app each time.
            this.startActivity(Intent.createChooser(email, "Send Email"));
        } catch (Exception ez) {
        }
    }

    public void st1(final View view) {
        // Every stN handler works the same way: it hides the sticker strip, enables editing and
        // adds drawable pN as a new sticker. For example, st1 adds p1 and st40 adds p40. To pick a
        // second sticker, the user has to show the strip again, for example through setwall.
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        // decodeResource makes a new density-scaled bitmap on each call, so adding the same
        // sticker twice holds two separate bitmaps.
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p1);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        // invalidate is needed so the view redraws with the new sticker.
        this.editImageView.invalidate();
    }

    public void st10(final View view) {
        // The strip is hidden before the sticker is added, so it closes even if decoding fails.
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        // Drawable p10, not p1, even though this handler sits next to st1 in the file.
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p10);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st11(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p11);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st12(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p12);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st13(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p13);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st14(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p14);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st15(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p15);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st16(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p16);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st17(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p17);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st18(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p18);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st19(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p19);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st2(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p2);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st20 follows the same steps as st1 with drawable p20.
     */
    public void st20(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p20);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st21(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p21);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st22(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p22);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st23(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p23);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st24(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p24);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st25(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p25);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st26 adds drawable p26.
     */
    public void st26(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p26);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st27(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p27);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st28(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p28);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st29(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p29);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st3(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p3);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st30 adds drawable p30, following the same steps as every other stN handler.
     */
    public void st30(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p30);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st31(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p31);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st32(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p32);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st33(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p33);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st34(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p34);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st35(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p35);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st36 adds drawable p36.
     */
    public void st36(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p36);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st37(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p37);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st38(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p38);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st39(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p39);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st4(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p4);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st40 is the highest-numbered handler and adds drawable p40.
     */
    public void st40(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p40);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st5 adds drawable p5.
     */
    public void st5(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p5);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st6(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p6);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st7(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p7);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    public void st8(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p8);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

    /**
     * st9 is the last handler in the file and adds drawable p9. The handlers are ordered by their
     * names as text, not by number.
     */
    public void st9(final View view) {
        scrollStickers.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        final Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.drawable.p9);
        final BitmapSticker sticker = new BitmapSticker(b);
        this.editImageView.addSticker(sticker);
        this.editImageView.invalidate();
    }

}
