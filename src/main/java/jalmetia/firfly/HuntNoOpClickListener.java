/*
 * Click handler for FFHunt3D whose onClick does nothing.
 */
package jalmetia.firfly;

import android.view.View;

final class HuntNoOpClickListener implements View.OnClickListener {
    private final FFHunt3D hunt;

    HuntNoOpClickListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onClick(View v) {}
}
