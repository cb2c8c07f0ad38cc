/*
 * Provides a full-screen editor where the user places stickers over a starting picture, picks one
 * of twelve frames and adds styled text. The forty stN handlers each turn a drawable into a
 * BitmapSticker on editImage, while delete, flip and flipv act on the sticker that view has
 * selected. A successful result with request code 12 opens a dialog holding the returned text,
 * eighteen font labels and two color buttons, and onColorPicked then paints that dialog's preview,
 * so a dialog must exist before a color arrives. rate, set and setwall switch the visible panel,
 * and set and shares build one storage path from appName and fileName.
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
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.TextView;
import android.widget.Toast;

import com.ktmt.vlcamera.custom.BaseEditActivity;
import com.ktmt.vlcamera.custom.DraggableImageView;
import com.ktmt.vlcamera.editor.helper.EditActivityHelper;
import com.ktmt.vlcamera.editor.helper.GestureCallback;
import com.ktmt.vlcamera.sticker.BitmapSticker;

import java.io.File;

/**
 * Implements ColorChangeListener through onColorPicked and View.OnClickListener through an empty
 * onClick.
 */
public class ClrngHindiFrbgSimpleActivity  extends BaseEditActivity 

implements View.OnClickListener, ColorChangeListener 

{

 

 /**
  * Copied into mode when the activity is constructed; the shown code reads it nowhere else.
  */
 private static int defaultMode = 1;
 /**
  * Static fields such as currentText, customFont, fontSize and textColor are shared by every
  * instance of this activity and keep their values after it is destroyed, for as long as the
  * process lives.
  */
 public static String currentText;
 public static Typeface customFont;
 private static int hindiRequestCode = 111;
 private static int flipType = 2;

 private static final String[] PERMISSIONS = new String[]{"publish_stream" };

 /**
  * Name of the image file under the appName folder on external storage; set and shares both build
  * their path from it, and neither of them assigns it.
  */
 String fileName;

 /**
  * Returns a mutable pixel copy of the given bitmap.
  */
 static Bitmap copyBitmap(Bitmap src) {
  // A 480 by 480 source needs 230,400 ints, about 0.9 MB, on top of both bitmaps; width times
  // height is int arithmetic, so sizes past about 46,340 pixels square overflow it.
  int width = src.getWidth();
  int height = src.getHeight();
  int[] pixels = new int[width * height];
  src.getPixels(pixels, 0, width, 0, 0, width, height);
  // The copy takes the source's config, so the pixel format matches, and a bitmap made this way is
  // mutable, which setPixels needs.
  Bitmap copy = Bitmap.createBitmap(width, height, src.getConfig());
  copy.setPixels(pixels, 0, width, 0, 0, width, height);
  return copy;
 }

 /**
  * Mirrors the bitmap: type 1 flips it vertically, type 2 horizontally.
  * Any other type returns null.
  */
 public static Bitmap flip(Bitmap src, int type) {
  // create new matrix for transformation
  Matrix matrix = new Matrix();

  // preScale on a fresh identity matrix gives a plain mirror about the origin; createBitmap shifts
  // the mirrored pixels back into positive coordinates, so a 300 by 200 source gives a 300 by 200
  // result, filtered because the last argument is true.
  if (type == 1) {
   // if vertical
   matrix.preScale(1.0f, -1.0f);
  } else if (type == 2) {
   // if horizonal
   matrix.preScale(-1.0f, 1.0f);
  } else {
   // Callers in this class pass only 1 or 2, so this branch is not reached from here.
   return null;
  }

  // return transformed image
  return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
    matrix, true);
 }

 EditActivityHelper helper;
 private Bitmap originalBitmap;
 /**
  * The sticker canvas: every stN method adds to it, and delete, flip and flipv act on its selected
  * sticker. It starts disabled and rate disables it again, while set, setwall and every stN enable
  * it.
  */
 DraggableImageView editImage;

 private SparseArray cache;
 /**
  * gestureFrame and gestureLayout are both bound in onCreate to the one iv_gesture1 view, so
  * either name reaches the same FrameLayout.
  */
 public FrameLayout gestureFrame;

 /**
  * As a field initializer this runs during construction, before onCreate has looked up any view,
  * so the listener gets this activity while its views are still null.
  */
 GestureCallback gestureCallback = new ImageGestureListener(this);

 HorizontalScrollView frameScroll;
 HorizontalScrollView stickerScroll;
 LinearLayout textPanel;
 public static  int fontSize = 18;

 Button facebookButton;

 private float scale =1f;
 private float rotation =0f;
 Bitmap cachedBitmap = null;

 FrameLayout gestureLayout;


 /**
  * Preview text in the newest text dialog; it stays null until onActivityResult first builds a
  * dialog, and onColorPicked depends on that.
  */
 CustomTextView previewText;

 /**
  * Last color passed to onColorPicked, which also saves it under the key color in the default
  * preferences; 0 until a color is picked.
  */
 static public int textColor = 0;

    static public double tolerance = 0.01;

        static public int selectedIndex = 0;

    LinearLayout textLayout;

    ImageView backgroundView;
     String separator = " ";

    private Bitmap pendingBitmap = null;

 /**
  * Replaced in onCreate by the app_name string, then used as the folder name under external
  * storage in set and shares.
  */
 String appName = "app";
 String packageName = "app";

        private int mode = defaultMode;

        Matrix drawMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    int touchMode=0;
    PointF startPoint=new PointF();
    PointF midPoint=new PointF();
    float oldDist=1f;
 /**
  * The activity itself, held in a final field; onActivityResult builds its dialog on it.
  */
 final Context context= this;
 private int lastX=0;
 private int lastY=0;

@Override
 protected void onCreate(Bundle savedInstanceState) {
 // requestWindowFeature must come before setContentView, since Android refuses window features
 // once content has been added; the fullscreen flag hides the status bar.
 super.onCreate(savedInstanceState);

 this.requestWindowFeature(Window.FEATURE_NO_TITLE);

 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

 setContentView(R.layout.clrngfrbgactivity_gesture);

 helper = new EditActivityHelper(this);

 editImage = (DraggableImageView) findViewById(R.id.edit_imageview);

 facebookButton = (Button) findViewById(R.id.facebook);

 cache = new SparseArray();

 appName = getString(R.string.app_name);

 packageName = getPackageName();

    // trans480 is the starting picture, and the same bitmap is also kept in originalBitmap. The
    // catch only logs, so if setImageBitmap throws, originalBitmap stays null.
    Bitmap bmp=BitmapFactory.decodeResource(getResources(), R.drawable.trans480);
    try{

        editImage.setImageBitmap(bmp);
originalBitmap=bmp;
     }  catch(Exception ex){
  Log.v("EditActivityHelper", "some error occur");
  ex.printStackTrace();
 }
 // Logged whether or not the catch above ran.
 Log.i("EditActivityHelper", "display ok");
 frameScroll=(HorizontalScrollView)findViewById(R.id.scroll);
    stickerScroll=(HorizontalScrollView)findViewById(R.id.scrollstk);

    textPanel=(LinearLayout)findViewById(R.id.lineartxt);
 // At start the text panel and sticker strip are hidden and the editor is disabled, while
 // frameScroll keeps its layout visibility. rate, set and setwall each leave exactly one of the
 // three panels visible.
 textPanel.setVisibility(View.INVISIBLE);
 stickerScroll.setVisibility(View.INVISIBLE);
 gestureFrame=(FrameLayout)findViewById(R.id.iv_gesture1);
 gestureLayout=(FrameLayout)findViewById(R.id.iv_gesture1);
 backgroundView =(ImageView)findViewById(R.id.imageView1);
 editImage.setEnabled(false);
 ImageButton frame1=(ImageButton)findViewById(R.id.fm1);
    ImageButton frame2=(ImageButton)findViewById(R.id.fm2);

    ImageButton frame3=(ImageButton)findViewById(R.id.fm3);

    ImageButton frame4=(ImageButton)findViewById(R.id.fm4);
    ImageButton frame5=(ImageButton)findViewById(R.id.fm5);

    ImageButton frame6=(ImageButton)findViewById(R.id.fm6);


    ImageButton frame7=(ImageButton)findViewById(R.id.fm7);
    ImageButton frame8=(ImageButton)findViewById(R.id.fm8);

    ImageButton frame9=(ImageButton)findViewById(R.id.fm9);
    ImageButton frame10=(ImageButton)findViewById(R.id.fm10);

    ImageButton frame11=(ImageButton)findViewById(R.id.fm11);

    ImageButton frame12=(ImageButton)findViewById(R.id.fm12);
    // Each of buttons 1 to 12 sets its frame (ga1 to ga12) behind the picture. Each listener
    // receives this activity.
    frame1.setOnClickListener(new FrameGa1Listener(this));
    frame2.setOnClickListener(new FrameGa2Listener(this));
    frame3.setOnClickListener(new FrameGa3Listener(this));
    frame4.setOnClickListener(new FrameGa4Listener(this));
    frame5.setOnClickListener(new FrameGa5Listener(this));
    frame6.setOnClickListener(new FrameGa6Listener(this));
    frame7.setOnClickListener(new FrameGa7Listener(this));
    frame8.setOnClickListener(new FrameGa8Listener(this));

    frame9.setOnClickListener(new FrameGa9Listener(this));

    frame10.setOnClickListener(new FrameGa10Listener(this));
    frame11.setOnClickListener(new FrameGa11Listener(this));

    frame12.setOnClickListener(new FrameGa12Listener(this));
    // This is button1 of the activity layout, not the button1 inside the text dialog, which
    // onActivityResult looks up on the dialog.
    Button clicker = (Button) findViewById(R.id.button1);

    clicker.setOnClickListener(new MainTextButtonListener(this));
    // The button held in facebookButton gets ClrngSaveClickListener, and no other shown code
    // touches it after this.
    facebookButton.setOnClickListener(new ClrngSaveClickListener(this));

}

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
// Only request code 12 with RESULT_OK is handled; the code 0 used by set and any cancelled result
// fall through with nothing done. The data intent must carry extras, since getExtras is used
// without a check.
if(resultCode==RESULT_OK&&requestCode==12)
{
    Bundle bundle=data.getExtras();
    String hindi=bundle.getString("hindi");
    // A missing hindi extra makes getString return null, which concatenation turns into the text
    // null followed by a space; a returned value of ab becomes ab plus a trailing space.
    hindiText=hindi+" ";
    // A new full-screen Theme_Light dialog is built for every accepted result. previewText and
    // textLayout are reassigned to the views of the newest dialog, and onColorPicked then acts on
    // those.
    final Dialog dialog = new Dialog(context,android.R.style.Theme_Light);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.drawtextcustom);
    textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
    previewText =  (CustomTextView) dialog.findViewById(R.id.textView1);
    previewText.setText(hindiText);
    // The EditText is hidden, so nothing can be typed into it here, yet it is still passed to
    // TextSyncWatcher and to the OK listener.
    final EditText input = (EditText) dialog.findViewById(R.id.editText1);
    input.setHint("Type text here...");
    input.setVisibility(View.INVISIBLE);

    Button fontColor = (Button) dialog.findViewById(R.id.button1);

    fontColor.setText("Select a Font Color");
    // Both color buttons get a listener holding this activity; whether text or shadow is painted
    // depends on colorTarget when onColorPicked runs.
    fontColor.setOnClickListener(new FontColorListener(this));

    Button shadowColor= (Button) dialog.findViewById(R.id.button2);
    shadowColor.setText("Select Shadow Color");

    shadowColor.setOnClickListener(new ShadowColorListener(this));

    final ImageView ok = (ImageView) dialog.findViewById(R.id.ok);
    final ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);



    TextView name1=(TextView)dialog.findViewById(R.id.txt1);

    // Each of the 18 labels loads its typeface from assets again rather than reusing one, so every
    // accepted result does 18 loads. Labels 9 to 18 repeat assets txt1 to txt7, and each repeat
    // gets the same listener class as the first label showing that asset; txt9 and txt2, for
    // example, both use txt2.ttf with FontTxt2Listener.
    Typeface mtypeface=Typeface.createFromAsset(getAssets(),"txt1.ttf");
    name1.setTypeface(mtypeface);
    name1.setOnClickListener(new FontTxt1Listener(this));
    TextView name2=(TextView)dialog.findViewById(R.id.txt2);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt2.ttf");
    name2.setTypeface(mtypeface);
    name2.setOnClickListener(new FontTxt2Listener(this));
    TextView name3=(TextView)dialog.findViewById(R.id.txt3);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt3.ttf");
    name3.setTypeface(mtypeface);
    name3.setOnClickListener(new FontListener3(this));
    TextView name4=(TextView)dialog.findViewById(R.id.txt4);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt4.ttf");
    name4.setTypeface(mtypeface);
    name4.setOnClickListener(new FontListener4(this));
    TextView name5=(TextView)dialog.findViewById(R.id.txt5);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt5.ttf");
    name5.setTypeface(mtypeface);
    name5.setOnClickListener(new FontListener5(this));
    TextView name6=(TextView)dialog.findViewById(R.id.txt6);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt6.ttf");
    name6.setTypeface(mtypeface);
    name6.setOnClickListener(new FontListener6(this));
    TextView name7=(TextView)dialog.findViewById(R.id.txt7);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt7.ttf");
    name7.setTypeface(mtypeface);
    name7.setOnClickListener(new FontListener7(this));
    TextView name8=(TextView)dialog.findViewById(R.id.txt8);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt8.ttf");
    name8.setTypeface(mtypeface);
    name8.setOnClickListener(new FontListener8(this));
    TextView name9=(TextView)dialog.findViewById(R.id.txt9);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt2.ttf");
    name9.setTypeface(mtypeface);
    name9.setOnClickListener(new FontTxt2Listener(this));
    TextView name10=(TextView)dialog.findViewById(R.id.txt10);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt3.ttf");
    name10.setTypeface(mtypeface);
    name10.setOnClickListener(new FontListener3(this));
    TextView name11=(TextView)dialog.findViewById(R.id.txt11);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt4.ttf");
    name11.setTypeface(mtypeface);
    name11.setOnClickListener(new FontListener4(this));
    TextView name12=(TextView)dialog.findViewById(R.id.txt12);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt5.ttf");
    name12.setTypeface(mtypeface);
    name12.setOnClickListener(new FontListener5(this));
    TextView name13=(TextView)dialog.findViewById(R.id.txt13);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt6.ttf");
    name13.setTypeface(mtypeface);
    name13.setOnClickListener(new FontListener6(this));
    TextView name14=(TextView)dialog.findViewById(R.id.txt14);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt7.ttf");
    name14.setTypeface(mtypeface);
    name14.setOnClickListener(new FontListener7(this));
    TextView name15=(TextView)dialog.findViewById(R.id.txt15);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt4.ttf");
    name15.setTypeface(mtypeface);
    name15.setOnClickListener(new FontListener4(this));
    TextView name16=(TextView)dialog.findViewById(R.id.txt16);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt3.ttf");
    name16.setTypeface(mtypeface);
    name16.setOnClickListener(new FontListener3(this));
    TextView name17=(TextView)dialog.findViewById(R.id.txt17);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt2.ttf");
    name17.setTypeface(mtypeface);
    name17.setOnClickListener(new FontTxt2Listener(this));
    TextView name18=(TextView)dialog.findViewById(R.id.txt18);
    mtypeface=Typeface.createFromAsset(getAssets(),"txt1.ttf");
    name18.setTypeface(mtypeface);
    name18.setOnClickListener(new FontTxt1Listener(this));
    // The OK listener receives the hidden EditText and the dialog, and cancel receives only the
    // dialog; this method never dismisses it itself.
    ok.setOnClickListener(new TextStickerConfirmListener(this, input,dialog));
    cancel.setOnClickListener(new DialogDismissListener(this, dialog));

   input.addTextChangedListener(new TextSyncWatcher(this,input));
    dialog.show();
}



 }


 /**
  * Returns the sticker view found in onCreate, or null if called before onCreate has run.
  */
 public final DraggableImageView getImage() {
  return editImage;
 }


    /**
     * Stores the picked color and applies it to the preview text,
     * or to its shadow when the shadow color is being chosen.
     */
    @Override
 public void onColorPicked(int color){
   // commit writes the preference synchronously on the calling thread, before the color is applied
   // to the preview.
   android.preference.PreferenceManager.getDefaultSharedPreferences(this)
              .edit().putInt("color", color).commit();
    textColor = color;
    // setShadowLayer(1, 1, 1, color) sets a blur radius of 1 with the shadow offset one pixel
    // right and one down, replacing any earlier shadow on the preview.
    if (colorTarget == 0)
     previewText.setTextColor(textColor);
    else
     previewText.setShadowLayer(1, 1, 1, textColor);
   }
    /**
     * Selects what onColorPicked paints: 0 the text, anything else the shadow.
     */
    int colorTarget = 0;
    /**
     * Default preview text; onActivityResult replaces it with the returned string plus a trailing
     * space.
     */
    String hindiText="Hindi";
    /**
     * Removes whichever sticker the view has selected and redraws; what happens with no selection
     * is decided by DraggableImageView.
     */
    public void delete(View v){
        editImage.removeSelectedSticker();
        editImage.invalidate();
    }

 /**
  * Mirrors the selected sticker left to right by replacing it. The mirrored bitmap is built before
  * the old sticker is removed, so if that step throws, for instance with no sticker selected, the
  * catch drops the exception and the sticker is kept. The new BitmapSticker is made from the
  * bitmap alone, so nothing else from the old sticker object is passed on.
  */
 public void flip(View v){
  try{
       editImage.updateSelection();
      editImage.invalidate();


         Bitmap b=flip(editImage.currentSticker.bitmap, 2);

     editImage.removeSelectedSticker();
   editImage.invalidate();
    BitmapSticker bstk=new BitmapSticker(b);
    editImage.addSticker(bstk);
    editImage.invalidate();

  }catch(Exception e){

   }
 }

 /**
  * Same replacement as flip(View), but with type 1, which turns the selected sticker upside down.
  */
 public void flipv(View v){

  try{

       editImage.updateSelection();

      editImage.invalidate();

    Bitmap b=flip(editImage.currentSticker.bitmap,1);
      editImage.removeSelectedSticker();
     editImage.invalidate();

      BitmapSticker bstk=new BitmapSticker(b);

       editImage.addSticker(bstk);

    editImage.invalidate();
  }catch(Exception e){

}

}

    int selectedFont = 0;

 /**
  * Shows only the frame strip and disables the editor, as in the starting state.
  */
 public void rate(View v){
  editImage.setEnabled(false);
  textPanel.setVisibility(View.INVISIBLE);
  stickerScroll.setVisibility(View.INVISIBLE);
  frameScroll.setVisibility(View.VISIBLE);

 }
/**
 * Shows the text panel with the editor enabled, then saves the wallpaper settings and opens a live
 * wallpaper screen.
 */
public void set(View v){
    editImage.setEnabled(true);
    stickerScroll.setVisibility(View.INVISIBLE);
    textPanel.setVisibility(View.VISIBLE);
    frameScroll.setVisibility(View.INVISIBLE);
// The three values go to the private cube2settings file with a synchronous commit before any
// wallpaper screen opens. pathsownkiss joins external storage, appName and fileName with slashes,
// and a null fileName appears in it as the text null.
SharedPreferences myPrefs=getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
    SharedPreferences.Editor editor=myPrefs.edit();

 editor.putBoolean("is",false);
    editor.putString("set_background","paths");
    editor.putString("pathsownkiss", Environment.getExternalStorageDirectory()+"/"+appName+"/"+fileName);
    editor.commit();
    Intent i = new Intent();

    // Any exception from opening the wallpaper screens is dropped by the catch below, after the
    // preferences are already committed.
    try
    {
// API 16, Android 4.1, and later can open the preview of one named live wallpaper.
if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
{
                i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // ComponentName expects the application package, but this passes the Java package
                // of this class. It resolves only while the two names are identical. The class
                // part is BubbleWallpaperService's canonical name.
                i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(ClrngHindiFrbgSimpleActivity.class.getPackage().getName(),BubbleWallpaperService.class.getCanonicalName()));

                // onActivityResult does not match request code 0, so nothing is done with this
                // screen's result.
                startActivityForResult(i, 0);

    i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
}else{
    // older versions can only open the generic live wallpaper chooser
    try{
        Intent intentLive = new Intent();
        intentLive.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
startActivity(intentLive);
     Toast.makeText(getApplicationContext(), "Set Live Wallpaper",Toast.LENGTH_SHORT).show();
    }catch (ActivityNotFoundException e) {}
}
}

    catch(Exception ee) {}



}


/**
 * Opens the sticker strip with the editor enabled; each stN handler hides the strip again once a
 * sticker is picked.
 */
public void setwall(View v){
    editImage.setEnabled(true);
    stickerScroll.setVisibility(View.VISIBLE);
    textPanel.setVisibility(View.INVISIBLE);
    frameScroll.setVisibility(View.INVISIBLE);
 }

/**
 * Sends the saved image through a chooser, looking it up with the same folder and fileName that
 * set stores; any exception is dropped and nothing is shown.
 */
public void shares(View v){

    try{
    Intent share=new Intent(Intent.ACTION_SEND);
    share.setType("image/jpg");
    share.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q="+getPackageName());
    share.putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Sample Studio");
    share.putExtra(Intent.EXTRA_TEXT, "Thanks");
    // The file's existence is not checked, so the Uri is attached even when nothing is saved at
    // that path.
    File file=new File(Environment.getExternalStorageDirectory()+"/"+appName+"/",fileName);

    Log.d("imageopen",""+fileName);
    Uri uri=Uri.fromFile(file);
    share.putExtra(Intent.EXTRA_STREAM,uri);
    startActivity(Intent.createChooser(share, "Send Email"));

   }
    catch(Exception e)
    {

    }
}

    /**
     * Required by View.OnClickListener; the shown code sends clicks to the listener objects set in
     * onCreate and onActivityResult instead.
     */
    @Override
    public void onClick(View v) {

     }



  /**
   * Each stN handler repeats these steps with drawable pN: hide the sticker strip, enable the
   * editor, decode a fresh bitmap, wrap it in a new BitmapSticker and redraw. Because the bitmap
   * is decoded each time, tapping one sticker twice adds two separate stickers.
   */
  public void st1(View v){
      stickerScroll.setVisibility(View.INVISIBLE);
      editImage.setEnabled(true);

      // decodeResource scales the drawable for the screen density, so a sticker's size in pixels
      // differs between devices.
      Bitmap b1= BitmapFactory.decodeResource(getResources(),R.drawable.p1);

   BitmapSticker b1s=new BitmapSticker(b1);
      editImage.addSticker(b1s);
    editImage.invalidate();
  }



    public void st2(View v){
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap b2= BitmapFactory.decodeResource(getResources(),R.drawable.p2);
        BitmapSticker b2s=new BitmapSticker(b2);
        editImage.addSticker(b2s);
        editImage.invalidate();
    }
public void st3(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
    Bitmap b3= BitmapFactory.decodeResource(getResources(),R.drawable.p3);
    BitmapSticker b3s=new BitmapSticker (b3);
    editImage.addSticker(b3s);
editImage.invalidate();
}

public void st4(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
   Bitmap b4= BitmapFactory.decodeResource(getResources(),R.drawable.p4);
    BitmapSticker b4s=new BitmapSticker(b4);
    editImage.addSticker(b4s);
    editImage.invalidate();
}

    public void st5(View v){
        stickerScroll.setVisibility(View.INVISIBLE);
        editImage.setEnabled(true);
        Bitmap b5= BitmapFactory.decodeResource(getResources(),R.drawable.p5);
        BitmapSticker b5s=new BitmapSticker(b5);
        editImage.addSticker(b5s);
        editImage.invalidate();
    }
public void st6(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);

    Bitmap b6= BitmapFactory.decodeResource(getResources(),R.drawable.p6);
    BitmapSticker b6s=new BitmapSticker(b6);
    editImage.addSticker(b6s);
    editImage.invalidate();
}
public void st7(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
    Bitmap b7= BitmapFactory.decodeResource(getResources(),R.drawable.p7);
    BitmapSticker b7s=new BitmapSticker(b7);
    editImage.addSticker(b7s);
    editImage.invalidate();
}
public void st8(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
    Bitmap b8= BitmapFactory.decodeResource(getResources(),R.drawable.p8);
    BitmapSticker b8s=new BitmapSticker(b8);
    editImage.addSticker(b8s);
    editImage.invalidate();
}
public void st9(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
    Bitmap b9= BitmapFactory.decodeResource(getResources(),R.drawable.p9);
    BitmapSticker b9s=new BitmapSticker(b9);
    editImage.addSticker(b9s);
    editImage.invalidate();
}
public void st10(View v){
    stickerScroll.setVisibility(View.INVISIBLE);
    editImage.setEnabled(true);
    Bitmap b10= BitmapFactory.decodeResource(getResources(),R.drawable.p10);
    BitmapSticker b10s=new BitmapSticker(b10);
    editImage.addSticker(b10s);
    editImage.invalidate();


}
public void st11(View v){
    stickerScroll.setVisibility(View.INVISIBLE);

    editImage.setEnabled(true);
    Bitmap b11= BitmapFactory.decodeResource(getResources(),R.drawable.p11);
    BitmapSticker b11s=new BitmapSticker(b11);
    editImage.addSticker(b11s);
    editImage.invalidate();

}

 public void st12(View v){


  stickerScroll.setVisibility(View.INVISIBLE);
     editImage.setEnabled(true);
   Bitmap b12= BitmapFactory.decodeResource(getResources(),R.drawable.p12);
  BitmapSticker b12s=new BitmapSticker(b12);
  editImage.addSticker(b12s);
 editImage.invalidate();
 }
 public void st13(View v){
  stickerScroll.setVisibility(View.INVISIBLE);

  editImage.setEnabled(true);
  Bitmap b13= BitmapFactory.decodeResource(getResources(),R.drawable.p13);
  BitmapSticker b13s=new BitmapSticker(b13);
  editImage.addSticker(b13s);
  editImage.invalidate();
 }
 public void st14(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b14= BitmapFactory.decodeResource(getResources(),R.drawable.p14);
  BitmapSticker b14s=new BitmapSticker(b14);
  editImage.addSticker(b14s);
  editImage.invalidate();
 }
 public void st15(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b15= BitmapFactory.decodeResource(getResources(),R.drawable.p15);
  BitmapSticker b15s=new BitmapSticker(b15);
  editImage.addSticker(b15s);
  editImage.invalidate();
 }
 public void st16(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b16= BitmapFactory.decodeResource(getResources(),R.drawable.p16);
  BitmapSticker b16s=new BitmapSticker(b16);
  editImage.addSticker(b16s);
  editImage.invalidate();
 }
 public void st17(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b17= BitmapFactory.decodeResource(getResources(),R.drawable.p17);
  BitmapSticker b17s=new BitmapSticker(b17);
  editImage.addSticker(b17s);
  editImage.invalidate();
 }
 public void st18(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b18= BitmapFactory.decodeResource(getResources(),R.drawable.p18);
  BitmapSticker b18s=new BitmapSticker(b18);
  editImage.addSticker(b18s);
  editImage.invalidate();
 }

 public void st19(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b19= BitmapFactory.decodeResource(getResources(),R.drawable.p19);
  BitmapSticker b19s=new BitmapSticker(b19);
  editImage.addSticker(b19s);
  editImage.invalidate();
 }
 /**
  * Only the sticker strip is hidden; the text panel and the frame strip keep whatever visibility
  * set or setwall last gave them.
  */
 public void st20(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b20= BitmapFactory.decodeResource(getResources(),R.drawable.p20);
  BitmapSticker b20s=new BitmapSticker(b20);
  editImage.addSticker(b20s);
  editImage.invalidate();
 }
 public void st21(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b21= BitmapFactory.decodeResource(getResources(),R.drawable.p21);
  BitmapSticker b21s=new BitmapSticker(b21);
   editImage.addSticker(b21s);
  editImage.invalidate();
 }
 public void st22(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b22= BitmapFactory.decodeResource(getResources(),R.drawable.p22);
  BitmapSticker b22s=new BitmapSticker(b22);
   editImage.addSticker(b22s);
  editImage.invalidate();
 }
 public void st23(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b23= BitmapFactory.decodeResource(getResources(),R.drawable.p23);
  BitmapSticker b23s=new BitmapSticker(b23);
   editImage.addSticker(b23s);
  editImage.invalidate();
 }
 public void st24(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b24= BitmapFactory.decodeResource(getResources(),R.drawable.p24);
  BitmapSticker b24s=new BitmapSticker(b24);
   editImage.addSticker(b24s);
  editImage.invalidate();
 }
 public void st25(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b25= BitmapFactory.decodeResource(getResources(),R.drawable.p25);
  BitmapSticker b25s=new BitmapSticker(b25);
   editImage.addSticker(b25s);
  editImage.invalidate();
 }
 public void st26(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b26= BitmapFactory.decodeResource(getResources(),R.drawable.p26);
  BitmapSticker b26s=new BitmapSticker(b26);
   editImage.addSticker(b26s);
  editImage.invalidate();
 }
 public void st27(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
  editImage.setEnabled(true);
  Bitmap b27= BitmapFactory.decodeResource(getResources(),R.drawable.p27);
  BitmapSticker b27s=new BitmapSticker(b27);
   editImage.addSticker(b27s);
  editImage.invalidate();
 }
 public void st28(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b28= BitmapFactory.decodeResource(getResources(),R.drawable.p28);
  BitmapSticker b28s=new BitmapSticker(b28);
   editImage.addSticker(b28s);
  editImage.invalidate();
 }
 public void st29(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b29= BitmapFactory.decodeResource(getResources(),R.drawable.p29);
  BitmapSticker b29s=new BitmapSticker(b29);
   editImage.addSticker(b29s);
  editImage.invalidate();
 }
 public void st30(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b30= BitmapFactory.decodeResource(getResources(),R.drawable.p30);
  BitmapSticker b30s=new BitmapSticker(b30);
   editImage.addSticker(b30s);
  editImage.invalidate();
 }
 public void st31(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b31= BitmapFactory.decodeResource(getResources(),R.drawable.p31);
  BitmapSticker b31s=new BitmapSticker(b31);
   editImage.addSticker(b31s);
  editImage.invalidate();
 }
 public void st32(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b32= BitmapFactory.decodeResource(getResources(),R.drawable.p32);
  BitmapSticker b32s=new BitmapSticker(b32);
   editImage.addSticker(b32s);
  editImage.invalidate();
 }
 public void st33(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b33= BitmapFactory.decodeResource(getResources(),R.drawable.p33);
  BitmapSticker b33s=new BitmapSticker(b33);
   editImage.addSticker(b33s);
  editImage.invalidate();
 }
 public void st34(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b34= BitmapFactory.decodeResource(getResources(),R.drawable.p34);
  BitmapSticker b34s=new BitmapSticker(b34);
   editImage.addSticker(b34s);
  editImage.invalidate();
 }
 public void st35(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b35= BitmapFactory.decodeResource(getResources(),R.drawable.p35);
  BitmapSticker b35s=new BitmapSticker(b35);
   editImage.addSticker(b35s);
  editImage.invalidate();
 }
 public void st36(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b36= BitmapFactory.decodeResource(getResources(),R.drawable.p36);
  BitmapSticker b36s=new BitmapSticker(b36);
   editImage.addSticker(b36s);
  editImage.invalidate();
 }
 public void st37(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b37= BitmapFactory.decodeResource(getResources(),R.drawable.p37);
  BitmapSticker b37s=new BitmapSticker(b37);
   editImage.addSticker(b37s);
  editImage.invalidate();
 }
 public void st38(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b38= BitmapFactory.decodeResource(getResources(),R.drawable.p38);
  BitmapSticker b38s=new BitmapSticker(b38);
   editImage.addSticker(b38s);
  editImage.invalidate();
 }
 public void st39(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b39= BitmapFactory.decodeResource(getResources(),R.drawable.p39);
  BitmapSticker b39s=new BitmapSticker(b39);
   editImage.addSticker(b39s);
  editImage.invalidate();
 }
 /**
  * Last handler, for p40; the handlers share no lookup table, so another sticker needs its own stN
  * method and drawable.
  */
 public void st40(View v){
  stickerScroll.setVisibility(View.INVISIBLE);
   editImage.setEnabled(true);
  Bitmap b40= BitmapFactory.decodeResource(getResources(),R.drawable.p40);
  BitmapSticker b40s=new BitmapSticker(b40);
   editImage.addSticker(b40s);
  editImage.invalidate();
 }
}
