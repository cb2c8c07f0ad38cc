/*
 * Handles Yes in FFZpSelecttype's wallpaper dialog. It saves the shown background as "set_zip",
 * then opens the system live wallpaper screen. From Jelly Bean on, that screen previews this app's
 * BubbleWallpaperService directly. Older versions get the generic chooser and a toast. Any
 * exception after the save is dropped.
 */
package jalmetia.firfly;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import jalmetia.indiaflagthemephotoframes.BubbleWallpaperService;

final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    private final FFZpSelecttype owner;

    WallpaperConfirmListener(FFZpSelecttype owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        SharedPreferences lockSettings = owner.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor lockEditor = lockSettings.edit();
        // Saved one-based, as in apply, so wallIndex 3 is stored as "4"; it is committed before
        // any intent, so the choice is kept even if the wallpaper screen fails to open.
        lockEditor.putString("set_zip", String.valueOf(owner.wallIndex + 1));
        lockEditor.commit();


        Intent intent = new Intent();
        try {
            // API 16 and later can name the wallpaper service in EXTRA_LIVE_WALLPAPER_COMPONENT,
            // which takes the user straight to its preview.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                owner.getPackageName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                owner.startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);


            } else {
                // Earlier versions can only open the chooser; a missing chooser activity is caught
                // here, and the toast is then skipped.
                try {
                    Intent intent1 = new Intent();
                    intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    owner.startActivity(intent1);
                    Toast.makeText(owner.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException anfe) {
                }
            }
        }
        catch (Exception as)

        {
        }
    }
}
