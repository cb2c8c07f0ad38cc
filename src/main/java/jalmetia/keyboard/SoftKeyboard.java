/*
 * An input method service that builds several keyboard layouts and inflates a keyboard view whose
 * layout resource comes from two saved integer preferences. It turns key presses into edits on the
 * current editor connection. Codes from the view arrive in onKey, which routes them to layout
 * switches, a phrase popup or fixed text commits, and otherwise hands them to handleCharacter;
 * hardware keys reach the same path through onKeyDown. In fields that allow it, typed characters
 * collect in a composing buffer that is shown as one candidate and committed on a separator, a
 * cancel, a candidate pick or a cursor move. Call order matters: onInitializeInterface builds the
 * keyboards that onStartInput labels and chooses from, and onStartInputView then applies the
 * chosen one to the view.
 */
package jalmetia.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import jalmetia.indiaflagthemephotoframes.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener,SharedPreferences.OnSharedPreferenceChangeListener {

   Context context = this;
   
    /**
     * Built once in onInitializeInterface. Every branch that decides which layout is showing
     * compares these references with keyboardView.getKeyboard() using ==, so a fresh instance of a
     * layout would not be recognised. currentKeyboard holds the layout picked by onStartInput for
     * onStartInputView to apply.
     */
    private CustomKeyboard symbolsKeyboard,qwertyKeyboard,currentKeyboard;

    private CustomKeyboard symbolsShiftKeyboard;
    private CustomKeyboard qwerty1Keyboard;
    private CustomKeyboard symbols1Keyboard,symbolsShift1Keyboard;
    /**
     * The emoji pages are reached only through key codes in onKey, never through mode change or
     * swipes.
     */
    private CustomKeyboard emoji1Keyboard,emoji2Keyboard; 
    
    /**
     * Set to true only in onStartInput, and then only when isFullscreenMode() is true; while true,
     * the candidate strip shows the editor's completions from onDisplayCompletions instead of the
     * composing text.
     */
    private boolean fullscreenCompletions;
    /**
     * When false, each character is committed at once and composingText stays empty; onStartInput
     * sets it again for each field.
     */
    private boolean composingEnabled;
    /**
     * Caps lock, toggled by two shift taps within 800 ms; while true, updateShiftState keeps a
     * qwerty view shifted whatever the editor's caps mode is.
     */
    private boolean shiftLocked;
    /**
     * Time in milliseconds of the last single shift tap, or 0 right after a lock toggle so that
     * the next tap starts a new pair.
     */
    private long lastShiftTapTime;
        
    /**
     * Hardware meta key state, passed through MetaKeyKeyListener in onKeyDown and onKeyUp while
     * composing; reset to 0 when a new field starts without restarting.
     */
    private long metaState;

    /**
     * Reassigned on every onCreateInputView call, so the listener and the keyboard have to be set
     * again on each new instance.
     */
    KeyboardView keyboardView;

    /**
     * Characters typed but not yet committed, mirrored into the editor through setComposingText
     * and offered as the only candidate.
     */
    private StringBuilder composingText = new StringBuilder();
    /**
     * Completions kept from the editor so that pickSuggestionAt can commit the one at the tapped
     * index.
     */
    private CompletionInfo[] completions;
    private CandidateView candidateView;
    /**
     * Characters that end a word, loaded from resources in onCreate; onKey commits the composing
     * text before it handles any of them.
     */
    private String wordSeparators;

    
    /**
     * The phrase popup opened by key code -15; each press inflates a new view and a new window.
     */
    View popupView;
    PopupWindow popupWindow;
    int[] lastKeyCodes;
    /** 
     * Shows the composing text as the only suggestion in the candidate strip. This method does nothing if {@link #fullscreenCompletions} is
     * true.
     */
    private void updateCandidates() {
       
    	// In fullscreen completion mode the strip belongs to onDisplayCompletions, so the
    	// composing text must not overwrite it.
    	if (!fullscreenCompletions) {
            if (composingText.length() > 0) {
                final List<String> candidates = new ArrayList<String>();
                // Only one candidate is ever offered here: the text typed so far, so typing h and
                // then i shows hi.
                candidates.add(composingText.toString());
                Log.d("mcompose", " "+composingText);
                setCandidates(candidates, true);
            } else {
                // An empty buffer clears the strip; false marks the list as not coming from editor
                // completions.
                setCandidates(null, false);
            }
        }
        
    }
    /**
     * Updates keyboard case based on current cursor position. This methods does nothing if the active keyboard is neither {@link #qwertyKeyboard}
     * nor {@link #qwerty1Keyboard}.
     */
    private void updateShiftState(final EditorInfo editorInfo) {
    	
    	
        // The keyboard could be not initialized yet or not shown at all.
        if (editorInfo != null && keyboardView != null && (qwertyKeyboard == keyboardView.getKeyboard() || qwerty1Keyboard == keyboardView.getKeyboard())) {
            // The live editor is checked for TYPE_NULL, which has no cursor caps data; the caps
            // mode itself is requested with the inputType of the passed info.
            final EditorInfo ei = getCurrentInputEditorInfo();
            final int caps;
            if (ei != null && ei.inputType != EditorInfo.TYPE_NULL) {
                // getCursorCapsMode returns a nonzero value when the editor wants capitals at the
                // cursor, for example at the start of a sentence in a field that asks for it.
                caps = getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType);
            } else {
                caps = 0;
            }
            // Caps lock wins; otherwise shift follows the editor. A manual shift on a qwerty
            // layout is therefore replaced after the next composed character.
            keyboardView.setShifted(shiftLocked || caps != 0);
        }
    }
    
    
    /**
     * Commit composing text and clears the composing buffer.
     * 
     * @param connection
     *            connection to a client object
     */
    private void commitComposing(final InputConnection connection) {
        // An empty buffer commits nothing and leaves the candidate strip as it is.
        if (composingText.length() > 0) {
            // 1 leaves the cursor just after the word.
            connection.commitText(composingText, 1);
            // The buffer is cleared only after the commit, and the strip is refreshed so the
            // committed word stops showing.
            composingText.setLength(0);
            updateCandidates();
        }
    }
    /** 
     * Updates suggested words in candidates view.
     * 
     * @param candidates
     *            array of candidates
     * @param completions
     *            whether candidates were set by {@link #onDisplayCompletions(CompletionInfo[])} as opposed to setting candidates based on composing
     *            text
     */
    private void setCandidates(final List<String> candidates, final boolean completions) {
       
    	// The strip is shown when there is something to list or when the fullscreen extract view
    	// is up. Otherwise its visibility is left unchanged, so an empty list never hides it here;
    	// onFinishInput is where it gets hidden.
    	if (candidates != null && candidates.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        if (candidateView != null) {
            // candidateView is null until onCreateCandidatesView has run, and then only the list
            // is skipped.
            candidateView.setCandidates(candidates, completions);
        }
        
    }
    /**
     * Records the time of a shift tap; a second tap within 800 ms toggles caps lock.
     */
    private void handleShiftDoubleTap() {
        final long t = System.currentTimeMillis();
        // Example: a tap at 10000 ms stores 10000. A second tap at 10500 ms gives 10800 > 10500,
        // so the lock toggles and the time resets to 0. A third tap at 11000 ms gives 800 > 11000,
        // which is false, so that time is only stored.
        if (lastShiftTapTime + 800 > t) {
            shiftLocked = !shiftLocked;
            lastShiftTapTime = 0;
        } else {
            lastShiftTapTime = t;
        }
    }
    
    /**
     * Always reports the symbol as one that may be committed to the input edit control.
     */
    private boolean checkCharacter(final int primaryCode) {
    
    	// Only codes strictly between '0' and '9' or between 'a' and 'z' enter the check. The
    	// result is true in every case, and handleCharacter ignores the return value.
    	if ((primaryCode > '0' && primaryCode < '9') || (primaryCode > 'a' && primaryCode < 'z')) {
        	try {
				if (Character.isLetterOrDigit(primaryCode)) {
            
				}
			} catch (Exception e) {
				Toast.makeText(getApplication(), "simbols not display", Toast.LENGTH_SHORT).show();
			}
        	
        }
    	return true;
    
    }
    /**
     * Sends a key down and a key up event for the given key code.
     */
    private void sendKeyPress(final int keyEventCode) {
        // Both events go through getCurrentInputConnection without a null check, so callers need
        // an active connection.
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
        
    }
    /**
     * Handles symbol key codes by appending symbols to the composing buffer or committing the connection directly. 
     * Also updates keyboard case while composing.
     */
    private void handleCharacter(int primaryCode) {
    	
        // Shift applies only while the input view is on screen, so hardware keys routed here
        // through onKeyDown keep their case when the view is hidden.
        if (isInputViewShown() && keyboardView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
        }
        checkCharacter(primaryCode);
        if (composingEnabled) {
            
            composingText.append((char) primaryCode);
            // The editor receives the whole buffer again on each character; 1 keeps the cursor
            // just after it.
            getCurrentInputConnection().setComposingText(composingText, 1);
            
            // Shift is recomputed after every composed character, so a one-shot shift ends unless
            // caps lock or the editor's caps mode keeps it on.
            updateShiftState(getCurrentInputEditorInfo());
            updateCandidates();
        } else {
            // Without composing, each character is committed on its own and the candidate strip is
            // not touched.
            getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
        }
        
    }
    
   
    
    @Override
    public void onCreate() {
    	
        super.onCreate();
        // Loaded before any key can arrive, because onKey reads it on every press.
        wordSeparators = getResources().getString(R.string.word_separators);
        // Backs the list in the -15 popup; Arrays.asList wraps the array in a fixed-size list.
        suggestions=Arrays.asList( predefinedPhrases);
        
        
    }
    /** {@inheritDoc} */
    @Override
    public View onCreateCandidatesView() {
       
    	// Hands this service to the candidate view and keeps the view in candidateView, where
    	// setCandidates and pickSuggestionAt use it.
    	candidateView = new CandidateView(this);
        candidateView.setKeyboard(this);
       
    	
        return candidateView;
       
    }
    /** {@inheritDoc} */
    @Override
    public View onCreateInputView() {
    		    	   
    			// Registering here means that any change to these preferences rebuilds the view
    			// through onSharedPreferenceChanged.
    			SharedPreferences settings =  getSharedPreferences("Score",Context.MODE_PRIVATE);
    			settings.registerOnSharedPreferenceChangeListener(this);
            		
				// Read the saved layout and colour choice
				settings.edit();   
                // When nothing is saved, the defaults are layout 3 and colour 1, which together
                // select input3.
                int key=settings.getInt("key",3);
                int color=settings.getInt("color",1);
                // Any keyboardMode other than 0 ignores both preferences and uses input8; onKey
                // sets the mode to 1 before it rebuilds the view for the emoji pages.
                if (keyboardMode==0) {
                	
                	// Colours 3, 2 and 4 pick the b, p and g variant of a layout, and any other
                	// colour picks the plain one; for example, key 5 with colour 4 inflates
                	// input5g.
                	if (key == 8) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input8b,null);
                		} else if (color == 2) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input8p,null);
                		} else if (color ==4) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input8g,null);
                		} else {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input8,null);
                		}
                	} else if (key == 7) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input7b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input7p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input7g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input7,null);
        				}
                	}else if (key == 6) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input6b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input6p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input6g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input6,null);
        				}
                	}else if (key == 5) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input5b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input5p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input5g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input5,null);
        				}
                	}else if (key == 4) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input4b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input4p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input4g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input4,null);
        				}
                	}else if (key == 3) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input3b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input3p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input3g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input3,null);
        				}
                	}else if (key == 2) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input2b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input2p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input2g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input2,null);
        				}
                	}else if (key == 1) {
                		if (color == 3) {
                			keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input1b,null);
        				} else if (color == 2) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input1p,null);
        				} else if (color ==4) {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input1g,null);
        				} else {
        					keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input1,null);
        				}
                	}else {
                		// A key value outside 1 to 8 ignores the colour and uses the plain input3.
                		keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input3,null);
               	    }
                }else {
                	keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input8,null);
                }
                
      
                
        
    		
        // The inflated view has no keyboard yet; onStartInputView or the onKey branch that rebuilt
        // the view sets one.
        keyboardView.setOnKeyboardActionListener(this);
        
        
        return keyboardView;
        
    }
    
    /** 
     * Replaces text, which has been typed in the current editor control, with currently selected completion suggestion.
     */
    public final void pickSuggestionAt(final int index) {
        // The index must fall within the stored completions. Otherwise, and outside fullscreen
        // completion mode, a tap commits the composing text, which is the only candidate offered
        // then.
        if (fullscreenCompletions && completions != null && index >= 0 && index < completions.length) {
            final CompletionInfo completionInfo = completions[index];
            // commitCompletion lets the editor insert its own completion, so the composing buffer
            // plays no part on this path.
            getCurrentInputConnection().commitCompletion(completionInfo);
            if (candidateView != null) {
                candidateView.clear();
            }
            // Shift follows the editor's caps mode after the inserted completion.
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composingText.length() > 0) {
       
            commitComposing(getCurrentInputConnection());
        }
        
    }
    /** {@inheritDoc} */
    @Override
    public void onDisplayCompletions(final CompletionInfo[] completions) {
       
    	// Outside fullscreen completion mode the editor's list is ignored and the strip keeps
    	// showing the composing text.
    	if (fullscreenCompletions) {
            this.completions = completions;
            if (completions == null) {
                setCandidates(null, false);
            } else {
                final List<String> candidates = new ArrayList<String>();
                // Null entries are skipped, and each remaining completion contributes its text.
                for (int i = 0; i < (completions != null ? completions.length : 0); i++) {
                    final CompletionInfo ci = completions[i];
                    if (ci != null) {
                        candidates.add(ci.getText().toString());
                    }
                }
                // true tells the candidate view that these entries came from the editor.
                setCandidates(candidates, true);
            }
        }
        
    }
    /** {@inheritDoc} */
    @Override
    public void onFinishInput() {
       
    	super.onFinishInput();
        // The buffer is dropped without being committed, and the strip is hidden before the next
        // field.
        composingText.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);
        currentKeyboard = qwertyKeyboard;
        currentKeyboard = qwerty1Keyboard;
        if (keyboardView != null) {
            // closing() dismisses any popup key windows the view still has open.
            keyboardView.closing();
        }
        
    }
    /** {@inheritDoc} */
    @Override
    public void onInitializeInterface() {
        
    	  	
    	//Define Emoji Keyboard
    	
    	emoji1Keyboard=new CustomKeyboard(this,R.xml.emoji1);
        // All keyboards are built here, before any onStartInput; updateEnterKeyLabel in
        // onStartInput depends on them being non-null.
        emoji2Keyboard=new CustomKeyboard(this,R.xml.emoji2);
        qwertyKeyboard = new CustomKeyboard(this, R.xml.qwerty);
        qwerty1Keyboard = new CustomKeyboard(this, R.xml.qwerty1);
        symbolsKeyboard = new CustomKeyboard(this, R.xml.symbols);
        symbols1Keyboard = new CustomKeyboard(this, R.xml.symbols1);
        symbolsShiftKeyboard = new CustomKeyboard(this, R.xml.symbols_shift);
        symbolsShift1Keyboard = new CustomKeyboard(this, R.xml.symbols_shift1);
           
    }
    
    /**
     * Fixed phrases listed, exactly as written, in the popup opened by key code -15.
     */
    String[] predefinedPhrases = {
    	    "I am late.iI will be there at",
    	    "I am in meeting,call u latter",
    	    "I am busy right now.I will call u later",
    	    "I will be arriving at",
    	    "Meeting is canceed",
    	    "See you at",
    	    "See you in",
    	    "Please call me",
    	    "I love u too",
    	    "I love u",
    	    "Happy birthday",
    	    "Thank you",
    	    "I will met you tomorrow",
    	    "Good night",
    	    "Good morning"};
    List suggestions;
    /**
     * Read by onCreateInputView: 0 takes the layout from preferences, and any other value takes
     * input8.
     */
    int keyboardMode = 0; //0 for alphabets, 1 for emoji
    /**
     * Typed one character at a time through handleCharacter by key code -16.
     */
    String signature = "ForU";
    
    @SuppressWarnings("deprecation")
	@Override
    public void onKey(final int primaryCode, final int[] keyCodes) {
       
    	lastKeyCodes=keyCodes;
    	
    	// A separator ends the word, so the composing text is committed first and the separator
    	// lands after it.
    	if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            
    		if (composingText.length() > 0) {
                commitComposing(getCurrentInputConnection());
            }
            switch (primaryCode) {
            case '\n':
                // Enter goes out as a key event rather than as text, so the editor decides whether
                // to run its action or insert a line break.
                sendKeyPress(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (primaryCode >= '0' && primaryCode <= '9') {
                    // Digits listed as separators become key events: '7' is 55, 55 - 48 = 7, and
                    // KEYCODE_0 + 7 is KEYCODE_7.
                    sendKeyPress(primaryCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    // Any other separator is committed as one character of text.
                    getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                }
                break;
            }
            // Caps mode is checked again because the text before the cursor has changed.
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Delete uses up the composing buffer first: hello becomes hell and is shown again.
            // With one character left, the buffer empties; only with no buffer is a real delete
            // key sent.
            final int length = composingText.length();
            if (length > 1) {
                composingText.delete(length - 1, length);
                getCurrentInputConnection().setComposingText(composingText, 1);
               
                updateCandidates();
            } else if (length > 0) {
                composingText.setLength(0);
                // Committing an empty string replaces the composing span with nothing, which
                // removes that last character from the editor.
                getCurrentInputConnection().commitText("", 0);
               
                updateCandidates();
            } else {
                sendKeyPress(KeyEvent.KEYCODE_DEL);
            }
            
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (keyboardView != null) {
                final Keyboard currentKeyboard = keyboardView.getKeyboard();
                // On either qwerty layout a tap may toggle caps lock, then shift turns on if
                // locked and otherwise flips; for example, unlocked and shifted, a single tap
                // gives !true, which is false.
                if (qwertyKeyboard == currentKeyboard) {
                	
                	handleShiftDoubleTap();
                    keyboardView.setShifted(shiftLocked || !keyboardView.isShifted());
                    
                } else if (qwerty1Keyboard == currentKeyboard) {
                	handleShiftDoubleTap();
                    keyboardView.setShifted(shiftLocked || !keyboardView.isShifted());
                }
                else if (currentKeyboard == symbolsKeyboard) {
                    // On the symbol pages shift swaps to the other page instead of changing case.
                    // Only symbolsKeyboard and symbolsShiftKeyboard swap; on any other layout
                    // shift does nothing.
                    symbolsKeyboard.setShifted(true);
                    keyboardView.setKeyboard(symbolsShiftKeyboard);
                    symbolsShiftKeyboard.setShifted(true);
                } else if (currentKeyboard == symbolsShiftKeyboard) {
                    symbolsShiftKeyboard.setShifted(false);
                    keyboardView.setKeyboard(symbolsKeyboard);
                    symbolsKeyboard.setShifted(false);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // The composing text is committed before the keyboard hides itself, so the typed text
            // stays in the editor.
            commitComposing(getCurrentInputConnection());
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == -100) {
            // This key code is deliberately ignored.
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
            final Keyboard currentKeyboard = keyboardView.getKeyboard();
            final Keyboard nextKeyboard;
            // Either symbols page returns to qwertyKeyboard, and either symbols1 page to
            // qwerty1Keyboard. Anything else, including qwerty1Keyboard and the emoji pages, goes
            // to symbolsKeyboard.
            if (currentKeyboard == symbolsKeyboard || currentKeyboard == symbolsShiftKeyboard) {
                nextKeyboard = qwertyKeyboard;
            }else if (currentKeyboard == symbols1Keyboard || currentKeyboard == symbolsShift1Keyboard) {
                nextKeyboard = qwerty1Keyboard;
            } else {
                nextKeyboard = symbolsKeyboard;
            }
            keyboardView.setKeyboard(nextKeyboard);
            if (nextKeyboard == symbolsKeyboard) {
                // The symbols page is always entered unshifted.
                nextKeyboard.setShifted(false);
            }
        } else if (primaryCode == -15 && keyboardView!=null){
        	
        	popupView = getLayoutInflater().inflate(R.layout.keylist, null);
        	
        	// The window is sized to match its parent, and true makes it focusable so that the
        	// close button and the list can take touches.
        	popupWindow = new PopupWindow(popupView
    				,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
    		
    		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    		// The popup is anchored to the bottom of the keyboard view.
    		popupWindow.showAtLocation(keyboardView,Gravity.BOTTOM, 0, 0);
    				popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    				if(popupWindow.isShowing()){
    					
    				}
    		
    		Button close=(Button)popupView.findViewById(R.id.close);
			// The close button and the list item listeners are both built with this service.
			close.setOnClickListener(new DismissDialogClickListener(SoftKeyboard.this));
			ListView listView=(ListView)popupView.findViewById(R.id.list);
			// The list shows predefinedPhrases through the fixed-size suggestions list, one simple
			// text row per phrase.
			ArrayAdapter adapter=new ArrayAdapter(this.getApplicationContext(),android.R.layout.simple_list_item_1,suggestions);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new SoftKeyboardItemClickListener(SoftKeyboard.this));
			popupWindow.showAsDropDown(keyboardView);
				
        }
         else if (primaryCode == 3250) {
        	
        	
        	// keyboardMode is set before the rebuild because onCreateInputView reads it: mode 1
        	// gives input8 for the emoji pages, and mode 0 gives the preference-chosen layout for
        	// qwerty and symbols.
        	keyboardMode=1;
        	// setInputView swaps in the new view, and onCreateInputView has already reassigned
        	// keyboardView, so the calls that follow act on the new view.
        	setInputView(onCreateInputView());
        	keyboardView.setKeyboard(emoji1Keyboard);
	        keyboardView.setOnKeyboardActionListener(this);
	        // Forces every key of the newly set page to be redrawn.
	        keyboardView.invalidateAllKeys();
	        
        }
        
        else if (primaryCode == 3251){
        	keyboardMode=1;
        	setInputView(onCreateInputView());
        	keyboardView.setKeyboard(emoji2Keyboard);
	        keyboardView.setOnKeyboardActionListener(this);
	        keyboardView.invalidateAllKeys();
        	
	        
        }
        
        else if (primaryCode == 3520) {
        	// Same rebuild in mode 0, which restores the preference-chosen layout with
        	// qwertyKeyboard on it.
        	keyboardMode=0;
    		setInputView(onCreateInputView());
        	keyboardView.setKeyboard(qwertyKeyboard);
	         keyboardView.setOnKeyboardActionListener(this);
	         keyboardView.invalidateAllKeys();
        	
	        
        }
        
        else if (primaryCode == 3522){
        	// Same rebuild in mode 0, with symbolsKeyboard on it.
        	keyboardMode=0;
    		setInputView(onCreateInputView());
        	keyboardView.setKeyboard(symbolsKeyboard);
	         keyboardView.setOnKeyboardActionListener(this);
	         keyboardView.invalidateAllKeys();
	         
        }
        
        
        else if(primaryCode== 3161) {
        	// Codes 3161 to 3218 each commit one fixed string directly, without going through
        	// handleCharacter or the composing buffer.
        	getCurrentInputConnection().commitText("\ufffd?", 1);
        }
        else if (primaryCode == 3162){
        	getCurrentInputConnection().commitText("\uD83D\uDE02", 1);
        	
        	
        	
        	}
        	else if (primaryCode == 3163){
            	getCurrentInputConnection().commitText("\uD83D\uDE03", 1);
            	
            	}
        	else if (primaryCode == 3164){
            	getCurrentInputConnection().commitText("\uD83D\uDE04", 1);
            	
            	}
        	else if (primaryCode == 3165){
            	getCurrentInputConnection().commitText("\uD83D\uDE05", 1);
            	
            	}
        	else if (primaryCode == 3166){
            	getCurrentInputConnection().commitText("\uD83D\uDE06", 1);
            	
            	}else if (primaryCode == 3167){
            	getCurrentInputConnection().commitText("\uD83D\uDE09", 1);
            	
            	}else if (primaryCode == 3168){
            	getCurrentInputConnection().commitText("\uD83D\uDE0A", 1);
            	
            	}else if (primaryCode == 3169){
            	getCurrentInputConnection().commitText("\uD83D\uDE18", 1);
            	
            	}else if (primaryCode == 3170){
            	getCurrentInputConnection().commitText("\uD83D\uDE1C", 1);
            	
            	}else if (primaryCode == 3171){
            	getCurrentInputConnection().commitText("\uD83D\uDE20", 1);
            	
            	}else if (primaryCode == 3172){
            	getCurrentInputConnection().commitText("\uD83D\uDE37", 1);
            	
            	}else if (primaryCode == 3173){
            	getCurrentInputConnection().commitText("\uD83D\uDE45", 1);
            	
            	}else if (primaryCode == 3174){
            	getCurrentInputConnection().commitText("\uD83D\uDE4B", 1);
            	
            	}else if (primaryCode == 3175){
            	getCurrentInputConnection().commitText("\uD83D\uDE4C", 1);
            	
            	}else if (primaryCode == 3176){
            	getCurrentInputConnection().commitText("\uD83D\uDE2D", 1);
            	
            	}else if (primaryCode == 3177){
            	getCurrentInputConnection().commitText("\uD83D\uDC4C", 1);
            	
            	}else if (primaryCode == 3178){
            	getCurrentInputConnection().commitText("\uD83D\uDC4B", 1);
            	
            	}else if (primaryCode == 3179){
            	getCurrentInputConnection().commitText("\ufffd?", 1);
            	
            	}else if (primaryCode == 3180){
            	getCurrentInputConnection().commitText("\uD83D\uDC4E", 1);
            	
            	}else if (primaryCode == 3181){
            	getCurrentInputConnection().commitText("\uD83D\uDEB9", 1);
            	
            	}else if (primaryCode == 3182){
            	getCurrentInputConnection().commitText("\uD83D\uDEBA", 1);
            	
            	}else if (primaryCode == 3183){
            	getCurrentInputConnection().commitText("\uD83D\uDEBB", 1);
            	
            	}else if (primaryCode == 3184){
            	getCurrentInputConnection().commitText("\uD83D\uDEBC", 1);
            	
            	}else if (primaryCode == 3185){
            	getCurrentInputConnection().commitText("\uD83D\uDE3A", 1);
            	
            	}else if (primaryCode == 3186){
            	getCurrentInputConnection().commitText("\uD83D\uDE3B", 1);
            	
            	}else if (primaryCode == 3187){
            	getCurrentInputConnection().commitText("\uD83D\uDE48", 1);
            	
            	}else if (primaryCode == 3188){
            	getCurrentInputConnection().commitText("\uD83D\uDE49", 1);
            	
            	}else if (primaryCode == 3189){
            	getCurrentInputConnection().commitText("\uD83D\uDE4A", 1);
            	
            	}else if (primaryCode == 3190){
            	getCurrentInputConnection().commitText("\uD83D\uDEB2", 1);
            	
            	}else if (primaryCode == 3191){
            	getCurrentInputConnection().commitText("\uD83D\uDE97", 1);
            	
            	}else if (primaryCode == 3192){
            	getCurrentInputConnection().commitText("\uD83D\uDE83", 1);
            	
            	}else if (primaryCode == 3193){
            	getCurrentInputConnection().commitText("\uD83D\uDE84", 1);
            	
            	}else if (primaryCode == 3194){
            	getCurrentInputConnection().commitText("\uD83D\uDE80", 1);
            	
            	}else if (primaryCode == 3195){
            	getCurrentInputConnection().commitText("\uD83D\uDE91", 1);
            	
            	}else if (primaryCode == 3196){
            	getCurrentInputConnection().commitText("\uD83D\uDE92", 1);
            	
            	}else if (primaryCode == 3197){
            	getCurrentInputConnection().commitText("\uD83D\uDE93", 1);
            	
            	}else if (primaryCode == 3198){
            	getCurrentInputConnection().commitText("\uD83D\uDE99", 1);
            	
            	}else if (primaryCode == 3199){
            	getCurrentInputConnection().commitText("\uD83D\uDEA2", 1);
            	
            	}else if (primaryCode == 3200){
            	getCurrentInputConnection().commitText("\uD83D\uDEA5", 1);
            	
            	}else if (primaryCode == 3201){
            	getCurrentInputConnection().commitText("\uD83D\uDEA7", 1);
            	
            	}else if (primaryCode == 3202){
            	getCurrentInputConnection().commitText("\uD83D\uDE89", 1);
            	
            	}else if (primaryCode == 3203){
            	getCurrentInputConnection().commitText("\uD83D\uDEA8", 1);
            	
            	}else if (primaryCode == 3204){
            	getCurrentInputConnection().commitText("\uD83D\uDEA9", 1);
            	
            	}else if (primaryCode == 3205){
            	getCurrentInputConnection().commitText("\uD83D\uDEAB", 1);
            	
            	}else if (primaryCode == 3206){
            	getCurrentInputConnection().commitText("\uD83D\uDEAC", 1);
            	
            	}else if (primaryCode == 3207){
            	getCurrentInputConnection().commitText("\uD83D\uDEAD", 1);
            	
            	}else if (primaryCode == 3208){
            	getCurrentInputConnection().commitText("\uD83D\uDEBD", 1);
            	
            	}else if (primaryCode == 3209){
            	getCurrentInputConnection().commitText("\uD83D\uDEC0", 1);
            	
            	}
        else if (primaryCode == 3210) {
            	
            	getCurrentInputConnection().commitText("\uD83C\uDF02", 1);
            }
        else if(primaryCode== 3211) {
        	getCurrentInputConnection().commitText("\uD83C\uDF05", 1);
        }
        else if (primaryCode == 3212){
        	getCurrentInputConnection().commitText("\uD83C\uDF04", 1);
        	
        	
        	
        	}
        	else if (primaryCode == 3213){
            	getCurrentInputConnection().commitText("\ufffd?\ufffd", 1);
            	
            	}
        	else if (primaryCode == 3214){
            	getCurrentInputConnection().commitText("\uD83C\uDFB6", 1);
            	
            	}
        	else if (primaryCode == 3215){
            	getCurrentInputConnection().commitText("\uD83C\uDFAC", 1);
            	
            	}
        	else if (primaryCode == 3216){
            	getCurrentInputConnection().commitText("\ufffd?\ufffd", 1);
            	
            	}else if (primaryCode == 3217){
            	getCurrentInputConnection().commitText("\ufffd?\ufffd", 1);
            	
            	}else if (primaryCode == 3218){
            	getCurrentInputConnection().commitText("\ufffd??", 1);
            	
            	}
        else if (primaryCode == 3252) {
        	
        	// Removes two char units before the cursor, the length of one surrogate-pair character
        	// committed above.
        	getCurrentInputConnection().deleteSurroundingText(2, 0);
        }
        else if (primaryCode == 3255) {
        	// Removes a single char unit before the cursor.
        	getCurrentInputConnection().deleteSurroundingText(1, 0);
        }
        else if (primaryCode ==-16 && keyboardView!=null) {
        	// Each character of signature is typed through handleCharacter, so composing, shift
        	// and caps mode apply as they would to a tap. For ForU: F matches the uppercase chain
        	// (70), o and r the lowercase chain (111 and 114), and U the uppercase chain (85). A
        	// character with no entry is skipped.
        	int l=signature.length();
			for(int i=0;i<l;i++){
				String str=""+signature.charAt(i);
				
				if(str.equals("a")){
					handleCharacter(97);
				} else if(str.equals("b")){
					handleCharacter(98);
				} else if(str.equals("c")){
					handleCharacter(99);
				} else if(str.equals("d")){
					handleCharacter(100);
				} else if(str.equals("e")){
					handleCharacter(101);
				} else if(str.equals("f")){
					handleCharacter(102);
				} else if(str.equals("g")){
					handleCharacter(103);
				} else if(str.equals("h")){
					handleCharacter(104);
				} else if(str.equals("i")){
					handleCharacter(105);
				} else if(str.equals("j")){
					handleCharacter(106);
				} else if(str.equals("k")){
					handleCharacter(107);
				} else if(str.equals("l")){
					handleCharacter(108);
				} else if(str.equals("m")){
					handleCharacter(109);
				} else if(str.equals("n")){
					handleCharacter(110);
				} else if(str.equals("o")){
					handleCharacter(111);
				} else if(str.equals("p")){
					handleCharacter(112);
				} else if(str.equals("q")){
					handleCharacter(113);
				} else if(str.equals("r")){
					handleCharacter(114);
				} else if(str.equals("s")){
					handleCharacter(115);
				} else if(str.equals("t")){
					handleCharacter(116);
				} else if(str.equals("u")){
					handleCharacter(117);
				} else if(str.equals("v")){
					handleCharacter(118);
				} else if(str.equals("w")){
					handleCharacter(119);
				} else if(str.equals("x")){
					handleCharacter(120);
				} else if(str.equals("y")){
					handleCharacter(121);
				} else if(str.equals("z")){
					handleCharacter(122);
				}
				
				// This chain is checked for every character after the lowercase chain. Lowercase
				// letters find no entry in it, so each character is typed at most once.
				if(str.equals("A")){
					handleCharacter(65);
				} else if(str.equals("B")){
					handleCharacter(66);
				} else if(str.equals("C")){
					handleCharacter(67);
				} else if(str.equals("D")){
					handleCharacter(68);
				} else if(str.equals("E")){
					handleCharacter(69);
				} else if(str.equals("F")){
					handleCharacter(70);
				} else if(str.equals("G")){
					handleCharacter(71);
				} else if(str.equals("H")){
					handleCharacter(72);
				} else if(str.equals("I")){
					handleCharacter(73);
				} else if(str.equals("J")){
					handleCharacter(74);
				} else if(str.equals("K")){
					handleCharacter(75);
				} else if(str.equals("L")){
					handleCharacter(76);
				} else if(str.equals("M")){
					handleCharacter(77);
				} else if(str.equals("N")){
					handleCharacter(78);
				} else if(str.equals("O")){
					handleCharacter(79);
				} else if(str.equals("P")){
					handleCharacter(80);
				} else if(str.equals("Q")){
					handleCharacter(81);
				} else if(str.equals("R")){
					handleCharacter(82);
				} else if(str.equals("S")){
					handleCharacter(83);
				} else if(str.equals("T")){
					handleCharacter(84);
				} else if(str.equals("U")){
					handleCharacter(85);
				} else if(str.equals("V")){
					handleCharacter(86);
				} else if(str.equals("W")){
					handleCharacter(87);
				} else if(str.equals("X")){
					handleCharacter(88);
				} else if(str.equals("Y")){
					handleCharacter(89);
				} else if(str.equals("Z")){
					handleCharacter(90);
				}
				
				else if(str.equals("[")){
					handleCharacter(91);
				} else if(str.equals("\"")){
					handleCharacter(34);
				} else if(str.equals("]")){
					handleCharacter(93);
				} else if(str.equals("^")){
					handleCharacter(94);
				} else if(str.equals("_")){
					handleCharacter(95);
				}
				else if(str.equals("\ufffd?")){
					handleCharacter(3161);
				} else if(str.equals("\uD83D\uDE02")){
					handleCharacter(3162);
				} else if(str.equals("\uD83D\uDE03")){
					handleCharacter(3163);
				} else if(str.equals("\uD83D\uDE04")){
					handleCharacter(3164);
				} 
				
				else if(str.equals("0")){
					// Digits go through handleCharacter like letters, so they join the composing
					// text instead of being sent as key events as onKey does for separator digits.
					handleCharacter(48);
				} else if(str.equals("1")){
					handleCharacter(49);
				} else if(str.equals("2")){
					handleCharacter(50);
				} else if(str.equals("3")){
					handleCharacter(51);
				} else if(str.equals("4")){
					handleCharacter(52);
				} else if(str.equals("5")){
					handleCharacter(53);
				} else if(str.equals("6")){
					handleCharacter(54);
				} else if(str.equals("7")){
					handleCharacter(55);
				} else if(str.equals("8")){
					handleCharacter(56);
				} else if(str.equals("9")){
					handleCharacter(57);
				} 
				
				else if(str.equals(" ")){
					// A space also goes through handleCharacter, so it is added to the composing
					// text rather than committing it, as the separator path would.
					handleCharacter(32);
				} else if(str.equals("!")){
					handleCharacter(33);
				} else if(str.equals("#")){
					handleCharacter(35);
				} else if(str.equals("$")){
					handleCharacter(36);
				} else if(str.equals("%")){
					handleCharacter(37);
				} else if(str.equals("&")){
					handleCharacter(38);
				} else if(str.equals("'")){
					handleCharacter(39);
				} else if(str.equals("(")){
					handleCharacter(40);
				} else if(str.equals(")")){
					handleCharacter(41);
				} else if(str.equals("*")){
					handleCharacter(42);
				} else if(str.equals("+")){
					handleCharacter(43);
				} else if(str.equals(",")){
					handleCharacter(44);
				} else if(str.equals("-")){
					handleCharacter(45);
				} else if(str.equals(".")){
					handleCharacter(46);
				} else if(str.equals("/")){
					handleCharacter(47);
				} else if(str.equals("@")){
					handleCharacter(64);
				}
				
			}
			
			
        	
        } else if (primaryCode == -17 && keyboardView!=null){
        	Log.d("call act","call act");
        	// Opens the settings activity.
        	Intent i=new Intent(getBaseContext(),Settings.class);
        	Log.d("call act","call act");
        	// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
        	// rather than from an activity.
        	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	startActivity(i);
        	
        	
            } else if (primaryCode == -720 && keyboardView!=null) {
        	
        	// Same as code 3250: rebuild in emoji mode and show the first emoji page.
        	keyboardMode=1;
        	setInputView(onCreateInputView());
        	keyboardView.setKeyboard(emoji1Keyboard);
	        keyboardView.setOnKeyboardActionListener(this);
	        keyboardView.invalidateAllKeys();
	        
            
        }
         
        else {
            // Any code not matched above is typed as a character through handleCharacter.
            handleCharacter(primaryCode);
            
        }
        
       
    }
    /** {@inheritDoc} */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
      
    	switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // Only a first, non-repeated back press is offered to the view; handleBack returns
            // true when it closed a popup keyboard, and that consumes the event.
            if (event.getRepeatCount() == 0 && keyboardView != null) {
                if (keyboardView.handleBack()) {
                    return true;
                }
            }
            break;
        case KeyEvent.KEYCODE_DEL:
            // A hardware delete while composing edits the buffer through onKey; with an empty
            // buffer it goes on to the default handling.
            if (composingText.length() > 0) {
                onKey(Keyboard.KEYCODE_DELETE, null);
                return true;
            }
            break;
        case KeyEvent.KEYCODE_ENTER:
            // Enter is never handled here; returning false leaves the event to the editor.
            return false;
        default:
            // For all other keys, if we want to do transformations on text being entered with a hard keyboard, we need to process the key events.
            if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                final InputConnection ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                    sendKeyPress(KeyEvent.KEYCODE_A);
                    sendKeyPress(KeyEvent.KEYCODE_N);
                    sendKeyPress(KeyEvent.KEYCODE_D);
                    sendKeyPress(KeyEvent.KEYCODE_R);
                    sendKeyPress(KeyEvent.KEYCODE_O);
                    sendKeyPress(KeyEvent.KEYCODE_I);
                    sendKeyPress(KeyEvent.KEYCODE_D);
                    return true;
                }
            }
            if (composingEnabled) {
                // handleKeyDown folds this key into the meta state so that getUnicodeChar sees a
                // held Shift or Alt; adjustMetaAfterKeypress then drops modifiers that apply to
                // one key only.
                metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
                int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
                metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
                final InputConnection ic = getCurrentInputConnection();
                boolean dead = false;
                if (c != 0 && ic != null) {
                    // A dead key sets the COMBINING_ACCENT bit, and the mask leaves only the
                    // accent character.
                    if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        dead = true;
                        c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
                    }
                    if (composingText.length() > 0) {
                        final char accent = composingText.charAt(composingText.length() - 1);
                        // If the last composed character and the new one combine, getDeadChar
                        // returns the combined character, which replaces that last one; 0 means
                        // they do not combine and both stay.
                        final int composed = KeyEvent.getDeadChar(accent, c);
                        if (composed != 0) {
                            c = composed;
                            composingText.setLength(composingText.length() - 1);
                        }
                    }
                    // The character then takes the same path as an on-screen key, so separators,
                    // delete and composing all apply.
                    onKey(c, null);
                    return true;
                }
                if (dead) {
                    return true;
                }
            }
            break;
            
    	   
    }
        
        // Keys not consumed above get the default InputMethodService handling.
        return super.onKeyDown(keyCode, event);
        
        
        
    }
    /** {@inheritDoc} */
    
	@Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        
    	if (composingEnabled) {
            // Key releases keep the meta state current, so a released Shift stops affecting the
            // next getUnicodeChar.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
        
        
    }
    /** {@inheritDoc} */
    @Override
    public void onPress(final int primaryCode) {
        // Nothing to do here.
    }
    /** {@inheritDoc} */
    @Override
    public void onRelease(final int primaryCode) {
        // Nothing to do here.
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences,String key)
    {
          // Rebuilds the input view so that a new layout or colour preference takes effect.
          setInputView(onCreateInputView());
          setInputView(onCreateInputView());
    }
    /** {@inheritDoc} */
    @Override
    public void onStartInput(final EditorInfo attribute, final boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Every field starts with an empty buffer and strip; the meta state survives only a
        // restart of the same field.
        composingText.setLength(0);
        updateCandidates();
        if (!restarting) {
            metaState = 0;
        }
        // Composing and completions stay off unless the input class below turns them on.
        composingEnabled = false;
        fullscreenCompletions = false;
        completions = null;
        // Only the class bits of inputType choose the case. Date, time and phone fields get
        // symbolsKeyboard without composing.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
        case InputType.TYPE_CLASS_NUMBER:
            currentKeyboard = symbolsKeyboard;
            // Number fields compose only when inputType has any bit of 0xc0 set.
            if ((attribute.inputType & 0xc0) != 0) {
                composingEnabled = true;
                fullscreenCompletions = isFullscreenMode();
            }
            updateShiftState(attribute);
            break;
        case InputType.TYPE_CLASS_DATETIME:
        case InputType.TYPE_CLASS_PHONE:
            currentKeyboard = symbolsKeyboard;
            break;
        case InputType.TYPE_CLASS_TEXT:
            
        	composingEnabled = true;
            // Text fields start with composing on, and the variation can change it: password
            // variations turn it off, while email, URI, filter, web edit and normal variations
            // turn it back on.
            final int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                composingEnabled = false;
            }
            if(variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    || variation == InputType.TYPE_TEXT_VARIATION_URI 
                    || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                composingEnabled = true;
            }
            if(variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
                    || variation == InputType.TYPE_TEXT_VARIATION_NORMAL
                    || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                composingEnabled = true;
            }
            // The auto-complete flag turns composing on whatever the variation is.
            if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                composingEnabled = true;
                fullscreenCompletions = isFullscreenMode();
            }
            updateShiftState(attribute);
            // Text fields fall through to the qwerty keyboard as well.
        default:
            // Reached by text fields and by any unlisted class, including a null input type, all
            // of which end on qwertyKeyboard.
            currentKeyboard = qwertyKeyboard;
            updateShiftState(attribute);
            break;
        }
        // Pass the editor's IME options on to each keyboard.
        qwerty1Keyboard.updateEnterKeyLabel(getResources(), attribute.imeOptions);
        // The emoji keyboards are left out, so they keep whatever IME options they were created
        // with.
        qwertyKeyboard.updateEnterKeyLabel(getResources(), attribute.imeOptions);
        symbolsKeyboard.updateEnterKeyLabel(getResources(), attribute.imeOptions);
        symbols1Keyboard.updateEnterKeyLabel(getResources(),attribute.imeOptions);
        symbolsShiftKeyboard.updateEnterKeyLabel(getResources(), attribute.imeOptions);
        symbolsShift1Keyboard.updateEnterKeyLabel(getResources(),attribute.imeOptions);
        
    }
    /** {@inheritDoc} */
    @Override
    public void onStartInputView(final EditorInfo attribute, final boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Applies the keyboard chosen in onStartInput; keyboardView is assigned in
        // onCreateInputView, so that method must have run first.
        keyboardView.setKeyboard(currentKeyboard);
        
        // closing() dismisses any popup left from the previous field.
        keyboardView.closing();
        // Apply the selected keyboard to the input view.
    }
    /**
     * {@inheritDoc}.
     * 
     * Commits the given text in one batch edit, committing any composing text first.
     */
    @Override
    public void onText(final CharSequence text) {
        final InputConnection connection = getCurrentInputConnection();
        if (connection != null) {
            // The batch edit lets the composing commit and the new text reach the editor as one
            // change.
            connection.beginBatchEdit();
            if (composingText.length() > 0) {
                commitComposing(connection);
            }
            // As for single characters, 1 leaves the cursor after the inserted text.
            connection.commitText(text, 1);
            connection.endBatchEdit();
            // Shift follows the editor's caps mode after the inserted text.
            updateShiftState(getCurrentInputEditorInfo());
        }
    }
    /**
     * Drops the composing text and finishes composing when the selection moves away from the end of the candidates region.
     */
    @Override
    public void onUpdateSelection(final int oldSelectionStart, final int oldSelectionEnd, final int newSelectionStart, final int newSelectionEnd,
            final int candidatesStart, final int candidatesEnd) {
        super.onUpdateSelection(oldSelectionStart, oldSelectionEnd, newSelectionStart, newSelectionEnd, candidatesStart, candidatesEnd);
        // Example: with hi composing at candidates 10 to 12, moving the cursor to 5 gives
        // newSelectionStart 5, not 12. The buffer is then dropped, and finishComposingText leaves
        // hi in the editor as plain text.
        if (composingText.length() > 0 && (newSelectionStart != candidatesEnd || newSelectionEnd != candidatesEnd)) {
            composingText.setLength(0);
            updateCandidates();
            final InputConnection connection = getCurrentInputConnection();
            if (connection != null) {
                connection.finishComposingText();
            }
        }
    }
    /** {@inheritDoc} */
    @Override
    public void swipeDown() {
        // Nothing to do here.
    }
    @Override
    public void swipeLeft() {
    	Log.d("Main","swipe left");
        // Swipes cycle only through qwertyKeyboard, symbolsKeyboard and symbolsShiftKeyboard, in
        // that order.
        CustomKeyboard keymatrix[] = {qwertyKeyboard,symbolsKeyboard,symbolsShiftKeyboard};
        int i;
        for (i = 0; i< keymatrix.length;i=i+1) {
              if (keymatrix[i] == keyboardView.getKeyboard()){
                    break;
              }
        }
        // An unknown keyboard counts as the first one.
        if (i >= keymatrix.length) {
              i = 0;
        }
        // Past the end the cycle wraps: from symbolsShiftKeyboard, i = 2 and i + 1 = 3 is out of
        // range, so qwertyKeyboard is shown. An unknown keyboard, counted as i = 0, moves to
        // symbolsKeyboard.
        if ((i+1) >= keymatrix.length){
              keyboardView.setKeyboard(keymatrix[0]);
        }else {
              keyboardView.setKeyboard(keymatrix[(i+1)]);
        }
      }
      @Override
      public void swipeRight() {
      
    	  Log.d("Main","swipe right");
            CustomKeyboard keymatrix[] = {qwertyKeyboard,symbolsKeyboard,symbolsShiftKeyboard};
            int i;
            // The search runs from the end; the three entries are distinct, so it finds the same
            // index a forward search would.
            for (i = (keymatrix.length-1); i>= 0;i=i-1) {
                  if (keymatrix[i] == keyboardView.getKeyboard()){
                        break;
                  }
            }
            // An unknown keyboard counts as the last one.
            if (i < 0) {
                  i = keymatrix.length - 1;
            }
            // Before the start the cycle wraps: from qwertyKeyboard (i = 0) the last entry,
            // symbolsShiftKeyboard, is shown. An unknown keyboard, counted as i = 2, moves to
            // symbolsKeyboard.
            if ((i-1) < 0){
                  keyboardView.setKeyboard(keymatrix[(keymatrix.length-1)]);
            }else {
                  keyboardView.setKeyboard(keymatrix[(i-1)]);
            }
      }
    /** {@inheritDoc} */
    @Override
    public void swipeUp() {
        // Nothing to do here.
    }
}
