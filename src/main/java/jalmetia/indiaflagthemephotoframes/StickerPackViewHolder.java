/*
 * Holds the views of one row in a RecyclerView list of sticker packs, found once when the row is
 * made, so binding code can fill the title, publisher, file size, add button and image row without
 * calling findViewById each time.
 */
package jalmetia.indiaflagthemephotoframes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;
    final TextView publisherView;
    final TextView filesizeView;
    final View addButton;
    final LinearLayout imageRowView;

    StickerPackViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        filesizeView = itemView.findViewById(R.id.sticker_pack_filesize);
        addButton = itemView.findViewById(R.id.add_button_on_list);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
    }
}
