/*
 * Click handler that shows the dialog it was built with; each click calls show again.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
	private Dialog dialog;
	
	public ShowDialogClickListener (Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.show();
	}
}
