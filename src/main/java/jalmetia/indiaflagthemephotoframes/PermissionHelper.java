/*
 * Checks storage access and asks for it when it is missing. Before Android M it returns true at
 * once, since permissions are granted at install. From M on it returns true only when read access
 * is already granted. Otherwise it either shows an explanation dialog whose button asks again or
 * requests both permissions directly, and in both cases it returns false. The answer arrives later
 * through the activity's permission callback with request code 1.
 */
package jalmetia.indiaflagthemephotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public final class PermissionHelper {
    // The app's folder is written too, so both storage permissions are asked for.
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final int REQUEST_CODE = 1;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(final Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The context is cast to Activity here and again when requesting, so callers must
                // pass an Activity or the cast throws.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new PermissionRetryListener(context));
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    ActivityCompat.requestPermissions((Activity) context, STORAGE, REQUEST_CODE);
                }
            } else {
                return true;
            }
        } else { //You already have the permission, just go ahead.
            return true;
        }

        return false;
    }

}
