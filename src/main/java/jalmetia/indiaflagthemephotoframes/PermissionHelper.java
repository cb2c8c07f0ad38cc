package jalmetia.indiaflagthemephotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks read access to external storage and starts a request when it is missing.
 */
public final class PermissionHelper {

    /**
     * Returns true only below Android M or when the permission is already granted. Otherwise it
     * starts a prompt and returns false, so callers must try again once the user answers.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(final Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (android.support.v4.a.a_2.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The context is cast to Activity, so this must be called with an Activity.
                if (android.support.v4.app.a_2.a((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new PermissionRetryListener(context));
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    android.support.v4.app.a_2.a((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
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
