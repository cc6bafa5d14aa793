/*
 * Moves a programme to the front of the recent list stored under CacheKey.epgsKey. It drops
 * earlier entries with the same title, season, episode and subtitle, puts the new one first and
 * keeps at most 50. StreamCache.getCurrentList supplies the current list, which is empty when
 * nothing is stored.
 */
package app.catalog;

import app.epg2.EpgProgram;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.EpgsPayload;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamUpdateTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EpgProgram stream;
    public final StreamCache cache;

    @Override
    public Object invoke() {
        List listOf = Collections.singletonList(this.stream);
        Iterable currentList = this.cache.getCurrentList();
        EpgProgram stream = this.stream;
        ArrayList destination = new ArrayList<>();
        for (Object next : currentList) {
            EpgProgram information = (EpgProgram) next;
            // All four fields must match for an entry to be dropped; for example, the same title
            // and season with another episode stays as a separate entry.
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(information.title, stream.title) && information.season == stream.season
                    && information.episode == stream.episode && kotlin.jvm.internal.Intrinsics.areEqual(information.subtitle, stream.subtitle))) {
                destination.add(next);
            }
        }
        // Because the new programme is first, keeping the first 50 keeps the newest 50.
        List merged = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.plus(listOf, destination), 50);
        CacheKey.epgsKey.put(new CacheEntry(0, null, null, new EpgsPayload(merged), 7));
        return kotlin.Unit.INSTANCE;
    }

    public StreamUpdateTask(EpgProgram epgProgram, StreamCache cache) {
        super(0);
        this.stream = epgProgram;
        this.cache = cache;
    }
}
