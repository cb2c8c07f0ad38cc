/*
 * Covers the sticker-pack flow. EntryActivity loads packs from StickerContentProvider and then
 * lists them, opens the details of a single pack, or shows an error. Async loading runs inline
 * because setup swaps the task executor for a direct call, and idle() drains the main looper so
 * that results reach the screen. Provider subclasses registered under the same authority stand in
 * for the shipped provider in one test: no packs, unreadable files, or a checker that reports
 * every pack as already added. shippedPacks() goes through the entry screen to get the real
 * parcelled pack list, which the details and list screens are then started with.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    /**
     * Authority of the messenger's whitelist-check provider. Registering a provider here lets a
     * test answer the details screen's already-added query.
     */
    private static final String WHATSAPP_CHECK = "com.whatsapp.provider.sticker_whitelist_check";

    /** No pack at all. */
    public static class EmptyProvider extends StickerContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A cursor with the identifier column but no rows, so loading finds zero packs.
            return new MatrixCursor(new String[] {"sticker_pack_identifier"});
        }
    }

    /** The packs are listed, but their files cannot be opened. */
    public static class MissingFilesProvider extends StickerContentProvider {
        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            // Listing still works through the parent class, but every file open fails with this
            // message, which the entry screen then shows.
            throw new FileNotFoundException("no such sticker");
        }
    }

    /** WhatsApp's check, answering that it has every pack. */
    public static class WhatsAppHasEveryPack extends StickerContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with one row whose result is 1. Registered under the whitelist
            // authority, this reads as already added.
            MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
            cursor.addRow(new Object[] {1});
            return cursor;
        }
    }

    @Before
    public void runTasksInline() {
        // AsyncTask background work runs at once on the calling thread instead of in a pool.
        // Results delivered through the main looper still need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EntryActivity entry() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Drains the main looper so that the load's outcome has either started the next screen or
        // shown the error.
        idle();
        return entry;
    }

    private ArrayList<StickerPack> shippedPacks() {
        // Pops the start recorded by the entry screen and returns the packs it carried.
        return shadowOf(entry()).getNextStartedActivity().getParcelableArrayListExtra("sticker_pack_list");
    }

    private StickerPackDetailsActivity details(StickerPack pack) {
        // show_up_button true is set as it is when a pack is opened from the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerPackDetailsActivity.class)
                .putExtra("sticker_pack", pack).putExtra("show_up_button", true);
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    @Test
    public void entryOpensTheListWithBothShippedPacks() {
        EntryActivity entry = entry();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(StickerPackListActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<StickerPack> packs = next.getParcelableArrayListExtra("sticker_pack_list");
        assertEquals(2, packs.size());
        assertEquals("Tricolour", packs.get(0).name);
        // The second pack holds three stickers, and a positive total size shows that the first
        // pack's files were read.
        assertEquals(3, packs.get(1).getStickers().size());
        assertTrue(packs.get(0).getTotalSize() > 0);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void entryShowsTheReasonWhenNoPackLoads() {
        // Registered before the activity is built, so its loader queries this provider instead of
        // the shipped one.
        Robolectric.setupContentProvider(EmptyProvider.class, StickerContentProvider.AUTHORITY);
        EntryActivity entry = entry();
        assertEquals(View.GONE, entry.findViewById(R.id.entry_activity_progress).getVisibility());
        String shown = ((TextView) entry.findViewById(R.id.error_message)).getText().toString();
        assertTrue(shown, shown.contains("could not find any sticker pack"));

        // Registering the authority again replaces the previous provider for the second run.
        Robolectric.setupContentProvider(MissingFilesProvider.class, StickerContentProvider.AUTHORITY);
        entry = entry();
        shown = ((TextView) entry.findViewById(R.id.error_message)).getText().toString();
        assertTrue(shown, shown.contains("no such sticker"));
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void entryOpensTheDetailsWhenOnlyOnePackLoads() {
        // Takes the second shipped pack alone and passes it straight to showStickerPacks, skipping
        // the load.
        ArrayList<StickerPack> one = new ArrayList<>(shippedPacks().subList(1, 2));
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        EntryActivity.showStickerPacks(entry, one);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A single pack opens without an up button. The default of true makes a missing extra fail
        // this check.
        assertEquals(false, next.getBooleanExtra("show_up_button", true));
        assertEquals("Chakra", ((StickerPack) next.getParcelableExtra("sticker_pack")).name);
    }

    @Test
    public void listShowsEachPackAndItsRowAndButtonAct() {
        Intent intent = shadowOf(entry()).getNextStartedActivity();
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class, intent).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.sticker_pack_list);
        // RecyclerView creates rows only after measure and layout; 1080x1920 leaves room for both.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Chakra", ((TextView) row.findViewById(R.id.sticker_pack_title)).getText().toString());
        // The row shows three preview thumbnails for the three-sticker pack.
        assertEquals(3, ((LinearLayout) row.findViewById(R.id.sticker_packs_list_item_image_list)).getChildCount());

        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("show_up_button", false));

        // The add button sends the enable action for pack id 2. It is started for a result with
        // request code 200, so it also appears in the for-result queue.
        row.findViewById(R.id.add_button_on_list).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("2", add.getStringExtra("sticker_pack_id"));
        assertEquals(200, shadowOf(list).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void detailsShowThePackAndAskWhatsAppToAddIt() {
        StickerPackDetailsActivity details = details(shippedPacks().get(0));
        assertEquals("Tricolour", ((TextView) details.findViewById(R.id.pack_name)).getText().toString());
        assertEquals(3, details.stickerList.getAdapter().getItemCount());
        // A span count above one means the grid fits several stickers in each row.
        assertTrue(details.gridLayoutManager.getSpanCount() > 1);
        assertEquals(View.VISIBLE, details.addToWhatsAppButton.getVisibility());

        details.addToWhatsAppButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(200, sent.requestCode);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("1", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentProvider.AUTHORITY, sent.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Tricolour", sent.intent.getStringExtra("sticker_pack_name"));

        // checkActivities(true) makes starting an intent that no activity resolves throw
        // ActivityNotFoundException. The second click must then end in the error toast instead of
        // a start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        details.addToWhatsAppButton.performClick();
        assertEquals(details.getString(R.string.error_adding_sticker_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowAlreadyAddedWhenWhatsAppHasThePack() {
        ArrayList<StickerPack> packs = shippedPacks();
        // Registered after shippedPacks, so only the details screen's check sees it.
        Robolectric.setupContentProvider(WhatsAppHasEveryPack.class, WHATSAPP_CHECK);
        StickerPackDetailsActivity details = details(packs.get(0));
        assertEquals(View.GONE, details.addToWhatsAppButton.getVisibility());
        assertEquals(View.VISIBLE, details.alreadyAddedText.getVisibility());
    }

    @Test
    public void infoMenuOpensThePublisherInfo() {
        StickerPackDetailsActivity details = details(shippedPacks().get(0));
        // Calls the menu handler directly with a fake item instead of opening the menu.
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_info));
        Intent info = shadowOf(details).getNextStartedActivity();
        assertEquals(StickerPackInfoActivity.class.getName(), info.getComponent().getClassName());

        StickerPackInfoActivity screen = Robolectric.buildActivity(StickerPackInfoActivity.class, info).setup().get();
        assertEquals("https://app.example", ((TextView) screen.findViewById(R.id.view_webpage)).getText().toString());
        assertEquals("stickers@app.example", ((TextView) screen.findViewById(R.id.send_email)).getText().toString());
        assertEquals("https://app.example/privacy", ((TextView) screen.findViewById(R.id.privacy_policy)).getText().toString());
        // The tray icon is passed as a content URI into the provider's stickers_asset path for
        // pack 1.
        assertEquals("content://" + StickerContentProvider.AUTHORITY + "/stickers_asset/1/tray.png",
                info.getStringExtra("sticker_pack_tray_icon"));
    }

    @Test
    public void providerServesWhatsAppOnePackItsStickersAndFiles() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri base = Uri.parse("content://" + StickerContentProvider.AUTHORITY);
        // Paths select the data: metadata/ID returns that pack's single row and stickers/ID
        // returns one row per sticker.
        Cursor pack = resolver.query(Uri.withAppendedPath(base, "metadata/2"), null, null, null, null);
        assertEquals(1, pack.getCount());
        pack.moveToFirst();
        assertEquals("Chakra", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
        assertEquals("tray.png", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
        Cursor stickers = resolver.query(Uri.withAppendedPath(base, "stickers/2"), null, null, null, null);
        assertEquals(3, stickers.getCount());
        stickers.moveToFirst();
        assertEquals("01.png", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
        // stickerAssetUri builds the URI of a pack's file. The tray exists, so it opens with a
        // positive length.
        AssetFileDescriptor tray = resolver.openAssetFileDescriptor(StickerUris.stickerAssetUri("2", "tray.png"), "r");
        assertTrue(tray.getLength() > 0);
        try {
            // A name that is not in the pack must raise FileNotFoundException, the same failure
            // that MissingFilesProvider fakes.
            resolver.openAssetFileDescriptor(StickerUris.stickerAssetUri("2", "09.png"), "r");
            assertTrue("a missing file must not open", false);
        } catch (FileNotFoundException expected) {
        }
    }
}
