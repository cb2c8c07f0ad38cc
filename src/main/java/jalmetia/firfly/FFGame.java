/*
 * Draws an animated scene on a SurfaceView: a stretched background, grass, a tree, three hanging
 * threads with lights, bouncing sparks, cycling particles, and the current date and time. Each
 * constructor sets defaults and calls loadResources, which loads and scales every bitmap, seeds
 * particles and sparks, and registers this view for surface callbacks. surfaceCreated starts a
 * GameLoopThread, surfaceDestroyed stops and joins it, and touch events are passed to that thread.
 * Positions use a normalized space where x and y run from -1 to 1 with y pointing up, and helper
 * methods convert between that space and pixels.
 */
package jalmetia.firfly;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import jalmetia.indiaflagthemephotoframes.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class FFGame extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Static flags read by onDraw: each one stretches its thread toward its light. thirdRaised and
     * secRaised also move the lock icon, and threadRaised hides the particles.
     */
    public static boolean threadRaised;
    public static boolean thirdRaised;
    public static boolean secRaised;
    Bitmap backgroundBitmap;
    Bitmap unlockBitmap;
    Bitmap iconBitmap;
    Bitmap grassBitmap;
    Bitmap slideBitmap;
    Bitmap threadBitmap;
    Bitmap secBitmap;
    Bitmap thirdBitmap;
    Bitmap treeBitmap;
    /**
     * Three light bitmaps drawn at x 0, -0.6 and -0.3, at heights homeLightY, secLightY and
     * thirdLightY.
     */
    Bitmap[] homeLights;
    Bitmap lockBitmap;
    /**
     * Indices 0 to 2; particle kinds index this array and every spark uses entry 2.
     */
    Bitmap[] fairyLights;
    Spark[] sparks;
    Particle[] particles;
    public Paint[] paints;
    public GameLoopThread renderThread;
    public Context context;
    public FFBase activity;
    public Paint paint;
    public Random random;
    /**
     * Counts drawn frames; every fifth frame may respawn one particle.
     */
    int frameCount;
    int cycleCount;
    int loopCount;
    int frameDelay;
    /**
     * Normalized light heights, from -1 at the bottom to 1 at the top.
     */
    float homeLightY;
    /**
     * Last light height seen by onDraw. It is shared by all three raised branches, so each branch
     * compares against whatever the previous branch stored.
     */
    float lastY;
    float thirdLightY;
    float offsetY;
    float secLightY;
    /**
     * Pixel heights of the three threads while stretched; loadResources starts them at the full
     * bitmap heights.
     */
    float threadY;
    float thirdY;
    float secY;
    boolean isPaused;
    boolean isRunning;
    int iconWidth;
    int grassY;
    int iconX;
    int grassBaseY;
    int savedIconWidth;
    int savedGrassY;
    int displayWidth;
    int displayHeight;
    float threadHeight;
    float threadWidth;
    float thirdWidth;
    float thirdHeight;
    float secWidth;
    float secHeight;
    /**
     * Drawing size used by every coordinate helper; it is set from the display size, not from
     * surfaceChanged.
     */
    int surfaceWidth;
    int surfaceHeight;

    /**
     * Maps normalized x to the pixel left edge that centers the bitmap there. Example: width 720
     * and normX -0.6 give 360 * -0.6 + 360 = 144, minus half the bitmap width.
     */
    private int centerX(float normX, Bitmap bm) {
        return (int) ((this.surfaceWidth / 2) * normX + this.surfaceWidth / 2) - bm.getWidth() / 2;
    }

    /**
     * Returns a value from min up to max - 1; max must exceed min or nextInt throws.
     * randomRange(2, 4) yields 2 or 3.
     */
    private int randomRange(int min, int max) {
        return this.random.nextInt(max - min) + min;
    }

    /**
     * Picks a size rule from the display size, tested in order, so the exact 720x1280 case wins
     * over the 480x800 rule it also meets. Example: a 200x100 bitmap becomes 180x130 on 720x1280
     * and 240x120 on 1280x800. Displays below 240x320, and null input, return the input unchanged.
     */
    private Bitmap scaleToDisplay(Bitmap input) {
        if (input != null) {
            int screenWidth = this.activity.getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();
            int inputHeight = input.getHeight();
            int inputWidth = input.getWidth();
            if (screenWidth == 720 && screenHeight == 1280) {
                input = Bitmap.createScaledBitmap(input, (inputWidth / 2) + 80, (inputHeight / 2) + 80, true);
            } else if (screenWidth >= 1280 && screenHeight >= 800) {
                input = Bitmap.createScaledBitmap(input, (inputWidth / 5) + inputWidth, (inputHeight / 5) + inputHeight, true);
            } else if (screenWidth >= 480 && screenHeight >= 800) {
                input = Bitmap.createScaledBitmap(input, (inputWidth / 2) + 20, (inputHeight / 2) + 20, true);
            } else if (screenWidth >= 320 && screenHeight >= 480) {
                input = Bitmap.createScaledBitmap(input, inputWidth / 2, inputHeight / 2, true);
            } else if (screenWidth >= 240 && screenHeight >= 320) {
                input = Bitmap.createScaledBitmap(input, inputWidth / 3, inputHeight / 3, true);
            }
        }
        return input;
    }

    /**
     * Scales to the given pixel size regardless of aspect ratio; the zero rotation leaves the
     * matrix unchanged.
     */
    private static Bitmap scaleBitmap(Bitmap input, float targetWidth, float targetHeight) {
        int width = input.getWidth();
        int height = input.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(targetWidth / width, targetHeight / height);
        matrix.postRotate(0.0f);
        return Bitmap.createBitmap(input, 0, 0, width, height, matrix, true);
    }

    private void loadResources() {
        // The context must be an FFBase; any other context throws ClassCastException here, outside
        // the try below.
        this.activity = (FFBase) this.context;
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.paint = new Paint();
        this.paints = new Paint[50];
        for (int i = 0; i < this.paints.length; i++) {
            this.paints[i] = new Paint();
        }
        // The display size also becomes the surface size, so every position below assumes the view
        // fills the display.
        this.displayWidth = windowManager.getDefaultDisplay().getWidth();
        this.surfaceWidth = this.displayWidth;
        this.displayHeight = windowManager.getDefaultDisplay().getHeight();
        this.surfaceHeight = this.displayHeight;
        try {
            this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry1);
            SharedPreferences preferences = this.context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
            // set_zip selects the background: 1, 2 and 3 choose fry1 to fry3, and any other value
            // chooses fry4. A missing key counts as 1.
            String selectedBackground = preferences.getString("set_zip", "1");

            if(selectedBackground.equals("1"))
        	{
    		this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry1);
        	}
        	else if(selectedBackground.equals("2"))
        	{
        		this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry2);
        	}
        	else if(selectedBackground.equals("3"))
        	{
        		this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry3);
        	}
        	else
        	{
        		this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry4);
        	}
            // The background is stretched to exactly the display size, ignoring its aspect ratio.
            this.backgroundBitmap = scaleBitmap(this.backgroundBitmap, this.displayWidth, this.displayHeight);
            
            this.unlockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
            this.unlockBitmap = scaleToDisplay(this.unlockBitmap);
            this.iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            this.iconBitmap = scaleToDisplay(this.iconBitmap);
            this.grassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grass);
            this.grassBitmap = scaleToDisplay(this.grassBitmap);
            this.slideBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide);
            this.slideBitmap = scaleToDisplay(this.slideBitmap);
            this.threadBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.onethread);
            this.threadBitmap = scaleToDisplay(this.threadBitmap);
            this.secBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sec);
            this.secBitmap = scaleToDisplay(this.secBitmap);
            this.thirdBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thires);
            this.thirdBitmap = scaleToDisplay(this.thirdBitmap);
            this.treeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tree);
            this.treeBitmap = scaleToDisplay(this.treeBitmap);
            this.homeLights = new Bitmap[3];
            this.homeLights[0] = BitmapFactory.decodeResource(getResources(), R.drawable.light_home);
            this.homeLights[0] = scaleToDisplay(this.homeLights[0]);
            this.homeLights[1] = BitmapFactory.decodeResource(getResources(), R.drawable.light_phone);
            this.homeLights[1] = scaleToDisplay(this.homeLights[1]);
            this.homeLights[2] = BitmapFactory.decodeResource(getResources(), R.drawable.light_sms);
            this.homeLights[2] = scaleToDisplay(this.homeLights[2]);
            this.lockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
            this.lockBitmap = scaleToDisplay(this.lockBitmap);
            this.fairyLights = new Bitmap[3];
            this.fairyLights[0] = BitmapFactory.decodeResource(getResources(), R.drawable.light_1);
            this.fairyLights[0] = scaleToDisplay(this.fairyLights[0]);
            this.fairyLights[1] = BitmapFactory.decodeResource(getResources(), R.drawable.light_2);
            this.fairyLights[1] = scaleToDisplay(this.fairyLights[1]);
            this.fairyLights[2] = BitmapFactory.decodeResource(getResources(), R.drawable.light_3);
            this.fairyLights[2] = scaleToDisplay(this.fairyLights[2]);
            // The positions below read the scaled sizes, so they must come after the scaling
            // calls.
            this.iconX = this.displayWidth - this.iconBitmap.getWidth();
            this.iconWidth = this.iconBitmap.getWidth();
            // Example: display height 1280 with a 200-pixel grass bitmap and a 100-pixel unlock
            // bitmap gives 1280 - 100 - 50 = 1130.
            this.grassY = this.displayHeight - (this.grassBitmap.getHeight() / 2) - (this.unlockBitmap.getHeight() / 2);
            this.grassBaseY = this.grassY;
            this.threadWidth = this.threadBitmap.getWidth();
            this.threadHeight = this.threadBitmap.getHeight();
            // Each stretched height starts at the full bitmap height, which onDraw keeps until a
            // raised light moves lower than lastY.
            this.threadY = this.threadHeight;
            this.thirdWidth = this.thirdBitmap.getWidth();
            this.thirdHeight = this.thirdBitmap.getHeight();
            this.thirdY = this.thirdHeight;
            this.secWidth = this.secBitmap.getWidth();
            this.secHeight = this.secBitmap.getHeight();
            this.secY = this.secHeight;
            this.savedIconWidth = this.iconWidth;
            this.savedGrassY = this.grassY;
            // Sparks read displayWidth and displayHeight, so particles are seeded after those are
            // set. An exception anywhere in this block skips the rest of it, leaving the later
            // fields at their defaults.
            initParticles();
        } catch (Exception e) {
        }
        // Registered outside the try, so surface callbacks are set up even if loading threw.
        getHolder().addCallback(this);
        setFocusable(true);
    }

    /**
     * Centers the bitmap on a normalized point, with y flipped so 1 is the top. Example: height
     * 1280 and normY -0.7 give 0.7 * 640 + 640 = 1088, minus half the bitmap height.
     */
    private void drawCenteredAt(Canvas canvas, Bitmap bm, float normX, float normY) {
        canvas.drawBitmap(bm, centerX(normX, bm), (int) (-1.0f * normY * (this.surfaceHeight / 2) + this.surfaceHeight / 2) - bm.getHeight() / 2, null);
    }

    private void initParticles() {
        this.particles = new Particle[5];
        for (int i = 0; i < this.particles.length; i++) {
            this.particles[i] = new Particle();
        }
        // Twenty sparks start at random pixel positions inside the display.
        this.sparks = new Spark[20];
        for (int j = 0; j < this.sparks.length; j++) {
            this.sparks[j] = new Spark();
            // Each spark gets two random steps of size 2 or 3, each with a random sign, and a
            // final value of 0 or 1.
            this.sparks[j].set(randomRange(0, this.displayWidth), randomRange(0, this.displayHeight), j, this.random.nextBoolean() ? randomRange(2, 4) : -randomRange(2, 4), this.random.nextBoolean() ? randomRange(2, 4) : -randomRange(2, 4), randomRange(0, 2));
        }
    }

    /**
     * Unlike drawCenteredAt, the normalized y marks the bitmap's top edge, so the threads hang
     * downward from it.
     */
    private void drawAtScreenY(Canvas canvas, Bitmap bm, float normX, float normY) {
        canvas.drawBitmap(bm, centerX(normX, bm), toPixelY(normY), null);
    }

    private int toPixelY(float normY) {
        return (int) (-1.0f * normY * (this.surfaceHeight / 2) + this.surfaceHeight / 2);
    }

    /**
     * Inverse of centerX without the bitmap offset: pixel 0 maps to -1 and surfaceWidth maps to 1.
     */
    final float toNormX(float pixelX) {
        return (pixelX / this.surfaceWidth - 0.5f) * 2.0f;
    }

    /**
     * Y is inverted, so pixel 0 maps to 1 and surfaceHeight to -1. Example: height 1280 and pixel
     * 320 give (0.25 - 0.5) * -2 = 0.5.
     */
    final float toNormY(float pixelY) {
        return (pixelY / this.surfaceHeight - 0.5f) * -2.0f;
    }

    /**
     * Advances the animation state and draws one frame; a null canvas skips both.
     */
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            int i;
            for (i = 0; i < this.particles.length; i++) {
                this.particles[i].posY += this.particles[i].speed;
                // A particle that rises above -0.15 is marked free for reuse.
                if (this.particles[i].posY > -0.15f) {
                    this.particles[i].settled = false;
                }
            }
            // At most one free particle is respawned per five frames, so new particles appear
            // staggered.
            if (this.frameCount % 5 == 0) {
                for (i = 0; i < this.particles.length; i++) {
                    if (!this.particles[i].settled) {
                        // The new x is the absolute value of a signed remainder, so it lies from 0
                        // up to 0.05, and y restarts at -0.6.
                        this.particles[i].set(Math.abs(this.random.nextBoolean() ? -this.random.nextFloat() % 0.05f : this.random.nextFloat() % 0.05f), -0.6f);
                        this.particles[i].settled = true;
                        break;
                    }
                }
            }
            this.frameCount++;
            canvas.drawColor(Color.WHITE);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(Color.BLACK);
            this.paint.setTextSize(25.0f);
            // drawPaint fills the whole canvas black over the white from drawColor, and the
            // background bitmap then covers both.
            canvas.drawPaint(this.paint);
            this.paint.setAntiAlias(false);
            this.paint.setColor(Color.GREEN);
            canvas.drawBitmap(this.backgroundBitmap, 0.0f, 0.0f, this.paint);
            drawCenteredAt(canvas, this.grassBitmap, 0.0f, -0.7f);
            drawCenteredAt(canvas, this.treeBitmap, 0.0f, 0.8f);
            // While raised, the thread height becomes the pixel distance from the thread top at
            // 0.77 down to the light, and it is updated only when the light is lower than lastY.
            // Example: height 1280 and homeLightY -0.15 give 736 - 147 = 589.
            if (threadRaised) {
                if (this.lastY > this.homeLightY) {
                    this.threadY = -toPixelY(0.77f) + toPixelY(this.homeLightY);
                }
                this.lastY = this.homeLightY;
                // The result replaces the field, so each frame rescales the previous frame's
                // bitmap to the stored size.
                this.threadBitmap = scaleBitmap(this.threadBitmap, this.threadWidth, this.threadY);
            } else {
                // When the flag is not set, the thread goes back to its recorded full height.
                this.threadBitmap = scaleBitmap(this.threadBitmap, this.threadWidth, this.threadHeight);
            }
            if (thirdRaised) {
                if (this.lastY > this.thirdLightY) {
                    this.thirdY = -toPixelY(0.83f) + toPixelY(this.thirdLightY);
                }
                this.lastY = this.thirdLightY;
                this.thirdBitmap = scaleBitmap(this.thirdBitmap, this.thirdWidth, this.thirdY);
            } else {
                this.thirdBitmap = scaleBitmap(this.thirdBitmap, this.thirdWidth, this.thirdHeight);
            }
            if (secRaised) {
                if (this.lastY > this.secLightY) {
                    this.secY = -toPixelY(0.83f) + toPixelY(this.secLightY);
                }
                this.lastY = this.secLightY;
                this.secBitmap = scaleBitmap(this.secBitmap, this.secWidth, this.secY);
            } else {
                this.secBitmap = scaleBitmap(this.secBitmap, this.secWidth, this.secHeight);
            }
            drawAtScreenY(canvas, this.threadBitmap, 0.0f, 0.77f);
            drawAtScreenY(canvas, this.secBitmap, -0.6f, 0.83f);
            drawAtScreenY(canvas, this.thirdBitmap, -0.3f, 0.83f);
            // Each spark is drawn before it moves. Past an edge, that velocity component is
            // reversed, so a spark can sit up to one step outside before it returns.
            for (i = 0; i < this.sparks.length; i++) {
                canvas.drawBitmap(this.fairyLights[2], this.sparks[i].posX, this.sparks[i].posY, this.paint);
                this.sparks[i].posX += this.sparks[i].velocityX;
                this.sparks[i].posY += this.sparks[i].velocityY;
                if (this.sparks[i].posX < 0 || this.sparks[i].posX > this.displayWidth) {
                    this.sparks[i].velocityX *= -1;
                }
                if (this.sparks[i].posY < 0 || this.sparks[i].posY > this.displayHeight) {
                    this.sparks[i].velocityY *= -1;
                }
            }
            // Settled particles are drawn with the light bitmap their kind selects, and none are
            // drawn while threadRaised is set.
            for (i = 0; i < this.particles.length; i++) {
                if (this.particles[i].settled && !threadRaised) {
                    drawCenteredAt(canvas, this.fairyLights[this.particles[i].kind], this.particles[i].posX, this.particles[i].posY);
                }
            }
            drawCenteredAt(canvas, this.homeLights[0], 0.0f, this.homeLightY);
            drawCenteredAt(canvas, this.homeLights[1], -0.6f, this.secLightY);
            drawCenteredAt(canvas, this.homeLights[2], -0.3f, this.thirdLightY);
            // The lock icon sits at x 0 when neither thirdRaised nor secRaised is set, and
            // otherwise under each raised light's column, so two icons can show at once.
            if (!(thirdRaised || secRaised)) {
                drawCenteredAt(canvas, this.lockBitmap, 0.0f, -0.7f);
            }
            if (thirdRaised) {
                drawCenteredAt(canvas, this.lockBitmap, -0.3f, -0.7f);
            }
            if (secRaised) {
                drawCenteredAt(canvas, this.lockBitmap, -0.6f, -0.7f);
            }
            try {
                // The date is drawn with the green 25-point settings made above, and any exception
                // skips it.
                canvas.drawText(new SimpleDateFormat("dd - MM - yyyy").format(new Date()), this.displayWidth / 2 + 10, this.displayHeight / 5 + 90, this.paint);
            } catch (Exception e) {
            }
            try {
                this.paint.setColor(Color.WHITE);
                this.paint.setTextSize(40.0f);
                // If time_12_24 is missing, getString returns null, equalsIgnoreCase throws, and
                // the catch draws the HH form. Both formats append the am/pm marker.
                if (Settings.System.getString(this.context.getContentResolver(), "time_12_24").equalsIgnoreCase("12")) {
                    canvas.drawText(new SimpleDateFormat("hh:mm aaa").format(Calendar.getInstance().getTime()), this.displayWidth / 2 + 10, this.displayHeight / 5 + 30, this.paint);
                } else {
                    canvas.drawText(new SimpleDateFormat("HH:mm aaa").format(Calendar.getInstance().getTime()), this.displayWidth / 2 + 10, this.displayHeight / 5 + 30, this.paint);
                }
            } catch (Exception e2) {
                // The paint is already white and 40-point here, because those settings are made
                // before the setting is read.
                canvas.drawText(new SimpleDateFormat("HH:mm aaa").format(Calendar.getInstance().getTime()), this.displayWidth / 2 + 10, this.displayHeight / 5 + 30, this.paint);
            }
            System.out.println("Mmax" + this.displayWidth + "mMaxy" + this.displayHeight);
        }
    }

    /**
     * All three constructors set the same defaults, and each assigns context before loadResources,
     * which reads it.
     */
    public FFGame(Context ctx) {
        super(ctx);
        this.renderThread = null;
        this.context = null;
        this.activity = null;
        this.paint = null;
        this.random = new Random();
        this.frameCount = 0;
        this.cycleCount = 0;
        this.loopCount = 0;
        this.frameDelay = 10;
        this.homeLightY = -0.15f;
        this.lastY = 0.0f;
        this.thirdLightY = 0.33f;
        this.offsetY = 0.0f;
        this.secLightY = 0.1f;
        this.threadY = 0.0f;
        this.thirdY = 0.0f;
        this.secY = 0.0f;
        this.isPaused = false;
        this.isRunning = false;
        this.iconWidth = 10;
        this.grassY = 30;
        this.iconX = 10;
        this.grassBaseY = 30;
        this.savedIconWidth = 0;
        this.savedGrassY = 70;
        this.context = ctx;
        loadResources();
    }

    /**
     * Same defaults as the single-argument constructor, with layout attributes passed on to
     * SurfaceView.
     */
    public FFGame(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.renderThread = null;
        this.context = null;
        this.activity = null;
        this.paint = null;
        this.random = new Random();
        this.frameCount = 0;
        this.cycleCount = 0;
        this.loopCount = 0;
        this.frameDelay = 10;
        this.homeLightY = -0.15f;
        this.lastY = 0.0f;
        this.thirdLightY = 0.33f;
        this.offsetY = 0.0f;
        this.secLightY = 0.1f;
        this.threadY = 0.0f;
        this.thirdY = 0.0f;
        this.secY = 0.0f;
        this.isPaused = false;
        this.isRunning = false;
        this.iconWidth = 10;
        this.grassY = 30;
        this.iconX = 10;
        this.grassBaseY = 30;
        this.savedIconWidth = 0;
        this.savedGrassY = 70;
        this.context = ctx;
        loadResources();
    }

    /**
     * Same defaults again, with layout attributes and a default style passed on to SurfaceView.
     */
    public FFGame(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.renderThread = null;
        this.context = null;
        this.activity = null;
        this.paint = null;
        this.random = new Random();
        this.frameCount = 0;
        this.cycleCount = 0;
        this.loopCount = 0;
        this.frameDelay = 10;
        this.homeLightY = -0.15f;
        this.lastY = 0.0f;
        this.thirdLightY = 0.33f;
        this.offsetY = 0.0f;
        this.secLightY = 0.1f;
        this.threadY = 0.0f;
        this.thirdY = 0.0f;
        this.secY = 0.0f;
        this.isPaused = false;
        this.isRunning = false;
        this.iconWidth = 10;
        this.grassY = 30;
        this.iconX = 10;
        this.grassBaseY = 30;
        this.savedIconWidth = 0;
        this.savedGrassY = 70;
        this.context = ctx;
        loadResources();
    }

    /**
     * Touches go to the render thread, which exists only after surfaceCreated; every event is
     * reported as handled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        this.renderThread.handleTouch(event);
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        return super.onKeyDown(keyCode, msg);
    }

    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        return super.onKeyUp(keyCode, msg);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * A new thread is created for each surface, and running is set before start.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        this.renderThread = new GameLoopThread(this);
        this.renderThread.running = true;
        this.renderThread.start();
    }

    /**
     * Clears running and waits for the thread to end. retry becomes false after one pass even if
     * join is interrupted, so it waits at most once.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        while (retry) {
            this.renderThread.running = false;
            try {
                this.renderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            retry = false;
        }
    }
}
