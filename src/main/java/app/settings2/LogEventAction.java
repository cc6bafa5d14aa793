/*
 * Two-argument callback that records the source that was used as an event map stored through
 * CacheKey.store. It runs onDone on the main thread only when that source differs from the
 * expected one. The first argument is the source used; the second is an optional detail that falls
 * back to an attribute of the request entry.
 */
package app.settings2;

import android.os.Handler;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.strings.StringDecoder;
import kotlin.collections.MapsKt;

public final class LogEventAction extends Lambda<Unit> implements Function2<String, String, Unit> {
    private final CacheEntry request;
    private final String expectedSource;
    private final Function0<Unit> onDone;
    public LogEventAction(CacheEntry request, String expectedSource, Function0<Unit> onDone) {
        super(2);
        this.request = request;
        this.expectedSource = expectedSource;
        this.onDone = onDone;
    }
    @Override
    public final Unit invoke(final String usedSrc, String it) {
        // Every event carries the used source under a decoded key.
        final Map event = MapsKt.mapOf(new Pair[]{ new Pair<>(StringDecoder.decode(-239038747883932L), usedSrc) });
        String detail = it;
        // With no detail given, it is looked up in the request's attributes. A null request, null
        // attributes or a missing attribute leave detail null, and the detail key is then left out
        // of the event.
        if (detail == null) {
            Map<String, String> attributes = request != null ? request.attributes : null;
            detail = attributes != null ? attributes.get(StringDecoder.decode(-239051632785820L)) : null;
        }
        if (detail != null) {
            event.put(StringDecoder.decode(-239081697556892L), detail);
        }
        CacheKey.store.put(new CacheEntry(0, null, event, null, 11));
        // If the used source equals the expected one, including both being null, onDone is
        // skipped.
        if (!Intrinsics.areEqual(usedSrc, expectedSource)) {
            // The delay is -1, so the runnable is always posted at once and never delayed.
            long delay = Integer.valueOf(-1).longValue();
            InvokeActionRunnable runnable = new InvokeActionRunnable(null, null, null, onDone);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
