/*
 * Lists the sticker packs passed in the "sticker_pack_list" extra in a vertical RecyclerView with
 * dividers. Clicks go through StickerPackClickHandler. Each global layout sets how many preview
 * images a row shows, based on the first visible row's width. Each onResume starts a
 * StickerPackListLoader over the packs, and onPause cancels it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.ArrayList;

public class StickerPackListActivity extends BackPressActivity {

    private LinearLayoutManager layoutManager;
    StickerPackListAdapter adapter;
    private RecyclerView recyclerView;
    private StickerPackListLoader loadTask;
    private ArrayList<StickerPack> stickerPacks;
    /**
     * Built with this activity and handed to the adapter in onCreate.
     */
    private final StickerPackClickListener packClickListener = new StickerPackClickHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 200 is the request code whose cancelled results carry a validation error to log.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {

                        Log.e("StickerPackList", "Validation failed:" + validationError);
                    }
                }
            }
    }
}


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.st_activity_sticker_pack_list);
    recyclerView = findViewById(R.id.sticker_pack_list);
    // Must be non-null; the adapter and onResume's toArray call both use it directly.
    stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
    adapter = new StickerPackListAdapter(stickerPacks, packClickListener);
    recyclerView.setAdapter(adapter);
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    android.support.v7.widget.DividerItemDecoration dividerDecoration = new android.support.v7.widget.DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
    recyclerView.addItemDecoration(dividerDecoration);
    recyclerView.setLayoutManager(layoutManager);
    // Fit the number of preview images to the width of the first visible row
    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      // Recomputed on every global layout, using the preview image size from resources in pixels.
      int previewSize = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
      int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
      StickerPackViewHolder viewHolder = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
      // The holder is null when no row is laid out yet, for example with an empty list, and the
      // count is then left unchanged.
      if (viewHolder != null) {
        // Example with a preview size of 180px: a 1000px row gives 5, a 100px row gives 0 which is
        // raised to 1, and a 2000px row gives 11 which is capped at 5.
        int previewCount = (viewHolder.imageRowView.getMeasuredWidth() / previewSize);
        previewCount = Math.max(previewCount, 1);
        previewCount = Math.min(5, previewCount);
        adapter.setMaxStickersPerRow(previewCount);
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (loadTask != null && !loadTask.isCancelled()) {
      loadTask.cancel(true);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is copied into an array of exactly its size for the loader; a new task is needed on
    // each resume because an AsyncTask runs only once.
    loadTask = new StickerPackListLoader(this);
    loadTask.execute(stickerPacks.toArray(new StickerPack[stickerPacks.size()]));
  }
}
