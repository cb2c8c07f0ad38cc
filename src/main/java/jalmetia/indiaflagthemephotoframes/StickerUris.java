package jalmetia.indiaflagthemephotoframes;

import android.net.Uri;

/**
 * Uris of the sticker content provider.
 */
final class StickerUris {
    private StickerUris() {
    }

    // A sticker or tray image file of a pack, served by StickerContentProvider.openAssetFile
    static Uri stickerAssetUri(String identifier, String file) {
        return new Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY)
                .appendPath(StickerContentProvider.STICKERS_ASSET).appendPath(identifier).appendPath(file).build();
    }
}
