/*
 * Orders VOD items by season, then episode, by comparing the key season*1000+episode; for example
 * S1E12 gives 1012 and sorts before S2E5, which gives 2005.
 */
package app.catalog;

import java.util.Comparator;

import app.media.parse.VodItem;
import app.epg2.EpgProgram;

public final class EpisodeOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        EpgProgram info1 = ((VodItem) a).info;
        int episode = info1.episode;
        Integer key1 = info1.season * 1000 + episode;
        info1 = ((VodItem) b).info;
        int episode1 = info1.episode;
        Integer key2 = info1.season * 1000 + episode1;
        return kotlin.comparisons.ComparisonsKt.compareValues(key1, key2);
    }
}
