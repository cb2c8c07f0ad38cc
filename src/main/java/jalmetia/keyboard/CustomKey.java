/*
 * Keyboard key whose hit test, for the cancel key only, checks the point 10 px higher, so that key
 * answers to touches shifted 10 px down.
 */
package jalmetia.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

final class CustomKey extends Keyboard.Key {
	public CustomKey(Resources res, Keyboard.Row parent, int x, int y,
			XmlResourceParser parser) {
		super(res, parent, x, y, parser);
	}

	@Override
	public final boolean isInside(int x, int y) {
		if (codes[0] == Keyboard.KEYCODE_CANCEL) {
			// A touch at key top + 12 is tested at top + 2; one 5 px below the bottom still lands
			// inside.
			y = y - 10;
			return super.isInside(x, y);
		} else {
			return super.isInside(x, y);
		}

	}
}
