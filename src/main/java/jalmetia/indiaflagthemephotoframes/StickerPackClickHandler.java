/*
 * Implements the list's add action by firing WhatsApp's ENABLE_STICKER_PACK intent with the pack
 * identifier, this app's provider authority and the pack name. The result comes back to the list
 * activity under request code 200.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Asks WhatsApp to add a pack of the list, with the same request as the details screen.
 */
final class StickerPackClickHandler implements StickerPackClickListener {
    private final StickerPackListActivity activity;

    StickerPackClickHandler(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddButtonClicked(StickerPack pack) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", pack.identifier);
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY);
        intent.putExtra("sticker_pack_name", pack.name);
        try {
            activity.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }
}
