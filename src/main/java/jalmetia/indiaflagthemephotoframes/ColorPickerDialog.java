/*
 * Shows a dialog holding one ColorPickerView, centred with 10 px padding and preset to the colour
 * passed in. A picked colour goes to the caller's listener and then closes the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class ColorPickerDialog extends Dialog {
	
	final ColorChangeListener listener;
	private final int initialColor;

	public ColorPickerDialog(Context context, ColorChangeListener listener,
			int color) {
		super(context);
		
		this.listener = listener;
		initialColor = color;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper reads this dialog's listener field and dismisses the dialog, so listener must
		// stay visible within the package.
		DialogColorListener l = new DialogColorListener(ColorPickerDialog.this);

		LinearLayout ll = new LinearLayout(getContext());
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);
		ll.setPadding(10, 10, 10, 10);

		ll.addView(new ColorPickerView(getContext(),
				l, initialColor), new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(ll);
		setTitle("Pick a Color");
	}
}
