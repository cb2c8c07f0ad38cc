/*
 * Builds StickerPack objects by querying the app's own provider. One metadata query lists the
 * packs; for each pack a stickers query lists file names, and each file's size comes from opening
 * its asset descriptor. doInBackground turns any exception or an empty result into an error
 * string, and onPostExecute sends either the list or that message to EntryActivity on the UI
 * thread.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads the sticker packs from the sticker content provider for EntryActivity; no pack is an error.
 */
final class StickerPackLoadTask extends AsyncTask<Void, Void, ArrayList<StickerPack>> {
    private final EntryActivity activity;
    /**
     * Written on the background thread and read in onPostExecute; it is set exactly when
     * doInBackground returns null.
     */
    private String error;

    StickerPackLoadTask(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<StickerPack> doInBackground(Void... voids) {
        try {
            ArrayList<StickerPack> packs = fetchStickerPacks(activity.getContentResolver());
            if (packs.isEmpty()) {
                error = "could not find any sticker pack";
                return null;
            }
            return packs;
        } catch (Exception e) {
            error = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<StickerPack> packs) {
        if (packs == null) {
            EntryActivity.showErrorMessage(activity, error);
        } else {
            EntryActivity.showStickerPacks(activity, packs);
        }
    }

    private static ArrayList<StickerPack> fetchStickerPacks(ContentResolver resolver) throws IOException {
        Uri base = new Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY).build();
        Cursor cursor = resolver.query(Uri.withAppendedPath(base, StickerContentProvider.METADATA), null, null, null, null);
        if (cursor == null) {
            throw new IllegalStateException("could not fetch from content provider, " + StickerContentProvider.AUTHORITY);
        }
        ArrayList<StickerPack> packs = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                String identifier = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_identifier"));
                ArrayList<Sticker> stickers = new ArrayList<>();
                // Example: identifier abc queries stickers/abc, which is code 3 and returns that
                // pack's file names.
                Cursor stickerCursor = resolver.query(base.buildUpon().appendPath(StickerContentProvider.STICKERS)
                        .appendPath(identifier).build(), null, null, null, null);
                while (stickerCursor.moveToNext()) {
                    String fileName = stickerCursor.getString(stickerCursor.getColumnIndexOrThrow("sticker_file_name"));
                    // Opening the descriptor is how the size is found: getLength gives the asset's
                    // byte count, and the descriptor is closed right after.
                    AssetFileDescriptor file = resolver.openAssetFileDescriptor(StickerUris.stickerAssetUri(identifier, fileName), "r");
                    stickers.add(new Sticker(fileName, file.getLength()));
                    file.close();
                }
                stickerCursor.close();
                // Columns are looked up by name, so their order in the provider's cursor does not
                // matter here.
                packs.add(new StickerPack(identifier,
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_icon")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher_email")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher_website")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_privacy_policy_website")),
                        stickers));
            }
        } finally {
            // Closed even when a sticker query or a file open throws partway through the loop.
            cursor.close();
        }
        return packs;
    }
}
