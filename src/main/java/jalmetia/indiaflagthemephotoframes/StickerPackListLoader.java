/*
 * Runs the whitelist check for every pack given to execute on a background thread and writes each
 * answer into the same pack objects the adapter shows. The UI-thread refresh then lets the add
 * buttons reflect those answers.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.AsyncTask;

/**
 * Asks WhatsApp which of the listed packs it already has, then redraws the list.
 */
final class StickerPackListLoader extends AsyncTask<StickerPack, Void, Void> {
    private final StickerPackListActivity activity;

    StickerPackListLoader(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(StickerPack... packs) {
        for (StickerPack pack : packs) {
            pack.isWhitelisted = PackDetailsLoader.isAddedToWhatsApp(activity, pack.identifier);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.adapter.notifyDataSetChanged();
    }
}
