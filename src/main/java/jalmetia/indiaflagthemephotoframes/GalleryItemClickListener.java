/*
 * Opens the full-image viewer for a tapped grid item, handing over the tapped position and the
 * tree screen's whole path array so the viewer can page through every file.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    GalleryItemClickListener(FrLoadTree galleryLoadTree) {
        this.tree = galleryLoadTree;
    }


    final FrLoadTree tree;

    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        Intent intent = new Intent(tree, FrGaleryListImageshow.class);
        // The viewer has to read these extras under the same keys, "pos" and "patharr".
        intent.putExtra("pos", position);
        intent.putExtra("patharr", tree.filePaths);
        tree.startActivity(intent);
    }

}
