package jalmetia.indiaflagthemephotoframes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

/**
 * Positive button of the storage explanation dialog; it asks again for the storage permissions. The
 * stored context must be an Activity, because it is cast on click.
 */
final class PermissionRetryListener implements DialogInterface.OnClickListener {
    final Context context;

    PermissionRetryListener(Context context) {
        this.context = context;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions((Activity) context, PermissionHelper.STORAGE,
                PermissionHelper.REQUEST_CODE);
    }
}
