/*
 * Read-only content provider that rebuilds its answers from assets/contents.json on every query. A
 * UriMatcher maps four path shapes to codes 1-4: query turns codes 1-3 into MatrixCursor rows,
 * openAssetFile serves code 4, and getType reports the MIME types. StickerPackLoadTask reads it
 * through a ContentResolver, and PackDetailsLoader passes its AUTHORITY to WhatsApp. Insert,
 * update and delete always throw.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Serves the sticker packs listed in assets/contents.json, in the form WhatsApp reads them:
 * metadata of all packs or of one, the stickers of a pack, and each pack's files from
 * assets/<identifier>/.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Every matcher entry and every URI the loaders build uses this authority; any other authority
     * makes match return NO_MATCH.
     */
    static final String AUTHORITY = "jalmetia.indiaflagthemephotoframes.stickercontentprovider";
    static final String METADATA = "metadata";
    static final String STICKERS = "stickers";
    /**
     * Each of these names is the first path segment of one URI shape; STICKERS_ASSET URIs carry
     * the identifier and the file name after it.
     */
    static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Column order of metadata rows. query fills the first ten columns from PACK_KEYS by index, so
     * the two arrays must stay aligned.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers"};
    // The contents.json key of each column above; the last two have fixed values
    private static final String[] PACK_KEYS = {"identifier", "name", "publisher", "tray_image_file",
            "android_play_store_link", "ios_app_store_link", "publisher_email", "publisher_website",
            "privacy_policy_website", "license_agreement_website"};

    /**
     * NO_MATCH (-1) is what match returns for any URI not added below.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Codes: 1 is all pack metadata, 2 is one pack's metadata, 3 is one pack's stickers, 4 is
        // one sticker file; each * matches exactly one path segment. Example: metadata/abc matches
        // code 2.
        MATCHER.addURI(AUTHORITY, METADATA, 1);
        MATCHER.addURI(AUTHORITY, METADATA + "/*", 2);
        MATCHER.addURI(AUTHORITY, STICKERS + "/*", 3);
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", 4);
    }

    @Override
    public boolean onCreate() {
        // Nothing is loaded up front; the JSON is read again on each query.
        return true;
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks and returns its sticker_packs array.
     * An I/O or parse error becomes an unchecked IllegalStateException, so callers of query see a
     * runtime failure, not an empty cursor.
     */
    private JSONArray readPacks() {
        try {
            InputStream in = getContext().getAssets().open("contents.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(out.toString("UTF-8")).getJSONArray("sticker_packs");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("contents.json: " + e.getMessage(), e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = MATCHER.match(uri);
        // Only codes 1-3 produce cursors. Code 4 and NO_MATCH both fail here, because files are
        // served through openAssetFile instead.
        if (code < 1 || code > 3) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        JSONArray packs = readPacks();
        List<String> segments = uri.getPathSegments();
        // Segment 0 is the path name and segment 1 is the identifier, so stickers/abc gives abc.
        // For code 1 the identifier stays null and every pack is emitted.
        String identifier = code == 1 ? null : segments.get(1);
        // Code 3 returns two columns per sticker; codes 1 and 2 return the twelve PACK_COLUMNS.
        MatrixCursor cursor = new MatrixCursor(code == 3
                ? new String[] {"sticker_file_name", "sticker_emoji"} : PACK_COLUMNS);
        for (int i = 0; i < packs.length(); i++) {
            JSONObject pack = packs.optJSONObject(i);
            // Packs with a different identifier are skipped, and if none matches the cursor is
            // just empty. Duplicate identifiers would each add their own rows.
            if (identifier != null && !identifier.equals(pack.optString("identifier"))) {
                continue;
            }
            if (code == 3) {
                JSONArray stickers = pack.optJSONArray("stickers");
                for (int j = 0; j < stickers.length(); j++) {
                    JSONObject sticker = stickers.optJSONObject(j);
                    // optString yields an empty string for a missing key, so absent fields never
                    // throw here.
                    cursor.addRow(new Object[] {sticker.optString("image_file"), sticker.optString("emojis")});
                }
            } else {
                Object[] row = new Object[PACK_COLUMNS.length];
                for (int k = 0; k < PACK_KEYS.length; k++) {
                    row[k] = pack.optString(PACK_KEYS[k]);
                }
                // The last two columns do not come from contents.json. With ten keys they land at
                // indexes 10 and 11: image_data_version is always "1" and
                // whatsapp_will_not_cache_stickers always 0.
                row[PACK_KEYS.length] = "1";
                row[PACK_KEYS.length + 1] = 0;
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only code 4 URIs, such as stickers_asset/abc/x, can be opened as files.
        if (MATCHER.match(uri) != 4) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        try {
            // Segments 1 and 2 form the asset path identifier/fileName, for example abc/x. openFd
            // cannot open compressed assets, and any IOException is rethrown as the
            // FileNotFoundException this method declares.
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        // The dir types mark multi-row results (codes 1 and 3); the item type marks a single pack
        // (code 2).
        switch (MATCHER.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + METADATA;
            case 2:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + METADATA;
            case 3:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + STICKERS;
            case 4:
                return "image/png";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
