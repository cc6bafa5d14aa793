/*
 * Runnable that builds an intent with an action, a category, a type and a string-array extra, all
 * taken from StringDecoder, and starts it for a result from the importer's activity with request
 * code 1014. If no activity can handle the intent, nothing else happens; any other exception goes
 * to the crash reporter.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.config.CrashReporter;
import app.strings.StringDecoder;

import java.lang.ref.WeakReference;

public final class OpenFilePickerTask implements Runnable {
    public final LocalFileImporter importer;

    public OpenFilePickerTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, LocalFileImporter importer) {
        this.importer = importer;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.importer.activity;
            Intent intent = new Intent(StringDecoder.decode(-193271576377756L));
            intent.addCategory(StringDecoder.decode(-193426195200412L));
            intent.setType(StringDecoder.decode(-193567929121180L));
            intent.putExtra(StringDecoder.decode(-193585108990364L), new String[]{StringDecoder.decode(-193722547943836L), StringDecoder.decode(-193808447289756L), StringDecoder.decode(-193902936570268L), StringDecoder.decode(-194031785589148L), StringDecoder.decode(-194091915131292L), StringDecoder.decode(-194160634608028L)});
            // The activity's result handling has to check for 1014 to tell this request apart from
            // its other requests.
            activity.startActivityForResult(intent, 1014);
        } catch (ActivityNotFoundException ignored) {
            // no activity can handle the picker intent
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
