/*
 * RecyclerView adapter over the list it was given, which it uses directly without copying. Each
 * bind rebuilds a row from one StickerPack: a row tap starts StickerPackDetailsActivity with the
 * pack as a parcel, and add taps go to the StickerPackClickListener. Callers set maxStickersPerRow
 * to limit how many previews a row shows.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Rows of the pack list: name, author, size and up to maxStickersPerRow sticker previews. A row
 * opens the pack's details; its add button goes to the click listener.
 */
final class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
    private final List<StickerPack> stickerPacks;
    private final StickerPackClickListener clickListener;
    /**
     * Starts at 0, so rows draw no previews until setMaxStickersPerRow is called with a positive
     * value.
     */
    private int maxStickersPerRow;

    StickerPackListAdapter(List<StickerPack> stickerPacks, StickerPackClickListener clickListener) {
        this.stickerPacks = stickerPacks;
        this.clickListener = clickListener;
    }

    void setMaxStickersPerRow(int maxStickersPerRow) {
        // The full rebind runs only when the value actually changes, so repeated calls with the
        // same count cost nothing.
        if (this.maxStickersPerRow != maxStickersPerRow) {
            this.maxStickersPerRow = maxStickersPerRow;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        final StickerPack pack = stickerPacks.get(position);
        final Context context = holder.itemView.getContext();
        holder.titleView.setText(pack.name);
        holder.publisherView.setText(pack.author);
        holder.filesizeView.setText(Formatter.formatShortFileSize(context, pack.getTotalSize()));
        // The listener captures this position's pack, and a recycled holder gets a fresh listener
        // on every bind.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StickerPackDetailsActivity.class);
            intent.putExtra(StickerPackDetailsActivity.EXTRA_SHOW_UP_BUTTON, true);
            intent.putExtra("sticker_pack", pack);
            context.startActivity(intent);
        });
        // Clearing first is needed because holders are recycled; otherwise previews from an
        // earlier pack would stay and pile up.
        holder.imageRowView.removeAllViews();
        int size = context.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // Example: with a maximum of 5, a pack of 3 stickers draws 3 previews and a pack of 30
        // draws 5.
        for (int i = 0; i < Math.min(maxStickersPerRow, pack.getStickers().size()); i++) {
            SimpleDraweeView preview = new SimpleDraweeView(context);
            preview.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            preview.setImageURI(StickerUris.stickerAssetUri(pack.identifier, pack.getStickers().get(i).fileName));
            holder.imageRowView.addView(preview);
        }
        // Packs WhatsApp already has hide the add button. Visibility is set on every bind so
        // recycled rows never keep a stale state.
        holder.addButton.setVisibility(pack.isWhitelisted ? View.GONE : View.VISIBLE);
        holder.addButton.setOnClickListener(v -> clickListener.onAddButtonClicked(pack));
    }
}
