/*
 * Orders channels by their order field using Kotlin compareValues, where null sorts first.
 */
package app.epg;

import app.channel.Channel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Channel) a).order, ((Channel) b).order);
    }
}
