/*
 * Runs the frame loop and touch handling for FFGame's lock screen. run draws a frame on the
 * surface holder's canvas and then sleeps frameDelay ms, repeating while running is true.
 * handleTouch lets the user drag one of three lights vertically, stored as homeLightY, thirdLightY
 * and secLightY in normalized coordinates. Dropping a light near y = -0.7 closes the lock screen,
 * and the second and third lights also open a messaging app or the dialer. The choice of which
 * light is dragged is kept in static FFGame flags, which are set on down and cleared on up.
 */
package jalmetia.firfly;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

public final class GameLoopThread extends Thread {
    /**
     * The loop in run checks this before each frame; clearing it ends the loop once the current
     * frame's sleep finishes.
     */
    public boolean running = false;
    public FFGame game;
    public boolean paused = false;
    public int frames = 0, ticks = 0;
    
    public GameLoopThread(FFGame game) { super(); this.game = game; }
    
    
    /**
     * True when (x, y) lies within w + sens horizontally and h + sens vertically of (sX, sY), so w
     * = h = sens = 0.1 gives a 0.2 half-size box: a touch at (0.15, sY) counts and one at (0.25,
     * sY) does not.
     */
    private static boolean isWithin(final double sX, final double sY, final double w, final double h, final double x, final double y, final double sens) {
    	return ((Math.abs(x - sX) <= (w+sens)) && (Math.abs(y - sY) <= (h+sens)));
    }
    
    public final boolean handleTouch(final MotionEvent event) {
    	// Down clears all three drag flags and then picks at most one light; the home light wins
    	// over the third, and the third wins over the second, when their boxes overlap.
    	if(event.getAction() == MotionEvent.ACTION_DOWN){
    		FFGame.threadRaised = false;
    		FFGame.thirdRaised = false;
    		FFGame.secRaised = false;
    	    	if(isWithin(0f, game.homeLightY, .1f, .1f, game.toNormX(event.getX()), game.toNormY(event.getY()), .1f)){
                    FFGame.threadRaised = true;
                }
                if(isWithin(-.3f, game.thirdLightY, .1f, .1f, game.toNormX(event.getX()), game.toNormY(event.getY()), .1f)){
                    if(!FFGame.threadRaised)
                        FFGame.thirdRaised = true;
                }
                if(isWithin(-.6f, game.secLightY, .1f, .1f, game.toNormX(event.getX()), game.toNormY(event.getY()), .1f)){
                    if(!FFGame.threadRaised&&!FFGame.thirdRaised)
                        FFGame.secRaised = true;
                }
    	}
        // While moving, only the vertical position of the picked light follows the finger; the x
        // used for each target test is the light's fixed column, so only y decides.
        if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(FFGame.threadRaised){
                game.homeLightY = game.toNormY(event.getY());
            }
            if(FFGame.thirdRaised){
                game.thirdLightY = game.toNormY(event.getY());
            }
            if(FFGame.secRaised){
                game.secLightY = game.toNormY(event.getY());
            }
            // The home light closes the lock screen once it is within 0.14 of -0.7; from its rest
            // value of -0.15 it must be dragged at least 0.41 lower.
            if(isWithin(0f, game.homeLightY, .07f, .07f, 0f, -.7f, .07f)) {
            	try{
            		game.activity.manager.removeView(game.activity.layout);
            	game.activity.finish();
            	}catch(Exception e){}
            	
            }
            // The third light closes the lock screen and then starts the first launcher activity
            // whose package name matches the string below; any failure is dropped.
            if(isWithin(-.3f, game.thirdLightY, .07f, .07f, -.3f, -.7f, .07f)) {
            	try{
            		game.activity.manager.removeView(game.activity.layout);
            	game.activity.finish();
            	}catch(Exception e){}
            	 try {
 				 final Intent intent = new Intent(Intent.ACTION_MAIN);
                 intent.addCategory(Intent.CATEGORY_LAUNCHER);
                 intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                 // All launcher activities are listed; the loop stops at the first match, and if
                 // nothing matches only the lock screen is closed.
                 final List<ResolveInfo> installedAppsList = game.activity.getPackageManager().queryIntentActivities(intent, 0);
                 // launch the first messaging app found
                 for( ResolveInfo app : installedAppsList )
                 {
         		if(app.activityInfo.packageName.equalsIgnoreCase("com.android.mms")){
         				
         		       String packageName = app.activityInfo.packageName;
         			       String className = app.activityInfo.name;

         			       Intent intent1 = new Intent(Intent.ACTION_MAIN);
         			       intent1.addCategory(Intent.CATEGORY_LAUNCHER);
         			       
         			       intent1.setComponent(new ComponentName(packageName,
         			               className));
         			       intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
         			               );
         			       game.activity.startActivity(intent1);
         			       break;
                   }}
            	 }catch(Exception e){}
            	}

            // The second light removes the lock screen layout and opens the dialer; this branch
            // does not finish the activity.
            if(isWithin(-.6f, game.secLightY, .07f, .07f, -.6f, -.7f, .07f)) {
            	game.activity.manager.removeView(game.activity.layout);
            	Intent intent = new Intent(Intent.ACTION_DIAL);
            	game.activity.startActivity(intent);
                    	}

        }
        
    	// Lifting the finger clears the drag flags and puts every light and its height back at
    	// rest, so a light dropped short of its target springs back.
    	if(event.getAction() == MotionEvent.ACTION_UP)
        {    		 	FFGame.threadRaised = false;
        FFGame.thirdRaised = false;
        FFGame.secRaised = false;
        game.homeLightY = -.15f;
        game.threadY = game.threadHeight;
        game.thirdY = game.thirdHeight;
    	game.secY = game.secHeight ;
    	game.thirdLightY = .33f;
    	game.secLightY = .1f;
        }
        // The touch is always reported as handled, so this view keeps receiving the move and up
        // events.
        return true;
    }
    
    
    @Override
    @SuppressLint("WrongCall")
    // onDraw is called directly from this render thread
    public final void run() {
        // A null canvas is not posted, and the loop still sleeps before trying again.
        while (running) {
            final Canvas c = game.getHolder().lockCanvas();

            this.game.onDraw(c);
            if (c != null)
                game.getHolder().unlockCanvasAndPost(c);
           try{
            // Pauses frameDelay milliseconds per frame. An interrupt is only printed; only running
            // set to false ends the loop.
            sleep(game.frameDelay);}
            catch (Exception e) {
                System.out.println("exception "+e);
            }
        }
    }

   
}
