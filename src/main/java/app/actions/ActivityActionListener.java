/*
 * Turns a click into a speech recognition request when kind is 3. Every other kind does nothing on
 * click.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.config.CrashReporter;

/**
 * Click listener that starts an activity-level action. Kind 3 asks the system recognizer for
 * speech; BaseActivity hands the result (request 1016) to the open text input dialog.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The free-form model asks the recognizer for general dictation rather than short
            // search phrases.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            try {
                activity.startActivityForResult(intent, 1016);
            } catch (ActivityNotFoundException e) {
                // When no activity can handle the recognizer intent, the error is reported and the
                // click has no other effect.
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
    }
}
