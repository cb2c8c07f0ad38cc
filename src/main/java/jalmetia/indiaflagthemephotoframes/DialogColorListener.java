/*
 * Forwards a picked colour to the owning dialog's listener, then dismisses that dialog.
 */
package jalmetia.indiaflagthemephotoframes;

final class DialogColorListener implements ColorChangeListener {
	final ColorPickerDialog dialog;
	
	DialogColorListener(ColorPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onColorPicked(int color) {
		dialog.listener.onColorPicked(color);
		dialog.dismiss();
	}
}
