/*
 * Click handler for FFHunt3D with an empty onClick, so clicks have no effect.
 */
package jalmetia.firfly;

import android.view.View;

final class HuntPlaceholderClickListener implements View.OnClickListener {
    private final FFHunt3D hunt;

    HuntPlaceholderClickListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onClick(View v) {
    }



}
