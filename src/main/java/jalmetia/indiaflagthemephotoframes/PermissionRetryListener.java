package jalmetia.indiaflagthemephotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

/**
 * Positive button of the storage explanation dialog; it asks again for READ_EXTERNAL_STORAGE. The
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
        android.support.v4.app.a_2.a((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }
}
