package app.catalog;

import app.epg2.EpgProgram;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.EpgsPayload;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamUpdateTask extends ab.i_2 implements za.a_2 {
    public final EpgProgram stream;
    public final StreamCache cache;

    /**
     * Moves the stream to the front and drops older entries with the same title, season, episode
     * and subtitle. The list is capped at 50 items, so the oldest falls off.
     */
    @Override
    public Object invoke() {
        List listOf = Collections.singletonList(this.stream);
        Iterable currentList = this.cache.getCurrentList();
        EpgProgram stream = this.stream;
        ArrayList destination = new ArrayList<>();
        for (Object next : currentList) {
            EpgProgram information = (EpgProgram) next;
            if (!(a4.d_2.b(information.title, stream.title) && information.season == stream.season
                    && information.episode == stream.episode && a4.d_2.b(information.subtitle, stream.subtitle))) {
                destination.add(next);
            }
        }
        List merged = pa.l_2.M(pa.l_2.G(listOf, destination), 50);
        CacheKey.epgsKey.put(new CacheEntry(0, null, null, new EpgsPayload(merged), 7));
        return oa.j_2.a;
    }

    public StreamUpdateTask(EpgProgram epgProgram, StreamCache cache) {
        super(0);
        this.stream = epgProgram;
        this.cache = cache;
    }
}
