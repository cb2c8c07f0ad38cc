/*
 * Keyboard that builds each key as a CustomKey and remembers the enter key, so its label or icon
 * can follow the action of the current editor. The Keyboard constructor calls createKeyFromXml for
 * every key, so enterKey is set before updateEnterKeyLabel can be used.
 */
package jalmetia.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import jalmetia.indiaflagthemephotoframes.R;

public final class CustomKeyboard extends Keyboard {
	private Key enterKey;

	public CustomKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}

	/**
	 * imeOptions come from the editor being typed into. Nothing happens when the layout has no enter
	 * key.
	 */
	final void updateEnterKeyLabel(Resources res, int imeOptions) {
		if (enterKey != null) {
			// Masking keeps IME_FLAG_NO_ENTER_ACTION, so SEARCH with that flag matches no case and
			// falls to the plain return icon.
			switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
			// Go, Send and Next show a text label and clear both the icon and its preview; Search
			// and the default show an icon and leave iconPreview unchanged.
			case EditorInfo.IME_ACTION_GO:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_go_key);
				break;

			case EditorInfo.IME_ACTION_SEARCH:
				enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
				enterKey.label = null;
				break;

			case EditorInfo.IME_ACTION_SEND:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_send_key);
				break;

			case EditorInfo.IME_ACTION_NEXT:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_next_key);
				break;

			default:
				enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_return);
				enterKey.label = null;
				break;
			}
		}
	}

	@Override
	protected final Key createKeyFromXml(Resources res, Row parent, int x, int y,
			XmlResourceParser parser) {
		Key key = new CustomKey(res, parent, x, y, parser);
		// Keys whose first code is a newline count as enter; if several exist, the last one built
		// wins.
		if (key.codes[0] == '\n') {
			enterKey = key;
		}
		return key;
	}

}
