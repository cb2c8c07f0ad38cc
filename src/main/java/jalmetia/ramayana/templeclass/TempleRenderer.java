package jalmetia.ramayana.templeclass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import jalmetia.indiaflagthemephotoframes.R;
import jalmetia.indiaflagthemephotoframes.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 
 * Class TempleRenderer
 * Renderer of the Drawing
 */
public final class TempleRenderer implements GLSurfaceView.Renderer {

	Context context ;

	public static   Start activity = null;
	public boolean wallpaperPending = false;
	public  int wallpaperSaveState = 0;
	final SceneController controller;
	public TempleRenderer(Context context) {
		super();
		this.context = context;
		// activity is static, so it holds the Start of the most recently constructed renderer. A
		// context that is not a Start throws ClassCastException.
		activity = (Start)context;
		// The controller is built before loadAssets runs, so all sprite arrays are still null
		// during its constructor.
		controller = new SceneController(this);
		loadAssets();
	}

	Sprite pendingSprite = null;
	boolean captureRequested=false;
	boolean capturing = false;
	int cycleCount = 0;
	int tickCount = 0;
	int offsetX =0,offsetY=0;
	Sprite[] backgrounds;
	Sprite overlay;

	Sprite[] bigLamps;
	Sprite[] mirroredSmallFlowers;
	Sprite[] mirroredCurtains;
	Sprite[] mirroredBigLamps;
	FallingPetal[] petals;

	Sprite[] lamps;
	Sprite[] mirroredLamps;


	Sprite[] flowers;
	Sprite[] kalasams;






	Sprite[] sticks;


	//////////////////////////////////////////////	
	private Sprite loadSprite(final String path) {
		Sprite sprite = null;
		Bitmap bitmap = loadBitmap(path);

		try {
			sprite = new Sprite(bitmap.getWidth()/480.0f,	bitmap.getHeight()/800.0f);
			sprite.loadTexture(bitmap);
		} catch (final Exception e) {

			Log.d("----------------=>  " + path, path + "   -----------    " + path);
		}
		return sprite;
	}



	/**
	 * Uses the same 480x800 scaling as loadSprite. Any failure, including a null bitmap, silently
	 * returns null.
	 */
	private static Sprite createSprite(final Bitmap bitmap) {

		Sprite sprite = null;

		try {       
			sprite = new Sprite(bitmap.getWidth()/480.0f,bitmap.getHeight()/800.0f);
			sprite.loadTexture(bitmap);
		} catch (final Exception e) {

		}

		return sprite;

	}


	/**
	 * A scale of -1 on x flips the image horizontally. The final true enables filtering.
	 */
	private static Bitmap mirrorBitmap(final Bitmap bmp) {

		Matrix mtx = new Matrix();
		mtx.postScale(-1.0f, 1.0f);
		mtx.postRotate(0);

		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtx, true);

	}




	/**
	 * A failed single image only leaves a null entry, because the loaders catch their own errors.
	 * An exception that escapes stops all later loading and leaves later arrays null.
	 */
	private void loadAssets() 
	{
		try {			

			backgrounds = new Sprite[9];
			for (int i = 0; i < backgrounds.length; i++) {
				backgrounds[i] = loadMirroredSprite("background/bg"+i+".jpg");
			}	

			overlay = loadSprite("p15.png");


			crowns = new Sprite[3];
			for (int i = 0; i < crowns.length; i++) {
				crowns[i] = loadSprite("crown/crown_"+i+".png");
			}	


			malas = new Sprite[3];
			for (int i = 0; i < malas.length; i++) {
				malas[i] = loadSprite("mImg_mala/mala_"+i+".png");
			}	



			bigLamps = new Sprite[2];
			mirroredBigLamps = new Sprite[2];
			for (int i = 0; i < bigLamps.length; i++) {
				bigLamps[i] = loadSprite("deep/biglamp_"+i+".png");

			}				

			mirroredBigLamps[0] = createSprite(mirrorBitmap(loadBitmap("deep/biglamp_"+0+".png")));
			mirroredBigLamps[1] = createSprite(mirrorBitmap(loadBitmap("deep/biglamp_"+1+".png")));



			lamps = new Sprite[3];
			mirroredLamps = new Sprite[3];
			for (int i = 0; i < lamps.length; i++) {

				lamps[i] = loadSprite("deep/lamp_"+i+".png");

			}			


			mirroredLamps[0] = createSprite(mirrorBitmap(loadBitmap("deep/lamp_"+0+".png")));
			mirroredLamps[1] = createSprite(mirrorBitmap(loadBitmap("deep/lamp_"+1+".png")));
			mirroredLamps[2] = createSprite(mirrorBitmap(loadBitmap("deep/lamp_"+2+".png")));



			bells = new Sprite[2][3];
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 3; j++) {
					// The two indices are joined as digits, so [1][2] loads bells/bell_12.png.
					bells[i][j] = loadSprite("bells/bell_"+i+j+".png");

				}
			}				


			rats = new Sprite[4];
			for (int i = 0; i < rats.length; i++) {

				// Rat files are numbered from 1, so this loads rat1.png through rat4.png.
				rats[i] = loadSprite("rat/rat"+(i+1)+".png");

			}				


			shades = new Sprite[3]; 
			for (int i = 0; i < shades.length; i++) {
				shades[i] = loadSprite("shades/sahde"+i+".png");
			}			



			toranams = new Sprite[3]; 
			for (int i = 0; i < toranams.length; i++) {
				toranams[i] = loadMirroredSprite("toranam/frame"+i+".png");
			}	

			kalasams  = new Sprite[5]; 
			for (int i = 0; i < kalasams.length; i++) {
				kalasams[i] = loadSprite("kalasam/kalasham_"+i+".png");
			}	

			icons = new Sprite[14]; 
			for (int i = 0; i < icons.length; i++) {
				icons[i] = loadSprite("iconmenu/icon"+i+".png");
			}		

			shankus = new Sprite[3]; 
			for (int i = 0; i < shankus.length; i++) {
				shankus[i] = loadSprite("shanku/shanku_"+i+".png");
			}	

			fruits = new Sprite[3]; 
			for (int i = 0; i < fruits.length; i++) {
				fruits[i] = loadSprite("fruits/fruits_"+i+".png");
			}				





			dips = new Sprite[2][3];

			dips[0][0] = loadSprite("smalldip/smalldip_00"+".png");
			dips[0][1] = loadSprite("smalldip/smalldip_01"+".png");
			dips[0][2] = loadSprite("smalldip/smalldip_02"+".png");
			dips[1][0] = loadSprite("smalldip/smalldip_10"+".png");
			dips[1][1] = loadSprite("smalldip/smalldip_11"+".png");
			dips[1][2] = loadSprite("smalldip/smalldip_12"+".png");


			smallFlowers = new Sprite[2];
			for (int i = 0; i < smallFlowers.length; i++) {
				smallFlowers[i] = loadSprite("smallflower/flower_"+i+".png");

			}					

			mirroredSmallFlowers = new Sprite[2];
			for (int i = 0; i < mirroredSmallFlowers.length; i++) {

				mirroredSmallFlowers[i] = createSprite(mirrorBitmap(loadBitmap("smallflower/flower_"+i+".png")));
			}				


			curtains = new Sprite[4];
			mirroredCurtains = new Sprite[4];
			for (int i = 0; i < curtains.length; i++) {
				curtains[i] = loadSprite("curtain/curtain_"+i+".png");

			}				

			mirroredCurtains[0] = createSprite(mirrorBitmap(loadBitmap("curtain/curtain_"+0+".png")));
			mirroredCurtains[1] = createSprite(mirrorBitmap(loadBitmap("curtain/curtain_"+1+".png")));
			mirroredCurtains[2] = createSprite(mirrorBitmap(loadBitmap("curtain/curtain_"+2+".png")));
			mirroredCurtains[3] = createSprite(mirrorBitmap(loadBitmap("curtain/curtain_"+3+".png")));



			// All 40 petals start hidden at y = 1.0 with a scale of 0.4.
			petals = new FallingPetal[40];
			for (int i = 0; i < petals.length; i++) {

				petals[i] = new FallingPetal();            	
				petals[i].x=0;
				petals[i].y=1.0f; 
				petals[i].scaleX=0.4f; 
				petals[i].scaleY=0.4f; 
				petals[i].angle=0;
				petals[i].visible = false;
			}
			particles = new Particle[500];
			for (int i = 0; i < particles.length; ++i) {
				particles[i] = new Particle();
			}

			flowers = new Sprite[17]; 
			for(int i =0;i<flowers.length;i++)
			{
				flowers[i]= loadSprite("flowers/f"+(i+1)+".png");
			}

			toranImage = loadSprite("toran.png");
			setWallImage = loadSprite("setwall.png");
			playPujaImage = loadSprite("playpuja.png");
			makeTempleImage = loadSprite("maketemple.png");

			sticks =new Sprite[7]; 
			for(int i =0;i<sticks.length;i++)
			{
				sticks[i]= loadSprite("stick_2/"+(i+1)+".png");
			}

			setLiveWallImage = loadSprite("setlivewall.png");
			// This line is reached only if no exception escaped the loading above.
			GameState.state = 3;


		} catch (final Exception e) {


		}

	}      


	public boolean ready = true;

	@Override
	public final void onSurfaceCreated(final GL10 GL, final EGLConfig config) {

		// GL clamps clear colour components to the range 0 to 1, so 255 acts as 1.0. The result is
		// white with zero alpha.
		GL.glClearColor(255.0f, 255.0f, 255.0f, 0.0f);
		GL.glClear(0);
		GL.glShadeModel(GL10.GL_SMOOTH); 
		GL.glClearDepthf(1.0f); 
		GL.glEnable(GL10.GL_DEPTH_TEST); 
		GL.glDepthFunc(GL10.GL_LEQUAL); 
		GL.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,
				GL10.GL_NICEST);
	}

	@Override
	public final void onSurfaceChanged(final GL10 GL, final int width, final int height) {

		// Both matrices are reset to identity. Unless the drawing code loads its own, coordinates
		// map straight onto the -1 to 1 viewport range.
		GL.glViewport(0, 0, width, height);
		GL.glMatrixMode(GL10.GL_PROJECTION);
		GL.glLoadIdentity();
		GL.glMatrixMode(GL10.GL_MODELVIEW);
		GL.glLoadIdentity();
		Log.d("surface changed", "surface Changed");


	}
	long lastFrameTime = System.currentTimeMillis();
	int spawnTimer = 0;
	Random random = new Random();	

	@Override
	public final void onDrawFrame(final GL10 GL) {

		GL.glClear(GL10.GL_COLOR_BUFFER_BIT
				| GL10.GL_DEPTH_BUFFER_BIT);
		GL.glLoadIdentity();

		controller.draw(GL);

		// The capture runs after drawing and before the frame is swapped, so glReadPixels sees the
		// finished frame.
		if (captureRequested) {
			saveScreenshot(GL);
			captureRequested = false;
		}

		// Each frame is padded to 33 ms. For example, a frame that took 20 ms sleeps for 13 ms.
		final long passedTime = System.currentTimeMillis() - lastFrameTime;
		// cap the frame rate at about 30 fps
		if (passedTime < 33) {
			try {
				Thread.sleep(33 - passedTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		lastFrameTime = System.currentTimeMillis();



	}

	Particle[] particles;







	/**
	 * The whole surface is read using GameState.screenWidth and screenHeight, which must match the
	 * real surface size. The buffer uses 4 bytes per pixel, so 480x800 needs 1,536,000 bytes.
	 */
	final void saveScreenshot(final GL10 gl) {

		int screenshotSize = (int)(GameState.screenWidth * GameState.screenHeight);
		final ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize * 4);
		bb.order(ByteOrder.nativeOrder());
		gl.glReadPixels(0, 0, (int) GameState.screenWidth, (int) GameState.screenHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, bb);

		final int pixelsBuffer[] = new int[screenshotSize];
		bb.asIntBuffer().get(pixelsBuffer);
		Bitmap bitmap = Bitmap.createBitmap((int) GameState.screenWidth, (int) GameState.screenHeight, Bitmap.Config.RGB_565);
		// GL rows start at the bottom. Starting at the last row's offset with a stride of minus
		// the width flips the image upright.
		bitmap.setPixels(pixelsBuffer, (int) ( screenshotSize -  GameState.screenWidth), (int) 0 - (int) GameState.screenWidth, 0, 0, (int)  GameState.screenWidth, (int) GameState.screenHeight);


		short sBuffer[] = new short[screenshotSize];
		ShortBuffer sb = ShortBuffer.wrap(sBuffer);
		bitmap.copyPixelsToBuffer(sb);

		//Making created bitmap (from OpenGL points) compatible with Android bitmap
		for (int i = 0; i < sBuffer.length; ++i) {     
			final short v = sBuffer[i];
			// On a little-endian device each int holds RGBA bytes that setPixels reads as ARGB, so
			// red and blue end up swapped. This swaps the 5-bit fields at bits 0-4 and 11-15 and
			// keeps the 6 green bits, so 0xF800 becomes 0x001F.
			sBuffer[i] = (short) (((v & 0x1f) << 11) | (v & 0x7e0) | ((v & 0xf800) >> 11));
		}
		sb.rewind();
		bitmap.copyPixelsFromBuffer(sb);
		activity.screenshot = bitmap;
		activity.screenshot = Bitmap.createBitmap(activity.screenshot, 0, 0, activity.screenshot.getWidth(), activity.screenshot.getHeight(), null, true);
		// Only a capture made while wallpaperSaveState is 0 writes the JPEG and the preferences.
		// After that the state is 1, and later captures only refresh screenshotBytes.
		if(activity.screenshot != null && wallpaperSaveState == 0)
		{

			final Bitmap wallpaper = activity.screenshot;
			final String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root + "/"+context.getString(R.string.app_name));    
			myDir.mkdirs();
			// The name uses a random number from 0 to 9999, and any existing file with that name
			// is replaced.
			String fname = "Image-" +new Random().nextInt(10000)+ ".jpg";
			File file = new File (myDir, fname);
			if (file.exists ()) file.delete ();
			try {
				FileOutputStream out = new FileOutputStream(file);
				wallpaper.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
				out.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				SharedPreferences prefs = context.getSharedPreferences("appzsettings",0);
				SharedPreferences.Editor editor = prefs.edit();
				// Both keys receive the same absolute file path.
				editor.putString("wallpaper_bg",file.toString());
				editor.putString("set_zip",file.toString());
				editor.apply();
			} catch (Exception e) {
			}
			wallpaperPending = false;
			wallpaperSaveState = 1;
		}

		ByteArrayOutputStream  baos = new ByteArrayOutputStream();  

		// The PNG bytes are the copy that outlives this method. PNG ignores the quality value.
		activity.screenshot.compress(Bitmap.CompressFormat.PNG, 100, baos);
		GameState.screenshotBytes  = baos.toByteArray();

		Intent intent = new Intent(context, MediaStore.Images.class);
		// After this call activity.screenshot refers to a recycled bitmap, so later readers must
		// use GameState.screenshotBytes instead.
		activity.screenshot.recycle();
		bitmap.recycle();
		capturing=false;
		ready = true;

	}

	Sprite[] icons;

	Sprite playPujaImage;
	Sprite setWallImage;
	Sprite makeTempleImage;
	Sprite setLiveWallImage;

	Sprite[] smallFlowers;

	Sprite[][] bells;
	Sprite toranImage;

	int screenWidth, screenHeight;

	int spawnIndex = 0;
	int fallIndex = 0;
	int swayIndex = 0;
	int bloomIndex = 0;
	int glowIndex = 0;
	int pulseIndex = 0;
	int waveIndex = 0;
	int lampIndex = 0;
	int bellIndex = 0;
	int ratIndex = 0;
	int shankuIndex = 0;
	int fruitIndex = 0;
	int flowerIndex = 0;
	int kalasamIndex = 0;
	public int touchCount = 0;
	Sprite[] toranams ;
	Sprite[] shades;
	Sprite[] rats;
	Sprite[][] dips;
	Sprite[] shankus;

	Sprite[] curtains;
	Sprite[] crowns;
	Sprite[] fruits;
	Sprite[] malas;
	/**
	 * Returns null when the asset cannot be opened or decoded.
	 */
	private Bitmap loadBitmap (final String path) {
		Bitmap bitmap = null;
		InputStream input = null;
		try {
			input = context.getAssets().open(path);
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (final Exception e) {

		}

		return bitmap;

	}
	// Sprite sized at a 1:1 ratio, regardless of the bitmap's pixel size
	private Sprite loadMirroredSprite( final String path) {
		Sprite sprite = null;
		Bitmap bitmap = loadBitmap(path);

		try {
			sprite = new Sprite(bitmap.getWidth()/bitmap.getWidth(),	bitmap.getHeight()/bitmap.getHeight());
			sprite.loadTexture(bitmap);
		} catch (final Exception e) {

			Log.d("----------------=>  " + path, path + "   -----------    " + path);
		}
		return sprite;
	}
}
