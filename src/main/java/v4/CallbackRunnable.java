/*
 * Dispatches on the owner's runtime type, where the first match wins, in the order Function0,
 * StreamCache, CatalogLoader, VodPlayerController, Runnable. An owner of none of these types makes
 * run do nothing. Any Exception from the chosen branch is reported to CrashReporter and not
 * rethrown, so a scheduler running this keeps going.
 */
package v4;

import app.catalog.CatalogLoader;
import app.catalog.StreamCache;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;

/**
 * Runs the periodic or deferred work of its owner: a task is invoked, the watchlist drops the
 * programs that have ended, the VOD catalog loads again, and any other Runnable is run. What it
 * throws is reported.
 */
public final class CallbackRunnable implements Runnable {
    public final Object owner;

    public CallbackRunnable(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Object owner = this.owner;
            // The order matters: an owner that is both a Function0 and a Runnable only has invoke
            // called.
            if (owner instanceof Function0) {
                ((Function0<?>) owner).invoke();
            } else if (owner instanceof StreamCache) {
                // now is wall-clock milliseconds shifted by CrashReporter.clockOffset; entries
                // whose stream endTime is below it are removed. With now at 1000, an entry ending
                // at 999 goes and one ending at 1000 stays.
                long now = System.currentTimeMillis() + CrashReporter.clockOffset;
                ((StreamCache) owner).entries.values().removeIf(entry -> entry.stream.endTime < now);
            } else if (owner instanceof CatalogLoader) {
                ((CatalogLoader) owner).startLoading();
            } else if (owner instanceof app.playback.VodPlayerController) {
                // The seek keys of the VOD player, gathered for a second, are applied now.
                ((app.playback.VodPlayerController) owner).applyPendingSeek();
            } else if (owner instanceof Runnable) {
                ((Runnable) owner).run();
            }
        } catch (Exception e) {
            // Only Exception is caught; an Error leaves run.
            CrashReporter.reportCrash(e, null);
        }
    }
}
