/*
 * Runs the start screen: it initializes Fresco, shows a progress view and starts
 * StickerPackLoadTask. The static helpers take the activity as a parameter. On failure they hide
 * the progress view and show the error text; on success they open either the pack list or a single
 * pack's details. Both success routes finish this activity with no transition animation, and
 * onDestroy cancels a load still running.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

public class EntryActivity extends BackPressActivity {

    // Hides the progress view and shows the load error
    static void showErrorMessage(EntryActivity activity, String error) {
        activity.progressView.setVisibility(View.GONE);
        Log.e("EntryActivity", "error fetching sticker packs, " + error);
        ((TextView) activity.findViewById(R.id.error_message)).setText(activity.getString(R.string.error_message, error));
    }

    // Opens the pack list, or the details screen when only one pack was loaded
    static void showStickerPacks(EntryActivity activity, ArrayList list) {
        activity.progressView.setVisibility(View.GONE);
        // The list must hold at least one pack, because the else branch reads element 0; exactly
        // one pack opens details with no up button.
        if (list.size() > 1) {
            Intent intent = new Intent(activity, StickerPackListActivity.class);
            // The elements must be Parcelable, just as the cast in the other branch expects.
            intent.putParcelableArrayListExtra("sticker_pack_list", list);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(activity, StickerPackDetailsActivity.class);
            intent.putExtra("show_up_button", false);
            intent.putExtra("sticker_pack", (Parcelable) list.get(0));
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView, since views in the layout may need Fresco ready when they
        // are inflated.
        Fresco.initialize(this);

        setContentView(R.layout.st_activity_entry);
        // Zero for both animations turns the transition off.
        overridePendingTransition(0, 0);

        if (getSupportActionBar() != null) {getSupportActionBar().hide();}
        // Assigned before the task starts, because showErrorMessage and showStickerPacks both hide this view.
        progressView = findViewById(R.id.entry_activity_progress);
        loadTask = new StickerPackLoadTask(this);
        loadTask.execute();
    }

    View progressView;
    private StickerPackLoadTask loadTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load still in progress when the activity goes away; a task already cancelled is
        // left alone.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }
}
