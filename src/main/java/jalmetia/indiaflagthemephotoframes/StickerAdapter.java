/*
 * Feeds a RecyclerView with previews of one sticker pack's stickers. Each row is inflated from
 * sticker_image and made a square of imageSize with equal padding on all sides. Binding loads the
 * sticker's asset URI, which is built from the pack identifier and the sticker's file name.
 */
package jalmetia.indiaflagthemephotoframes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StickerAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final int imageSize;
    private final int errorResId;
    private int padding;
    private StickerPack stickerPack;
    private int limit;

    StickerAdapter(LayoutInflater inflater, int imageSize, int padding, StickerPack stickerPack) {
        this.imageSize = imageSize;
        this.padding = padding;
        this.limit = 0;
        this.inflater = inflater;
        this.errorResId = R.drawable.sticker_error;
        this.stickerPack = stickerPack;
    }

    @Override
    public final int getItemCount() {
        int count = stickerPack.getStickers().size();
        // A positive limit caps the count: 30 stickers with a limit of 8 shows 8. The constructor
        // sets limit to 0, which shows all stickers.
        return limit > 0 ? Math.min(count, limit) : count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflatedView = inflater.inflate(R.layout.sticker_image, parent, false);
        final StickerViewHolder viewHolder = new StickerViewHolder(inflatedView);
        final ViewGroup.LayoutParams layoutParams = viewHolder.stickerPreview.getLayoutParams();
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        viewHolder.stickerPreview.setLayoutParams(layoutParams);
        viewHolder.stickerPreview.setPadding(padding, padding, padding, padding);
        return viewHolder;
    }

    /**
     * The error drawable is set first and then replaced by the URI load, so a reused row does not
     * keep its previous sticker while loading.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((StickerViewHolder) viewHolder).stickerPreview.setImageResource(errorResId);
        ((StickerViewHolder) viewHolder).stickerPreview.setImageURI(StickerUris.stickerAssetUri(stickerPack.identifier, stickerPack.getStickers().get(position).fileName));
    }
}
