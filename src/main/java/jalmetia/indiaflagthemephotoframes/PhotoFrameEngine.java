/*
 * Live-wallpaper engine that redraws a layered picture roughly six times a second. renderFrame
 * locks the surface canvas, fills it, calls drawFrame to paint the wallpaper bitmap, a flag or
 * index-chosen full-screen bitmap and touch-following small images, then advances the animation
 * counters. It reschedules itself through a Handler and RenderRunnable while visible. Settings
 * come from the "appzsettings" preferences. Each settings change and each surface size change
 * starts a BackgroundLoadTask, which rewrites this engine's bitmap fields on a worker thread. The
 * constructor preloads placeholder bitmaps so drawing works before that task finishes, and
 * onSurfaceChanged supplies the width and height both the loader and drawFrame need.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Random;

final class PhotoFrameEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Owning service: supplies resources, assets and preferences, and holds the wallpaperBitmap
     * and wallpaperIndex fields that drawFrame reads.
     */
    final AppzWallpaper wallpaper;

    /**
     * Rebuilt on every onSurfaceChanged and unregistered in onDestroy; null until the first
     * surface change.
     */
    ShakeDetector shakeDetector;

    int surfaceWidth;
    int surfaceHeight;
    
    /**
     * The horizontal offset of the whole home screen, a value in [0,1]. 0 is
     * the most left screen.
     */
    private float pageOffset;

    /**
     * The time the animation was started.
     */
    private long startTime;

    /**
     * This is the center of the surface.
     */
    private float centerX;
    /**
     * Both centre values stay 0 until onSurfaceChanged sets them to half the surface size, for
     * example (540, 960) for a 1080x1920 surface.
     */
    private float centerY;

    /**
     * The point data
     * 
     */
    Point3f[] points;

    /**
     * The projected point data. These points contain the 2D coordinates where
     * to draw a certain point.
     */
    Point3f[] projectedPoints;

    /**
     * Indices into the point arrays above which denote a line.
     * 
     */
    LineIndex[] lines;

	/**
	 * Surface size from onSurfaceChanged, 0 until then. BackgroundLoadTask scales bitmaps to it,
	 * and drawFrame centres every full-screen layer on half of it.
	 */
	int width;
	int height;
	
	/**
	 * Frame counters advanced in renderFrame: frameCounter cycles 1..39, ringPhase and
	 * shimmerPhase 0..2, flagStage 1..12 and spriteStage 1..3.
	 */
	int frameCounter = 0;
	int ringPhase = 0;
	int flagStage = 0;
	/**
	 * Frames since the last startBackgroundLoad; it resets to 0 there and grows without bound.
	 * drawFrame shows the flag animation while tick is 30 or less, then switches to the
	 * index-chosen bitmap.
	 */
	int tick = 0;
	int spriteStage = 0;
	int shimmerPhase = 0;
		
	/**
	 * Holds the "wallpaper_bg" preference value, not necessarily a colour. renderFrame tries to
	 * parse it as a colour, and BackgroundLoadTask matches it against the setbg names or treats a
	 * long value as a file path. The initial "#FF0000" is replaced during the constructor's first
	 * onSharedPreferenceChanged call.
	 */
	String backgroundColor = "#FF0000";
	String shapeName = "lips12";
    String backgroundName = "no";
	String extraSetting1 = "no";
	String extraSetting2 = "no";
	String extraSetting3 = "no";
	String soundName = "muds";
	String userName = "Dear";
	
	Random random = new Random();

	
	/**
	 * Top-left position for the small sprites; starts at (150, 150) and then follows the last
	 * move-touch position.
	 */
	float spriteX = 150;
	float slotW = -150;
	float slotX = -150;
	float slotY = -150;
	float slotZ = -150; 
	float slotA = -150;
	float slotB = -150;
	float slotC = -150;
	float slotD = -150; 
	float slotE = -150;
	float slotF = -150;
	float slotG = -150;
	float spriteY = 150;
	float slotI = -150;
	float slotJ = -150;
	float slotK = -150; 
	float slotL = -150;
	float slotM = -150;
	float slotN = -150;
	float slotO = -150;
	float slotP = -150;
	float slotQ = -150;
	float slotR = -150;
	float slotS = -150;

	int pendingIndex = 0;
	int loadCounter = 0;
	int spinLimit = 10;
	int bounceTimer = 0;
	int extraCounter = 0;
	float bounceOffset = 0;
	int extraIndexA = 0;
	int extraIndexB = 0;

	float bounceSpeed = 6;
	float bounceAlpha = 254;
	boolean bouncingUp = false;
	boolean bouncingDown = false;
	
	/**
	 * Four frames shown in turn during the first 30 ticks after each load, chosen by flagStage.
	 */
	Bitmap flagBitmap1;
	Bitmap flagBitmap2;
	Bitmap flagBitmap3;
	Bitmap flagBitmap4;
	
	/**
	 * Drawn full-screen for wallpaperIndex 3 to 12; the constructor points them all at the same
	 * background bitmap object.
	 */
	Bitmap spriteBitmap3;
	Bitmap spriteBitmap4;
	Bitmap spriteBitmap5;
	Bitmap spriteBitmap6;
	Bitmap spriteBitmap7;
	Bitmap spriteBitmap8;
	Bitmap spriteBitmap9;
	Bitmap spriteBitmap10;
	Bitmap spriteBitmap11;
	Bitmap spriteBitmap12;

	
	int sizeSlot1;
	int sizeSlot2;
	int sizeSlot3;
	int sizeSlot4;
	int sizeSlot5;
	int sizeSlot6;
	int sizeSlot7;
	int sizeSlot8;
	int sizeSlot9;
	int sizeSlot10;
	int sizeSlot11;
	int sizeSlot12;
	
	int counterSlot1;
	int counterSlot2;
	int counterSlot3;
	int counterSlot4;
	int counterSlot5;
	int counterSlot6;
	int counterSlot7;
	int counterSlot8;
	int counterSlot9;
	int counterSlot10;
	int counterSlot11;
	int counterSlot12;
	
	int counterSlot13;
	int counterSlot14;
	int counterSlot15;
	int counterSlot16;
	int counterSlot17;
	int counterSlot18;
	

	Bitmap spareBitmap1;
	Bitmap spareBitmap2;
	Bitmap spareBitmap3;
	Bitmap spareBitmap4;
	Bitmap spareBitmap5;
	Bitmap spareBitmap6;
	Bitmap spareBitmap7;
	Bitmap spareBitmap8;
	Bitmap spareBitmap9;
	Bitmap spareBitmap10;
	Bitmap spareBitmap11;
	Bitmap spareBitmap12;
	Bitmap spareBitmap13;

	/**
	 * Drawn at spriteX/spriteY for spriteStage 1 to 3. The constructor fills them from r1 to r3 as
	 * placeholders, and BackgroundLoadTask replaces them with the smalldip asset images.
	 */
	Bitmap smallDipBitmap10;
	Bitmap smallDipBitmap11;
	Bitmap smallDipBitmap12;
	Bitmap spriteBitmap4Alt;
	Bitmap spriteBitmap5Alt;
	Bitmap spriteBitmap6Alt;
	/**
	 * Scaled background written by BackgroundLoadTask. Half its size is the offset for every
	 * full-screen draw, so a bitmap scaled to the surface lands at (0, 0).
	 */
	Bitmap background;
	
	private final Paint scratchPaint;
	
	Bitmap spriteBitmap2;
	
	Bitmap cachedBackground;
	

	
	/**
	 * Created without a Looper argument, so it binds to the thread that constructs the engine; the
	 * posted renderFrame calls run on that thread.
	 */
	private final Handler handler = new Handler();

	/**
	 * The runnable displaying the next frame.
	 */
	private final Runnable drawRunnable = new RenderRunnable(this);

	/**
	 * The preferences of the wallpaper, so our animation is notified when the
	 * settings are changed.
	 */
	private SharedPreferences prefs;

	/**
	 * The paint used for drawing the bitmaps.
	 */
	private final Paint paint = new Paint();

	/** The visibility flag. */
	private boolean visible;
	
	/**
	 * -1 means no active drag. The checks elsewhere use > 0, so a touch exactly at x = 0 or y = 0
	 * is also treated as no touch.
	 */
	private float touchX = -1;
	private float touchY = -1;
	

    /**
     * The constructor.
     * 
     * @param wallpaper the wallpaper service owning this engine
     */

    PhotoFrameEngine(AppzWallpaper wallpaper) {
        // WallpaperService.Engine is an inner class, so its constructor needs the enclosing
        // service instance, passed with this qualified super call.
        wallpaper.super();
        this.wallpaper = wallpaper;
	    // Placeholder so drawFrame has something to draw before BackgroundLoadTask rescales it to
	    // the surface.
	    wallpaper.wallpaperBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.ma1);

	    flagBitmap1 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r1);
	    flagBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);
	    flagBitmap3 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r3);
	    flagBitmap4 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r4);
	    
	    background = BitmapFactory.decodeResource(wallpaper.getResources(),
	        R.drawable.ma1);

	    scratchPaint = new Paint();

	    cachedBackground = background;

	    // Every sprite slot shares the one background bitmap object until something reassigns it.
	    spriteBitmap2 = background;
	    spriteBitmap3 = background;
	    spriteBitmap4 = background;
	    spriteBitmap5 = background;
	    spriteBitmap6 = background;
	    spriteBitmap7 = background;
	    spriteBitmap8 = background;
	    spriteBitmap9 = background;
	    spriteBitmap10 = background;
	    spriteBitmap11 = background;
	    spriteBitmap12 = background;
	    
		sizeSlot1 = 20;
		sizeSlot2 = 20;
		sizeSlot3 = 20;
		sizeSlot4 = 20;
		sizeSlot5 = 20;
		sizeSlot6 = 20;
		sizeSlot7 = 20;
		sizeSlot8 = 20;
		sizeSlot9 = 20;
		sizeSlot10 = 20;
		sizeSlot11 = 20;
		sizeSlot12 = 20;
		
		counterSlot1 = 0;
		counterSlot2 = 0;
		counterSlot3 = 0;
		counterSlot4 = 0;
		counterSlot5 = 0;
		counterSlot6 = 0;
		counterSlot7 = 0;
		counterSlot8 = 0;
		counterSlot9 = 0;
		counterSlot10 = 0;
		counterSlot11 = 0;
		counterSlot12 = 0;
		
		counterSlot13 = 0;
		counterSlot14 = 0;
		counterSlot15 = 0;
		counterSlot16 = 0;
		counterSlot17 = 0;
		counterSlot18 = 0;

	    spareBitmap1 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.ma1);
	    spareBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);
	    spareBitmap3 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r3);
	    spareBitmap4 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r4);
	    spareBitmap5 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r1);
	    spareBitmap6 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r3);
	    spareBitmap7 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r4);
	    spareBitmap8 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);
	    spareBitmap9 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r3);
	    spareBitmap10 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.ma1);
	    spareBitmap11 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);
	    spareBitmap12 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r4);
	    spareBitmap13 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r1);

		// Non-null placeholders so the sprite draws work before the asset images are loaded.
		smallDipBitmap10 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r1);
		smallDipBitmap11 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);
	    smallDipBitmap12 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r3);
		spriteBitmap4Alt = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r4);
	    spriteBitmap5Alt = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r1);
	    spriteBitmap6Alt = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.r2);

        final Paint pn = paint;
        pn.setColor(Color.WHITE);
        pn.setAntiAlias(true);
        pn.setStrokeWidth(2);
        pn.setStrokeCap(Paint.Cap.ROUND);
        pn.setStyle(Paint.Style.STROKE);


        // Initialize the animation
        startTime = SystemClock.elapsedRealtime();

        // Registering and then calling the listener once with a null key applies the current
        // settings. It builds the cube model and starts the first BackgroundLoadTask while width
        // and height are still 0.
        prefs = wallpaper.getSharedPreferences("appzsettings",
            Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(PhotoFrameEngine.this);
        onSharedPreferenceChanged(prefs, null);
    }


    /**
     * Paints layers in order: wallpaperBitmap, a small sprite, then either background with a flag
     * frame (tick up to 30) or the bitmap chosen by wallpaperIndex, then the sprite again. Every
     * full-screen draw sits at (width/2 − background width/2, height/2 − background height/2);
     * width 1080 with an unscaled 720-wide background gives x = 540 − 360 = 180. Each group has
     * its own try, so a failed draw skips only that group.
     */
    private void drawFrame(Canvas c) {

    	// Touch coordinates become the sprite's top-left corner, not its centre.
    	if (touchX > 0 && touchY > 0) {

		 	spriteX = touchX; 
		 	spriteY = touchY;
		}

        final int bgCanvasHeightBy2 = background.getHeight() / 2;
        final int bgCanvasWidthBy2 = background.getWidth() / 2;

        final int bw = width / 2;
        final int bh = height / 2;

        c.drawBitmap(wallpaper.wallpaperBitmap, bw - bgCanvasWidthBy2,
            bh - bgCanvasHeightBy2, paint);

		try {
		
		// At most one of stages 1 to 3 draws; on the very first call spriteStage is still 0 and no
		// sprite appears.
		if (spriteStage == 1) {

			c.drawBitmap(smallDipBitmap10, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 2) {

			c.drawBitmap(smallDipBitmap11, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 3) {

			c.drawBitmap(smallDipBitmap12, 	spriteX, spriteY, paint);

			}
		} catch (Exception e) {
			
		}

        try {
			
		if (tick > 30) {
	    	
		 	// bounceTimer advances on every drawFrame call once tick passes 30. At 0 it starts
		 	// counting down, at 40 it switches to up, and at 80 it wraps to 0 and flips direction
		 	// again. With speed 6, bounceAlpha goes 254 → 14 over 40 steps and back to 254 over
		 	// the next 40. Since renderFrame calls drawFrame twice, one 80-step cycle spans 40
		 	// frames.
		 	if (bounceTimer == 40) {
		 		bounceOffset = 0;
		 		bouncingDown = false;
		 		bouncingUp = true;
		 	}
		    	
		    if (bounceTimer == 0) {
		 		bouncingDown = true;
		 		bouncingUp = false;
		 	}
		    
		    if (bounceTimer == 80) {
		 		bounceTimer = 0;
		 		bounceOffset = 0;
		 		bouncingUp = !bouncingUp;
		 		bouncingDown = !bouncingDown;
		 	}
		    
		 	if (bouncingUp) {
		 		bounceAlpha = bounceAlpha + bounceSpeed;
		 		bounceOffset = bounceOffset + 0.1f;
		 	}
		 	
		 	if (bouncingDown) {
		 		bounceAlpha = bounceAlpha - bounceSpeed;
		 		bounceOffset = bounceOffset - 0.1f;
		 	}
		    
		 	bounceTimer ++;              
		    
			// Index 0 and 1 both draw background and 2 draws spriteBitmap2; any index outside 0 to
			// 12 draws nothing in this layer, leaving the wallpaper bitmap visible.
			if (wallpaper.wallpaperIndex == 0) {
				c.drawBitmap(background, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint);
			}
			
			if (wallpaper.wallpaperIndex == 1) {
				c.drawBitmap(background, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint);
			}
			
			if (wallpaper.wallpaperIndex == 2) {
				c.drawBitmap(spriteBitmap2, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
			}
		    
		    if (wallpaper.wallpaperIndex == 3) {
		      c.drawBitmap(spriteBitmap3, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 4) {
		     c.drawBitmap(spriteBitmap4, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 5) {
		     c.drawBitmap(spriteBitmap5, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 6) {
		     c.drawBitmap(spriteBitmap6, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 7) {
		     c.drawBitmap(spriteBitmap7, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 8) {
		     c.drawBitmap(spriteBitmap8, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 9) {
		     c.drawBitmap(spriteBitmap9, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 10) {
		     c.drawBitmap(spriteBitmap10, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 11) {
		     c.drawBitmap(spriteBitmap11, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
		    }
		    
		    if (wallpaper.wallpaperIndex == 12) {
		     c.drawBitmap(spriteBitmap12, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint); 
				}


		} else {
			// flagStage 1–3, 4–6, 7–9 and 10–12 select flagBitmap1 to 4, so each flag frame stays
			// for three renderFrame calls, about half a second. All four are centred using
			// flagBitmap1's dimensions.
			c.drawBitmap(background, 	bw - bgCanvasWidthBy2,bh - bgCanvasHeightBy2, paint);

			if (flagStage == 1 || flagStage == 2 || flagStage == 3) {
				c.drawBitmap(flagBitmap1, 	bw - flagBitmap1.getWidth()/2, bh - flagBitmap1.getHeight()/2, paint);
			}
			
			if (flagStage == 4 || flagStage == 5 || flagStage == 6) {
				c.drawBitmap(flagBitmap2, 	bw - flagBitmap1.getWidth()/2, bh - flagBitmap1.getHeight()/2, paint);
			}
			
			if (flagStage == 7 || flagStage == 8 || flagStage == 9) {
				c.drawBitmap(flagBitmap3, 	bw - flagBitmap1.getWidth()/2, bh - flagBitmap1.getHeight()/2, paint);
			}
			
			if (flagStage == 10 || flagStage == 11 || flagStage == 12) {
				c.drawBitmap(flagBitmap4, 	bw - flagBitmap1.getWidth()/2, bh - flagBitmap1.getHeight()/2, paint);
			}
			
			
		}
        

		} catch (Exception e) {
			
		}

		if (touchX > 0 && touchY > 0 ) {

			soundName.equals("muds1");
		}    
		  
		try {

		spareBitmap1.getWidth();
		spareBitmap1.getHeight();
		
		if (spriteStage == 1) {

			c.drawBitmap(smallDipBitmap10, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 2) {

			c.drawBitmap(smallDipBitmap11, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 3) {

			c.drawBitmap(smallDipBitmap12, 	spriteX, spriteY, paint);

			}

		} catch (Exception e) {
			
		}
		
		if (touchX > 0 && touchY > 0 ) {

		 	 spriteX = touchX; 
			 spriteY = touchY;
		 	 
		}
		
    try {

		if (touchX > 0 && touchY > 0 ) {

			 spriteX = touchX; 
			 spriteY = touchY;
		}
		
		spareBitmap1.getWidth();
		spareBitmap1.getHeight();
		
		// This third sprite pass runs only while a move touch is active.
		if (touchX > 0 && touchY > 0 ) {
		if (spriteStage == 1) {

			c.drawBitmap(smallDipBitmap10, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 2) {

			c.drawBitmap(smallDipBitmap11, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 3) {

			c.drawBitmap(smallDipBitmap12, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 4) {

			c.drawBitmap(spriteBitmap4Alt, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 5) {

			c.drawBitmap(spriteBitmap5Alt, 	spriteX, spriteY, paint);

			}
				
		if (spriteStage == 6) {

			c.drawBitmap(spriteBitmap6Alt, 	spriteX, spriteY, paint);

			}
		
		if (spriteStage == 7) {

			c.drawBitmap(smallDipBitmap10, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 8) {

			c.drawBitmap(smallDipBitmap11, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 9) {

			c.drawBitmap(smallDipBitmap12, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 10) {

			c.drawBitmap(spriteBitmap4Alt, 	spriteX, spriteY, paint);

			}
		if (spriteStage == 11) {

			c.drawBitmap(spriteBitmap5Alt, 	spriteX, spriteY, paint);

			}
				
		if (spriteStage == 12) {

			c.drawBitmap(spriteBitmap6Alt, 	spriteX, spriteY, paint);

			}
		
		}
		
		
		} catch (Exception e) {
			
		}
	
	}

	/**
	 * Resetting tick replays the flag animation for about 30 frames after every settings or
	 * surface change; the new task then reloads the bitmaps in the background.
	 */
	private void startBackgroundLoad() {
		tick = 0;
		BackgroundLoadTask loadTask = new BackgroundLoadTask(this);
		loadTask.execute(new String[]{" "});
		
	}


   /**
     * Calculates the new positions and redraws the visual representation.
     */
    final void renderFrame() {

        final SurfaceHolder holder = this.getSurfaceHolder();

        final Rect rectangle = holder.getSurfaceFrame();
        final int visibleWidth = rectangle.width();
        final int visibleHeight = rectangle.height();

        Canvas c = null;
        try {
            // lockCanvas returns null when the surface is not ready; then nothing is drawn, but
            // the redraw is still rescheduled below.
            c = holder.lockCanvas();
            if (c != null) {
                c.save();
                // The save here is matched by the restore before the second drawFrame, so only the
                // colour fill and the first pass are shifted by the centre point.
                c.translate(centerX, centerY);
                c.drawColor(Color.BLACK);

                // Seconds since construction; used as the X-axis rotation angle in radians.
                final float time = (SystemClock.elapsedRealtime() - startTime) / 1000.f;

                // The horizontal offset of the screen, used as a rotation angle
                final float screenOffset = 2 * (0.5f - pageOffset);

                final LineIndex[] lines = this.lines;

				final int linesLength = lines.length;

				// Repeats the same fill once per model line, so with no lines only the black fill
				// remains. Color.parseColor throws for values such as "setbg1", and the catch then
				// leaves the canvas black.
				for (int i = 0; i < linesLength; i++) {
					try {	
				if (backgroundColor.length() > 0) {
					c.drawColor(Color.parseColor(backgroundColor));
					}
					} catch (Exception e) {

					}
				}

                drawFrame(c);
                
                // Rotate and project the points into 2D
                final int length = points.length;
                // For example, point (100, 0, 0) at time 0 with pageOffset 0.5 gives screenOffset
                // 0, so offsetX = 100 and offsetZ = 0, and the projected x is 100 / 4 = 25.
                for (int j = 0; j < length; j++) {

                    final Point3f currentPoint = points[j];

                    final float initX = currentPoint.posX;
                    final float initY = currentPoint.posY;
                    final float initZ = currentPoint.posZ;

                    // Rotate around the X axis by the elapsed time
                    float newY = (float) (Math.sin(time) * initZ
                        + Math.cos(time) * initY);
                    float newZ = (float) (Math.cos(time) * initZ
                        - Math.sin(time) * initY);

                    // Rotate around the Y axis by the screen offset
                    float offsetX = (float) (Math.sin(screenOffset) * newZ
                    		+ Math.cos(screenOffset) * initX);
                    float offsetZ = (float) (Math.cos(screenOffset) * newZ
                    		- initX * Math.sin(screenOffset));

                    // Store the converted position in 2D-space
                    projectedPoints[j].posX = offsetX / (4.f - offsetZ
                        / 400.f);
                    projectedPoints[j].posY = newY / (4.f - offsetZ
                        / 400.f);
                    projectedPoints[j].posZ = 0;

                }
        		
        		// Counters advance between the two drawFrame calls, so the second pass already
        		// sees the new values; on the first frame flagStage goes 0 → 1.
        		frameCounter = frameCounter + 1;

            	if (frameCounter == 40) {
            		
            		frameCounter = 1;
            		
            	}

            	ringPhase = ringPhase + 1;

            	if (ringPhase == 3) {
            		
            		ringPhase = 0;
            	}
            	
            	shimmerPhase = shimmerPhase + 1;
            	
            	if (shimmerPhase == 3) {
            	shimmerPhase = 0;
            	}
            	
            	flagStage = flagStage + 1;
            	
            	if (flagStage == 13) {
                	flagStage = 1;    	
                	}
            	
            	tick = tick + 1;
            	
            	spriteStage = spriteStage + 1;
            	
            	// The wrap happens before the second drawFrame, so drawFrame sees spriteStage 0 on
            	// its very first call and 1 to 3 afterwards.
            	if (spriteStage == 4) {
                spriteStage = 1;
            	}
            	
                 // Restores the untranslated canvas, so the second drawFrame paints in surface
                 // coordinates over the first pass.
                 c.restore();
                 drawFrame(c);
            }
        } finally {
            if (c != null) {
                // In finally, so the canvas is posted and unlocked even when drawing throws.
                holder.unlockCanvasAndPost(c);
            }
        }

        // Reschedule the next redraw
        handler.removeCallbacks(drawRunnable);
        // Removing first keeps at most one pending redraw, since onOffsetsChanged,
        // onSurfaceChanged and onVisibilityChanged also call renderFrame directly. The integer
        // delay 1000 / 6 is 166 ms.
        if (visible) {
            handler.postDelayed(drawRunnable, 1000 / 6);
        }
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);

        // By default we don't get touch events, so enable them.
        setTouchEventsEnabled(true);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Stops the redraw chain so no renderFrame is posted after destruction.
        handler.removeCallbacks(drawRunnable);
        // The sensor and settings listeners end with the engine.
        if (shakeDetector != null) shakeDetector.unregister();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset,
        float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        // Drives the Y-axis rotation in renderFrame as 2 * (0.5 − xOffset): the leftmost page (0)
        // gives 1 radian, the middle gives 0, and the rightmost gives −1.
        pageOffset = xOffset;

        this.renderFrame();
    }

    /**
     * The key is ignored, so every change rereads all settings, restarts the loader and rebuilds
     * the model.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs,
        String key) {

    	String shapedRef = prefs.getString("cube2_shape","lipsch1");
    	
    	prefs.getString("set_background","setbg1");

    	String soundRef = prefs.getString("set_sound","Mute");

    	String bgRef = prefs.getString("wallpaper_bg","setbg1");
    	
    	String userRef = prefs.getString("name","Darling");
    	
		// backgroundColor and soundName take the new value whenever their current value is
		// non-empty. The other three fields keep their old value when the new one is empty.
		if (backgroundColor.length()>0) {
			backgroundColor = bgRef;
		}
    	
		if (soundName.length()>0) {
			soundName = soundRef;
		}
		
		if (shapedRef.length()>0) {
			shapeName = shapedRef;
		}
		
		if (bgRef.length()>0) {
			backgroundName = bgRef;
		}

		if (userRef.length()>0) {
			userName = userRef;
		}

		// Runs on every settings change, including the constructor's call, when width and height
		// may still be 0.
		loadCounter = 0;
		startBackgroundLoad();
		
		try {
		if (backgroundColor.length()>0) {
			backgroundColor.equals("random");
		}
		} catch (Exception e) {
				
		}

        Resources res = wallpaper.getResources();

        // The model name is fixed, so shapeName has no effect here. getIdentifier returns 0 when
        // no "cubepoints" or "cubelines" array exists, and getStringArray then throws, which
        // nothing here catches.
        String shapeString = "cube";

        // Retrieve the lines and points for the 3D model
        int pointsId = res.getIdentifier(shapeString + "points", "array",
            wallpaper.getPackageName());
        int linesId = res.getIdentifier(shapeString + "lines", "array",
            wallpaper.getPackageName());

        /*
         * First we process the points. They are stored in the array in the
         * format of (float float float) (float float float)...
         */
        String data[] = res.getStringArray(pointsId);

        // Initialize the data arrays
        int size = data.length;
        points = new Point3f[size];
        projectedPoints = new Point3f[size];

        for (int i = 0; i < size; i++) {
            points[i] = new Point3f();
            projectedPoints[i] = new Point3f();

            // Each entry is "x y z" split on single spaces, so "1 -1 0.5" becomes (1, −1, 0.5). A
            // doubled space yields an empty token, and Float.valueOf then throws
            // NumberFormatException.
            String xyz[] = data[i].split(" ");
            points[i].posX = Float.valueOf(xyz[0]).floatValue();
            points[i].posY = Float.valueOf(xyz[1]).floatValue();
            points[i].posZ = Float.valueOf(xyz[2]).floatValue();
        }

        data = res.getStringArray(linesId);
        size = data.length;
        lines = new LineIndex[size];

        // Process the line point indices
        for (int i = 0; i < size; i++) {
            lines[i] = new LineIndex();

            // Each entry is "start end", two indices into points; they are not range-checked here.
            String beginEnd[] = data[i].split(" ");
            lines[i].startIndex = Integer.valueOf(beginEnd[0]).intValue();
            lines[i].endIndex = Integer.valueOf(beginEnd[1]).intValue();
        }

        
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format,
        int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);

        centerX = width / 2.0f;
        centerY = height / 2.0f;

        this.width = width;
        this.height = height;

        surfaceWidth = this.width;
        surfaceHeight = this.height;
        
		// A failure here is swallowed, leaving shakeDetector null or still holding the previous
		// instance.
		try {
        // Each surface change builds a new detector, so the old one stops listening first.
        if (shakeDetector != null) shakeDetector.unregister();
        shakeDetector = new ShakeDetector(wallpaper, wallpaper);
		} catch (Exception e) {
			
		}
        
		// Reloads with the real surface size so backgrounds are scaled to it; this also resets
		// tick and replays the flags.
		startBackgroundLoad();

        this.renderFrame();
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing visible stops a renderFrame already in progress from reposting itself.
        visible = false;
        handler.removeCallbacks(drawRunnable);
    }

    
    @Override
	public final void onTouchEvent(MotionEvent event) {

		int action = event.getAction();		

		// Only ACTION_MOVE records a position, and any other action resets it. A tap without
		// movement therefore never moves the sprite, and lifting the finger ends the touch-only
		// sprite pass.
		if (action == MotionEvent.ACTION_MOVE) {
			touchX = event.getX();
			touchY = event.getY();
		} else {
			touchX = -1;
			touchY = -1;
		}
		
		super.onTouchEvent(event);
	}
	


    /**
     * Invoked when an engine's visibility is changed.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;

        // Becoming visible restarts the redraw chain through renderFrame; becoming hidden cancels
        // the pending redraw.
        if (visible) {
            this.renderFrame();
        } else {
            handler.removeCallbacks(drawRunnable);
        }
    }

}
