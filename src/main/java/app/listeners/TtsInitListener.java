/*
 * Configures the study screen's text-to-speech engine once it finishes starting, setting Brazilian
 * Portuguese and a rate slightly below normal. On failure it only shows an error toast.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TrickeryStudyActivity activity;

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        TrickeryStudyActivity trickeryStudyActivity = this.activity;
        // -1 is TextToSpeech.ERROR. On failure the engine is left unconfigured and only a short
        // toast appears.
        if (status == -1) {
            Toast.makeText(trickeryStudyActivity, "ERROR", 0).show();
            return;
        }
        trickeryStudyActivity.textToSpeech.setLanguage(Locale.forLanguageTag("pt-BR"));
        // A rate of 1.0 is normal speed, so 0.9 speaks about ten percent slower.
        trickeryStudyActivity.textToSpeech.setSpeechRate(0.9f);
    }

    public TtsInitListener(TrickeryStudyActivity trickeryStudyActivity) {
        this.activity = trickeryStudyActivity;
    }
}
