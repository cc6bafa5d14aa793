/*
 * Launches the platform speech recognizer (RECOGNIZE_SPEECH with the free-form model) from the
 * handler's activity via startActivityForResult with request code 1008, so the result comes back
 * to that activity. A missing recognizer shows a short message; any other exception goes to
 * CrashReporter.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.settings2.AppUi;

public final class VoiceSearchRunnable implements Runnable {
    /**
     * Supplies the activity that launches the recognizer and, through its controller, the activity
     * for the error message.
     */
    public final PlayerKeyHandler handler;

    @Override
    public final void run() {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            try {
                handler.activity.startActivityForResult(intent, 1008);
            } catch (ActivityNotFoundException e) {
                AppUi.instance.showMessage(handler.playerState.activity, "Recognizer not available", null);
            }
        } catch (Exception e) {
            CrashReporter.instance.report(e, null);
        }
    }

    public VoiceSearchRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, PlayerKeyHandler handler) {
        this.handler = handler;
    }
}
