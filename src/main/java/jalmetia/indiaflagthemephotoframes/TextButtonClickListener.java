/*
 * Opens MainActivityT, the text editor, from DecorHindiFrbgSimpleActivity after clearing its
 * editing panels from view.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class TextButtonClickListener implements View.OnClickListener {
    final DecorHindiFrbgSimpleActivity activity;
    TextButtonClickListener(DecorHindiFrbgSimpleActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // Hides the sticker, frame and text panels before opening MainActivityT; the result comes
        // back under request code 12.
        activity.stickerScroll.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the panels' space in the layout, so the views around them keep their
        // positions while the panels are hidden.
        activity.frameScroll.setVisibility(View.INVISIBLE);
        activity.textContainer.setVisibility(View.INVISIBLE);

        final Intent intent = new Intent(activity, MainActivityT.class);
        activity.startActivityForResult(intent, 12);
    }
}
