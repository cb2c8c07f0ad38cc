/*
 * Waits about one second in ten sleeps of 100 ms, then starts RamMainActivity from the splash
 * screen. The finally block finishes the splash whether the wait completes or is interrupted, and
 * an interrupt skips the start.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;

final class SplashThread extends Thread {

final RamSplash splash;
	
 SplashThread(RamSplash splash) 
 {       
    this.splash = splash;
}

@Override
public final void run() 
{
    try
    {    	
    	int waited=0;
        
        while (waited<1000)        
        {  	
        sleep(100);
        waited +=100;
        }
    	Intent i = new Intent(splash, RamMainActivity.class);
		splash.startActivity(i);
    } 
    catch (InterruptedException e)
    {
        e.printStackTrace();
    } 
    finally
    {
        splash.finish();
    }
}
}
