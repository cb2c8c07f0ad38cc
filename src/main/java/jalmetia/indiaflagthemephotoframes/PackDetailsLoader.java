/*
 * Checks one pack's status in the background. doInBackground queries WhatsApp's whitelist provider
 * off the UI thread and stores the answer on the pack, then onPostExecute hands the answer to the
 * details screen on the UI thread. The static check is also reused by StickerPackListLoader for
 * whole lists.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Asks WhatsApp whether the details screen's pack is already added, and shows the answer.
 */
final class PackDetailsLoader extends AsyncTask<StickerPack, Void, Boolean> {
    private final StickerPackDetailsActivity activity;

    PackDetailsLoader(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    // WhatsApp's provider answers result 1 for a pack it has; no provider (WhatsApp missing) means not added
    static boolean isAddedToWhatsApp(Context context, String identifier) {
        // The URI carries this app's provider authority and the pack identifier as query
        // parameters, so the other side can look up that exact pair.
        Uri uri = new Uri.Builder().scheme("content").authority("com.whatsapp.provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            // An empty cursor counts as not added. The finally block closes the cursor on every
            // path, including a missing result column.
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected Boolean doInBackground(StickerPack... packs) {
        // Only the first pack passed to execute is checked.
        packs[0].isWhitelisted = isAddedToWhatsApp(activity, packs[0].identifier);
        return packs[0].isWhitelisted;
    }

    @Override
    protected void onPostExecute(Boolean alreadyAdded) {
        StickerPackDetailsActivity.showAlreadyAdded(activity, alreadyAdded);
    }
}
