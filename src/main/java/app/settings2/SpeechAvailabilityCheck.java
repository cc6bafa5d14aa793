/*
 * Factory for AppUi.speechAvailableFlag: asks SpeechRecognizer whether any recognition service is
 * available to the application context; the Lazy keeps the first answer for the process.
 */
package app.settings2;

import android.speech.SpeechRecognizer;

import app.playback.AppContext;

/** Доступен ли системный распознаватель речи. */
public final class SpeechAvailabilityCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final SpeechAvailabilityCheck INSTANCE = new SpeechAvailabilityCheck();

    public SpeechAvailabilityCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SpeechRecognizer.isRecognitionAvailable(
                AppContext.getInstance()
        );
    }
}
