/*
 * Dialog button handler that checks the same pressCount and exitRequested gate as the exit dialog,
 * resets ad state, then opens the system live wallpaper picker. On API 16 and above it targets the
 * app's AppzWallpaper component directly; on older devices it opens the general chooser and shows
 * a toast.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

final class LiveWallpaperClickListener implements DialogInterface.OnClickListener {
    final Start start;

    LiveWallpaperClickListener(Start start) {
        this.start = start;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // Acts only on the first qualifying press: pressCount must exceed 50, and exitRequested,
        // set just below, blocks any repeat.
        if (!start.state.exitRequested && start.state.pressCount > 50) {

            start.state.showAd = false;
            start.state.launchCount = 0;
            start.state.exitRequested = true;

            android.content.Intent intent = new android.content.Intent();

                // ACTION_CHANGE_LIVE_WALLPAPER and its component extra exist only from Jelly Bean
                // (API 16), hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    try {
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

                        // The component's package comes from Selectbgtype's package name and its
                        // class from AppzWallpaper's canonical name.
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Selectbgtype.class.getPackage().getName(),

                                AppzWallpaper.class.getCanonicalName()));
                        // If no activity handles the intent, ActivityNotFoundException is caught
                        // and the click ends without any feedback.
                        start.startActivityForResult(intent, 0);

                        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    } catch (android.content.ActivityNotFoundException e) {
                    }
                } else {
                    try {
                        android.content.Intent i = new android.content.Intent();

                        // Older devices get the generic chooser, where the user picks the
                        // wallpaper by hand, prompted by the toast.
                        i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        start.startActivity(i);
                        Toast.makeText(start.getApplicationContext(),
                                "Set Live Wallpaper",
                                Toast.LENGTH_SHORT).show();
                    } catch (android.content.ActivityNotFoundException e) {
                    }
                }

        }
    }
}
