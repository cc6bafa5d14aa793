/*
 * Runnable that passes the stored channel list to LocalFileImporter.handleFiles for the given
 * importer, reporting any exception to the crash reporter instead of throwing it.
 */
package app.actions;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SaveChannelsTask implements Runnable {
    public final LocalFileImporter importer;
    public final ArrayList channels;

    public SaveChannelsTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, LocalFileImporter importer, ArrayList channels) {
        this.importer = importer;
        // The list is held by reference, so changes the caller makes before run executes are seen
        // by handleFiles.
        this.channels = channels;
    }

    @Override
    public final void run() {
        try {
            LocalFileImporter.handleFiles(this.importer, this.channels);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
