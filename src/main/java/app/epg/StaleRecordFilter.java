/*
 * Pipeline filter that keeps a programme when it starts at or after the cutoff, or ends at or
 * after the store's expiresAt time.
 */
package app.epg;

import app.epg2.EpgProgram;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StaleRecordFilter extends Lambda<Boolean> implements Function1<EpgProgram, Boolean> {
    public final long cutoff;
    public final ContentFilter store;

    public StaleRecordFilter(long cutoff, ContentFilter store) {
        super(1);
        this.cutoff = cutoff;
        this.store = store;
    }

    @Override
    public Boolean invoke(EpgProgram epg) {
        return epg.startTime >= cutoff || epg.endTime >= store.expiresAt;
    }
}
