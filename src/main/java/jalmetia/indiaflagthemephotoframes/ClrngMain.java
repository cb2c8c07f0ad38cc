/*
 * Runs a coloring-page editor. onCreate decodes one of twelve drawable pages, picked by the
 * "stateId" extra, into two mutable ARGB_8888 bitmaps, and wires the undo, redo, save and color
 * buttons to listener objects built with this activity. Loading waits for the first window focus,
 * when the dashboard has a measured size, and then hands off to LoadImageTask. Drawing goes
 * through paintView, which must be assigned before the paint, gradient and clear handlers run.
 * shader() builds a gradient dialog whose buttons, preview and touch listener are all given this
 * activity, so they share its color and gradient fields.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Random;

public class ClrngMain extends Activity	{
	SweepCircleView shaderPreview;
	ImageView thumbView1, thumbView2, thumbView3,thumbView4, thumbView5, thumbView6;
   
	RelativeLayout dashBoard;
	public ImageView myImage;
	private ColorPickerDialog colorPicker;
	Button undoButton,redoButton,saveButton,colorButton;
	
	
	ScaleGestureDetector scaleDetector;
	public Bitmap resultBitmap,baseBitmap;
	
	int pendingMode = 0;
	
	float zoomX = 1f, savedZoom = 1f;
	
	/**
	 * Raw, untyped lists: the compiler fixes no element type, so the code that stores into them
	 * decides what they hold.
	 */
	ArrayList undoStack= new ArrayList();
	ArrayList redoStack= new ArrayList();
	ArrayList pathStack= new ArrayList();
	
	
   
	/**
	 * Built in onCreate as "ga" plus the stateId extra, so stateId 4 gives "ga4", the same number
	 * as the drawable chosen there.
	 */
	String stateTag ="";
	String lastState= "";
	
	Boolean shaderFill = false;
	Paint shaderPaint = new Paint();
	Button startColorButton;
	Button endColorButton ;
	PaintCanvasView paintView;
	/**
	 * Each time shader() builds its dialog, these two colors are painted onto its start and end
	 * buttons.
	 */
	int startColor = Color.parseColor("#FFFF0000");
	int endColor = Color.WHITE;
	int swatchIndex = 0;
	int gradientCenterX = 120;
	int gradientCenterY = 180;
	/**
	 * isLoaded is a once-only flag: onWindowFocusChanged sets it to 1 after starting the load, so
	 * later focus changes do nothing.
	 */
	int isLoaded = 0,ind2;
	int lightColor;
	int touchMode = 0;
	int refreshGradient = 0;
	int gradientMode = 0;
	/**
	 * These are static and not final, so every instance shares one mutable copy of the 1 to 5
	 * scale limits and the three mode numbers.
	 */
	static float minScale = 1f, maxScale = 5f;
	static int MODE_NONE = 0, MODE_DRAG = 1,
		  MODE_ZOOM = 2;
	int dashWidth, dashHeight;
	String stateName;
	/**
	 * 320 by 530 is only the starting value; the first focus change overwrites it with 480 by 800.
	 */
	int canvasWidth = 320, canvasHeight = 530;
	int darkRedColor = -10092544;

	Bitmap cachedBitmap;

	private int alpha = 255;
	
	
	/**
	 * Handed to the color picker in onCreate as the color it starts with.
	 */
	private int presetColor = Color.rgb(55, 128, 128);	// initial preset color
	private int pickerColor = Color.argb(128, 128,128, 255);
	private ArrayList colorList = new ArrayList();
	private Random random = new Random();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since the platform rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.clrngactivity_main);
		
		
		dashBoard = (RelativeLayout) findViewById(R.id.dashBoard);
		myImage=  (ImageView)findViewById(R.id.myImage);
		thumbView1 = (ImageView) findViewById(R.id.imageView);
		// All six thumbnails share one listener, which exists already because field initializers
		// run before onCreate.
		thumbView1.setOnTouchListener(imageTouchListener);
		
		thumbView2 = (ImageView) findViewById(R.id.imageView2);
		thumbView2.setOnTouchListener(imageTouchListener);
		thumbView3 = (ImageView) findViewById(R.id.imageView3);
		thumbView3.setOnTouchListener(imageTouchListener);
		
		thumbView4 = (ImageView) findViewById(R.id.imageView13);
		thumbView4.setOnTouchListener(imageTouchListener);
		thumbView5 = (ImageView) findViewById(R.id.imageView14);
		thumbView5.setOnTouchListener(imageTouchListener);
		thumbView6 = (ImageView) findViewById(R.id.imageView15);
		thumbView6.setOnTouchListener(imageTouchListener);
		
		
		 // The five preset colors must be in the list before it goes to the picker below; two of
		 // them carry partial alpha, 128 and 10.
		 colorList.add(Color.BLUE);
			colorList.add(Color.CYAN);
			colorList.add(Color.argb(255, 222, 100, 18));
			colorList.add(Color.argb(128, 222, 100, 18));
			colorList.add(Color.argb(10, 128, 128, 128));
			
			
		undoButton = (Button) this.findViewById(R.id.b_red);
		redoButton = (Button) this.findViewById(R.id.b_blue);
		saveButton = (Button) this.findViewById(R.id.b_green);
		colorButton = (Button) this.findViewById(R.id.b_orange);
		
	
		undoButton.setOnClickListener(new UndoClickListener(this));
		redoButton.setOnClickListener(new RedoClickListener(this));
		saveButton.setOnClickListener(new SaveImageListener(this));
		ColorPickListener colorPickListener = new ColorPickListener(this);
		 
			
		// Created before the color button's listener, because that listener is given this picker's
		// dialog.
		colorPicker = new ColorPickerDialog(ClrngMain.this,presetColor, colorPickListener,colorList);	
		colorButton.setOnClickListener(new ShowDialogClickListener(colorPicker.getDialog()));
		
		
		dashBoard = (RelativeLayout) this.findViewById(R.id.dashBoard);
		myImage = (ImageView) this.findViewById(R.id.myImage);
		
		// With no extras, the NullPointerException below is swallowed and position stays 1; a
		// bundle without "stateId" makes getInt return 0, which matches no branch.
		Bundle extras = getIntent().getExtras();
		Bitmap uneditImage=null;

		int position = 1;
		
		try {       
			position = extras.getInt("stateId");
			stateTag = "ga"+position;
        } catch (Exception e) {}
        
        // A missing "state" key makes getString return null, and the length call throws into the
        // empty catch; a name longer than three characters sets position to 1222, which matches no
        // branch, so no bitmap is decoded.
        try {       
        	stateName = extras.getString("state");
        	position = (stateName.length()>3?1222:position);
        } catch (Exception e) {}
		
		// Each branch decodes the same resource twice, so baseBitmap and uneditImage are separate
		// mutable copies; a position outside 1–12 leaves both null.
		if (position ==1)	{
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga1).copy(Bitmap.Config.ARGB_8888, true);
					uneditImage= BitmapFactory.decodeResource(getResources(),
							R.drawable.ga1).copy(Bitmap.Config.ARGB_8888, true);}
					 if (position ==2)	{
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga2).copy(Bitmap.Config.ARGB_8888, true);
					uneditImage= BitmapFactory.decodeResource(getResources(),
							R.drawable.ga2).copy(Bitmap.Config.ARGB_8888, true);}
						
				if (position ==3)	{
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga3).copy(Bitmap.Config.ARGB_8888, true);
					uneditImage= BitmapFactory.decodeResource(getResources(),
							R.drawable.ga3).copy(Bitmap.Config.ARGB_8888, true);}
				if (position ==4)	{
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga4).copy(Bitmap.Config.ARGB_8888, true);
					uneditImage= BitmapFactory.decodeResource(getResources(),
							R.drawable.ga4).copy(Bitmap.Config.ARGB_8888, true);}
				if (position ==5)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga5).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga5).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==6)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga6).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga6).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==7)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga7).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga7).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==8)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga8).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga8).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==9)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga9).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga9).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==10)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga10).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga10).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==11)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga11).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga11).copy(Bitmap.Config.ARGB_8888, true);}
						if (position ==12)	{
					baseBitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.ga12).copy(Bitmap.Config.ARGB_8888, true);
							uneditImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.ga12).copy(Bitmap.Config.ARGB_8888, true);}
						
        // resultBitmap takes the second copy, so baseBitmap remains the one that clears() copies
        // from.
        resultBitmap = uneditImage;
			

		
	}
	
	 
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  
	  switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back opens the save dialog instead of leaving: this method calls neither finish nor
			// super and returns false.
			new SaveDialog(this, this).show();

			break;

		 

		default:
			break;
		}
		

		return false;
	}
	
	 

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    // View sizes are zero before layout; the first focus arrives after layout, so the
	    // dashboard's width and height are real values here.
	    if (isLoaded == 0)	{
	    	RelativeLayout mp = (RelativeLayout) findViewById(R.id.dashBoard);
			dashWidth = mp.getWidth();
			dashHeight = mp.getHeight();
			

			// These are fixed values and do not follow the dashboard size just measured.
			canvasWidth = 480;
			canvasHeight = 800;
			

	    	new LoadImageTask(this).execute(" ");
	    	// Set right after starting the task, so a second focus event cannot start another
	    	// load.
	    	isLoaded = 1;
	    }
	}
	
	protected final int randomHue() {
		float[] mHSV = new float[3];
		
	    // nextInt(361) gives a whole hue from 0 to 360 inclusive; with saturation and value at 1
	    // the color is fully saturated, bright and opaque, so hue 120 gives 0xFF00FF00.
	    mHSV[0] = random.nextInt(360 + 1);
	    mHSV[1] = 1.0f;
	    mHSV[2] = 1.0f;
	    return Color.HSVToColor(255, mHSV);
	}
	

	public void paintClicked(View v)	{
		// The clicked view's tag string names the brush, so every view wired to this handler needs
		// a tag or toString throws.
		String type = v.getTag().toString();
		paintView.setPenBrush(type);
	}
	public void paintGradient(View v)	{
		// Nothing in this class sets gradientMode back to 0 afterwards.
		gradientMode = 1;
		String type = v.getTag().toString();
		paintView.applyGradientShader();
	}
	
	public void ratep(View v)	{
		String packageName = this.getPackageName();
		
		// If no app handles the market URI, startActivity throws, and the catch opens the same
		// listing as a web page instead.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id="+packageName));
			startActivity(i);
			} catch(Exception e)
			{
			String url = "https://play.google.com/store/apps/details?id="+packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			}                                                                
	}
	
	
	public void setlock(View v)	{
	}
	
	public void clears(View v)	{
		

	    
		// The current state is saved before the restored copy is pushed.
		paintView.saveState();
		
		
		// Same size as baseBitmap and drawn at 0,0, so b1 is a pixel-for-pixel copy; baseBitmap is
		// non-null only when onCreate matched a position from 1 to 12.
		Bitmap  b1 = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas temp = new Canvas(b1);
		Paint pntt = new Paint(Paint.ANTI_ALIAS_FLAG);
		temp.drawBitmap(baseBitmap, 0,0, pntt);
		paintView.pushUndo(b1);
		paintView.pushUndo(b1);
		paintView.undo();
		
		paintView.clearPath();
	    
	}
	

	public void shader(View v) {

		// The try keeps a paintView that is not yet assigned from stopping the dialog; otherwise
		// the stroke gets a random hue and loses any shader.
		try {
		
		
			paintView.strokePaint.setColor(randomHue());
			paintView.strokePaint.setShader(null);
		}catch(Exception e)	{}

		// Reset on every open, so a gradient from an earlier dialog does not carry over.
		shaderPaint.setShader(null);

			
			LayoutInflater inflater = LayoutInflater.from(this);
			final View view = inflater.inflate(R.layout.clrngshadoemboseactivity, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(this,
					R.style.NewDialog);
			builder.setView(view);
			builder.setCancelable(true);
			final AlertDialog dialog = builder.create();
			Window window = dialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();

			// get your LinearLayout
			LinearLayout previewLayout = (LinearLayout) view.findViewById(R.id.ImageView01);
			final ImageView mainImageView = (ImageView) view.findViewById(R.id.imageViews);
			
			final Button circleButton = (Button) view.findViewById(R.id.circle);
			final Button antialiasButton = (Button) view.findViewById(R.id.antialias);
			final Button shadowButton = (Button) view.findViewById(R.id.shadow);
			final Button blur1Button = (Button) view.findViewById(R.id.blur1);
			
			final Button blur2Button = (Button) view.findViewById(R.id.blur2);
			final Button blur3Button = (Button) view.findViewById(R.id.blur3);
			// startColorButton and endColorButton are fields rather than locals, so they point at the
			// buttons of the latest dialog. Emboss starts highlighted white and blur4 in the
			// default red.
			startColorButton = (Button) view.findViewById(R.id.blur4);
			endColorButton = (Button) view.findViewById(R.id.emboss);
			final Button sweepButton = (Button) view.findViewById(R.id.sweep);
			final Button linearButton = (Button) view.findViewById(R.id.linear);
			final Button radialButton = (Button) view.findViewById(R.id.radial);

			mainImageView.setOnTouchListener(shaderTouchListener);
			
			endColorButton.setBackgroundColor(endColor);
			startColorButton.setBackgroundColor(startColor);
			// A new preview is built on every call and added only to this dialog's layout.
			shaderPreview = new SweepCircleView(this,this);
			
			previewLayout.addView(shaderPreview);
			
			
			
			

			// The six effect buttons get the dialog as well as this activity; the color and
			// gradient-type buttons below get only the activity.
			circleButton.setOnClickListener(new DismissAlertListener(this, dialog));
			antialiasButton.setOnClickListener(new DismissAlertListenerTwo(this, dialog));
			shadowButton.setOnClickListener(new DismissAlertListenerThree(this, dialog));
			blur1Button.setOnClickListener(new DismissAlertListenerFour(this, dialog));	
			blur2Button.setOnClickListener(new DismissAlertListenerFive(this, dialog));
			blur3Button.setOnClickListener(new DismissAlertListenerSix(this, dialog));
			startColorButton.setOnClickListener(new SelectStartColorListener(this));
			endColorButton.setOnClickListener(new SelectEndColorListener(this));
			sweepButton.setOnClickListener(new SweepGradientListener(this));
			linearButton.setOnClickListener(new LinearGradientListener(this));
			radialButton.setOnClickListener(new RadialGradientListener(this));
			
			// Don't dim the screen behind the dialog
			lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			// Center the dialog
			lp.gravity = Gravity.CENTER;
			// The show listener and window attributes are both set before show() is called.
			dialog.setOnShowListener(new DialogTitleDividerHider(this, dialog));
			window.setAttributes(lp);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			dialog.show();
			
		
	}

	
	
	/**
	 * Field initializers run while the activity object is constructed, before onCreate, so both
	 * listeners already exist when onCreate and shader() attach them.
	 */
	View.OnTouchListener imageTouchListener = new ColorPickTouchListener(this);
	View.OnTouchListener shaderTouchListener = new GradientColorTouchListener(this);
	
}
