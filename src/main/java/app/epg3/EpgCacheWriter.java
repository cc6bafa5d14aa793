/*
 * Finishes a program load on the main thread. run stores the programs in the shared cache with the
 * current clock time. It then redraws the row only if no newer request has begun since the load
 * was scheduled. Exceptions are reported to CrashReporter rather than thrown out of the handler.
 */
package app.epg3;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;
import java.util.List;

public final class EpgCacheWriter implements Runnable {
    public final EpgLoadContext owner;
    public final String key;
    public final List programs;
    public final int requestId;
    public final EpgRowHolder holder;

    public EpgCacheWriter(WeakReference weakRef1, WeakReference weakRef2, WeakReference weakRef3,
             EpgLoadContext owner, String key, List programs, int requestId, EpgRowHolder holder) {
        this.owner = owner;
        this.key = key;
        this.programs = programs;
        this.requestId = requestId;
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // This timestamp is what bind later compares against its 10-minute expiry.
            Long time = System.currentTimeMillis() + CrashReporter.clockOffset;
            owner.cache.put(this.key, new kotlin.Pair(time, this.programs));

            // A stale result is still cached but not drawn, so a row that was rebound in the
            // meantime keeps its newer content.
            if (this.requestId == this.owner.requestCounter.get()) {
                this.holder.populatePrograms(this.owner, this.programs);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
