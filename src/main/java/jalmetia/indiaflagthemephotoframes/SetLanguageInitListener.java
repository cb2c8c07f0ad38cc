/*
 * Any init status other than TextToSpeech.ERROR, including SUCCESS, sets the activity's
 * textToSpeech to Locale.ENGLISH; on ERROR the engine is left untouched.
 */
package jalmetia.indiaflagthemephotoframes;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

// Sets the speech language once the engine has initialised.
final class SetLanguageInitListener implements TextToSpeech.OnInitListener {
    final MainActivityF outer;

    SetLanguageInitListener(MainActivityF activity) {
        this.outer = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            outer.textToSpeech.setLanguage(Locale.ENGLISH);
        }
    }
}
