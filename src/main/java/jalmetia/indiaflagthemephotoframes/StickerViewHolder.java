/*
 * Holds the item view's sticker_preview image, looked up once when the holder is created so that
 * each later binding can reuse it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView stickerPreview;

    StickerViewHolder(View itemView) {
        super(itemView);
        stickerPreview = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview);
    }
}
