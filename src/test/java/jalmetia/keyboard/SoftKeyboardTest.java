/*
 * Robolectric tests for the SoftKeyboard input method service. They start the service on an
 * in-memory Field connection, feed key codes straight to onKey, and check the composed and
 * committed text and the key events the field received. They also check which layout is shown,
 * read from the first key's code or the view's tag, and what the signature, phrase, settings and
 * look-changing paths do. start() repeats the host's sequence: create, startInput through the
 * input-method interface, the candidate and input views, onStartInputView, and then the two
 * visibility flags. The connection is captured at startInput, so replacing field only takes effect
 * after another start().
 */
package jalmetia.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import jalmetia.indiaflagthemephotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    /** The field the keyboard types into: its text, and the key events it received. */
    static class Field extends BaseInputConnection {
        /**
         * BaseInputConnection edits this Editable directly, including its composing span. Tests
         * read that span back with getComposingSpanStart, where -1 means nothing is being
         * composed.
         */
        final Editable text = Editable.Factory.getInstance().newEditable("");
        /**
         * Records only ACTION_DOWN codes, so a key sent as a down/up pair appears once.
         */
        final List<Integer> keys = new ArrayList<Integer>();

        Field() {
            // true marks a full editor, so commits and composing act on getEditable() instead of
            // being turned into key events.
            super(new View(RuntimeEnvironment.getApplication()), true);
        }

        @Override
        public Editable getEditable() {
            return text;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                keys.add(event.getKeyCode());
            }
            // Reports every event as delivered.
            return true;
        }
    }

    /**
     * Rebuilt on every start(), so a test that starts twice gets fresh service state but keeps the
     * same field.
     */
    SoftKeyboard ime;
    Field field = new Field();

    /** Starts the keyboard on the field and shows its views, as the host does. */
    private void start(int inputType, int imeOptions) {
        ime = Robolectric.buildService(SoftKeyboard.class).create().get();
        EditorInfo info = new EditorInfo();
        info.inputType = inputType;
        info.imeOptions = imeOptions;
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field, info);
        ime.setCandidatesView(ime.onCreateCandidatesView());
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        // The host's window is on screen (a window token can't be had here).
        ReflectionHelpers.setField(ime, "mIsInputViewShown", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
    }

    private void type(int... codes) {
        for (int code : codes) {
            // Each code is sent as its own primary code with a one-element codes array, as a
            // single tap would be.
            ime.onKey(code, new int[] {code});
        }
    }

    /**
     * Returns the first key on the current keyboard whose primary code matches, or null if there
     * is none.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key k : ime.keyboardView.getKeyboard().getKeys()) {
            if (k.codes[0] == code) {
                return k;
            }
        }
        return null;
    }

    /**
     * Identifies the current layout by its first key: 'q' for letters, '1' for symbols, '~' for
     * the shifted symbols page, as the tests below show.
     */
    private int firstKey() {
        return ime.keyboardView.getKeyboard().getKeys().get(0).codes[0];
    }

    @Test
    public void lettersComposeAndASeparatorCommitsTheWord() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // Letters are composed, not committed, with the span starting at 0. A separator commits
        // the word and is typed after it, leaving no span.
        type('h', 'i');
        assertEquals(0, BaseInputConnection.getComposingSpanStart(field.text));
        type(' ', 'o', 'k', '.');
        assertEquals("hi ok.", field.text.toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.text));

        // With text after the cursor, a committed word leaves the cursor right after it.
        field.text.clear();
        field.text.append("!");
        Selection.setSelection(field.text, 0);
        type('h', 'i', ' ');
        assertEquals("hi !", field.text.toString());
    }

    @Test
    public void shiftUpperCasesOneLetterAndADoubleTapLocksCaps() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // One shift capitalises only the next letter ("Ab"). Two shifts in a row lock caps, so
        // both c and d come out upper case.
        type(Keyboard.KEYCODE_SHIFT, 'a', 'b', ' ');
        assertEquals("Ab ", field.text.toString());
        type(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, 'c', 'd');
        assertEquals("Ab CD", field.text.toString());
    }

    @Test
    public void modeChangeAndShiftWalkTheSymbolPages() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertEquals('q', firstKey());
        // Mode change goes from letters to symbols. Shift toggles between the two symbol pages,
        // and mode change returns to letters. Symbols are committed at once: "1#~" has no
        // separator.
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('1', firstKey());
        type('1', '#');
        type(Keyboard.KEYCODE_SHIFT);
        assertEquals('~', firstKey());
        type('~', Keyboard.KEYCODE_SHIFT);
        assertEquals('1', firstKey());
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('q', firstKey());
        assertEquals("1#~", field.text.toString());
    }

    @Test
    public void emojiPagesTypeEmojiAndGoBackToLetters() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        View letters = ime.keyboardView;
        // -720 swaps in a different KeyboardView tagged input8, whose first page starts with code
        // 3162.
        type(-720);
        assertNotSame(letters, ime.keyboardView);
        assertEquals("input8", ime.keyboardView.getTag());
        assertEquals(3162, firstKey());
        // Some of these codes turn pages (the first page starts with 3162, the other with 3190).
        // Only part of what is typed here ends up as text.
        type(3162, 3251);
        assertEquals(3190, firstKey());
        type(3194, 3194, 3252, 3250);
        assertEquals(3162, firstKey());
        assertEquals("\uD83D\uDE02\uD83D\uDE80", field.text.toString());
        // 3522 goes to the symbols layout and 3520 back to letters, restoring the input3 view.
        type(3522);
        assertEquals('1', firstKey());
        type(3520);
        assertEquals('q', firstKey());
        assertEquals("input3", ime.keyboardView.getTag());
    }

    @Test
    public void tappingTheWordStripCommitsTheWord() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type('w', 'o', 'w');
        // The suggestion strip is a private field, so it is read by reflection.
        CandidateView strip = (CandidateView) ReflectionHelpers.getField(ime, "candidateView");
        long t = SystemClock.uptimeMillis();
        // The touch at x=4 lands at the strip's left edge. The test draws the strip between DOWN
        // and UP, as a frame would be drawn on a device, and the UP commits the word.
        strip.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 10, 0));
        strip.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        strip.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 4, 10, 0));
        assertEquals("wow", field.text.toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.text));
    }

    @Test
    public void enterKeyFollowsTheFieldsActionAndSendsEnter() {
        // With IME_ACTION_SEND the enter key is labelled "Send". Pressing it commits the composed
        // "h" and then sends KEYCODE_ENTER to the field.
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        assertEquals("Send", key('\n').label.toString());
        type('h', '\n');
        assertEquals("h", field.text.toString());
        assertEquals(Integer.valueOf(KeyEvent.KEYCODE_ENTER), field.keys.get(0));

        // Each start() rebuilds the keyboard for the new action; only the enter key's label is
        // checked. With IME_ACTION_NONE the key has no label.
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
        assertEquals("Go", key('\n').label.toString());
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT);
        assertEquals("Next", key('\n').label.toString());
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NONE);
        assertEquals(null, key('\n').label);
    }

    @Test
    public void deleteShortensTheWordThenDeletesInTheField() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // While composing, delete shortens the word, and its last letter can be removed the same
        // way. With nothing composed, delete sends KEYCODE_DEL; get(0) shows the earlier deletes
        // sent no events.
        type('a', 'b', Keyboard.KEYCODE_DELETE);
        assertEquals("a", field.text.toString());
        type(Keyboard.KEYCODE_DELETE);
        assertEquals("", field.text.toString());
        type(Keyboard.KEYCODE_DELETE);
        assertEquals(Integer.valueOf(KeyEvent.KEYCODE_DEL), field.keys.get(0));
    }

    @Test
    public void hideKeyCommitsTheWord() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // KEYCODE_CANCEL commits the word being composed and leaves no span.
        type('o', 'k', Keyboard.KEYCODE_CANCEL);
        assertEquals("ok", field.text.toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.text));
    }

    @Test
    public void swipesCycleLettersAndSymbolPages() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // Swiping left cycles letters → symbols → shifted symbols → letters. Swiping right runs
        // the other way, so from letters it reaches shifted symbols.
        ime.swipeLeft();
        assertEquals('1', firstKey());
        ime.swipeLeft();
        assertEquals('~', firstKey());
        ime.swipeLeft();
        assertEquals('q', firstKey());
        ime.swipeRight();
        assertEquals('~', firstKey());
    }

    @Test
    public void fieldClassPicksKeyboardAndComposing() {
        // A number field starts on the symbols layout and commits digits at once.
        start(InputType.TYPE_CLASS_NUMBER, 0);
        assertEquals('1', firstKey());
        type('4');
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.text));

        // A new Field keeps the "4" out of this check; start() then passes it to the service.
        field = new Field();
        // A password field gets the letters layout, but typed letters are committed at once, not
        // composed.
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        assertEquals('q', firstKey());
        type('p', 'w');
        assertEquals("pw", field.text.toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.text));
    }

    @Test
    public void aPickedPhraseBecomesTheSignatureThatTheSignKeyTypes() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // -16 types the signature, which is "ForU" by default.
        type(-16);
        assertEquals("ForU", field.text.toString());
        // -15 opens the phrase popup. Clicking position 11 picks "Thank you": it is toasted, the
        // popup closes, and the phrase becomes the new signature.
        type(' ', -15);
        assertTrue(ime.popupWindow.isShowing());
        ListView list = (ListView) ime.popupView.findViewById(R.id.list);
        list.performItemClick(null, 11, 11);
        assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
        assertTrue(!ime.popupWindow.isShowing());
        type(-16);
        // The space typed before -15 separates the old and new signatures.
        assertEquals("ForU Thank you", field.text.toString());
    }

    @Test
    public void signatureTypesQuotesAsQuotes() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // The signature field is set directly. Its quotes must come out as plain quote characters.
        ime.signature = "say \"hi\"";
        type(-16);
        assertEquals("say \"hi\"", field.text.toString());
    }

    @Test
    public void settingsKeyOpensTheSettingsScreen() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // -17 starts Settings from the service's context. That needs FLAG_ACTIVITY_NEW_TASK,
        // because a service has no task of its own.
        type(-17);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void changedLookRebuildsTheKeyboardView() throws Exception {
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertEquals("input3", ime.keyboardView.getTag());
        // No further call follows the commit. The service reacts to the preference change itself,
        // giving the input5p view for style 5 and colour 2.
        ime.getSharedPreferences("Score", 0).edit().putInt("key", 5).putInt("color", 2).commit();
        assertEquals("input5p", ime.keyboardView.getTag());
        // Style 9 gives the default input3 view again.
        ime.getSharedPreferences("Score", 0).edit().putInt("key", 9).commit();
        assertEquals("input3", ime.keyboardView.getTag());

        // A 7x5 PNG is written to the cache. With background 11 and this path, the view's
        // background becomes that bitmap, which the test recognises by its width of 7.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ime.getSharedPreferences("Score", 0).edit().putInt("new", 11).putString("path", photo.getPath()).commit();
        assertEquals(7, ((BitmapDrawable) ime.keyboardView.getBackground()).getBitmap().getWidth());
    }
}
