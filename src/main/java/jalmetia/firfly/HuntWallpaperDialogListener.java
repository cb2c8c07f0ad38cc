/*
 * Handles the confirm button of FFHunt3D's wallpaper dialog by opening the system live wallpaper
 * screen. From Jelly Bean on, it goes straight to this app's BubbleWallpaperService. Older
 * versions open the general chooser and show a toast asking the user to pick. Any exception is
 * dropped, so on failure nothing is shown.
 */
package jalmetia.firfly;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import jalmetia.indiaflagthemephotoframes.BubbleWallpaperService;

final class HuntWallpaperDialogListener implements DialogInterface.OnClickListener {
    private final FFHunt3D hunt;

    HuntWallpaperDialogListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {


        Intent intent = new Intent();
        try {
            // From API 16, ACTION_CHANGE_LIVE_WALLPAPER with the service's component name opens
            // the preview for this wallpaper, started for result with request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                hunt.getPackageName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                hunt.startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);


            } else {
                // Before API 16 there is no direct preview, so the generic chooser opens; if no
                // activity handles it, the toast is skipped.
                try {
                    Intent intent1 = new Intent();
                    intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                    hunt.startActivity(intent1);

                    Toast.makeText(hunt.getApplicationContext(),
                            "Set Live Wallpaper", Toast.LENGTH_SHORT).show();


                } catch (ActivityNotFoundException anfe) {
                }
            }
        }
        catch (Exception as)

        {
        }

    }
}
