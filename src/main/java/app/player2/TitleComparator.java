/*
 * Orders channels by their number string, and programmes and VOD items by title, with any other
 * type counting as null.
 */
package app.player2;

import java.util.Comparator;

import app.media.parse.VodItem;
import app.channel.Channel;
import app.channel.Program;

public final class TitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o, T n) {
        // Numbers are compared as strings, so "10" sorts before "9".
        String s = o instanceof Channel
                ? ((Channel) o).number
                : (o instanceof Program ? ((Program) o).title() : (o instanceof VodItem ? ((VodItem) o).info.getTitle() : null));
        String s2 = n instanceof Channel
                ? ((Channel) n).number
                : (n instanceof Program ? ((Program) n).title() : (n instanceof VodItem ? ((VodItem) n).info.getTitle() : null));
        // compareValues puts null before any non-null string and treats two nulls as equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(s, s2);
    }
}
