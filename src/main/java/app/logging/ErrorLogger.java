/*
 * Writes an error that the caller has already handled to the Android log at warning level, with
 * its stack trace.
 */
package app.logging;

import android.util.Log;

/**
 * Logs an error that is handled where it happens (e.g. an interrupted executor shutdown).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        // The tag is always "ErrorLogger", so these entries can be filtered from the log by that
        // tag.
        Log.w("ErrorLogger", error);
    }
}
