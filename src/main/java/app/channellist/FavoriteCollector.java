/*
 * A Kotlin one-argument function that builds a GroupChannelCollector from the kind and the TreeSet
 * once, at construction, and then passes every invoke call straight to it, returning the
 * collector's result.
 */
package app.channellist;

import java.util.TreeSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Collects the favourite programmes of one catalog kind; see GroupChannelCollector.
 */
public final class FavoriteCollector extends Lambda implements Function1 {
    public final GroupChannelCollector collector;

    public FavoriteCollector(int kind, TreeSet<Object> items) {
        super(1);
        this.collector = new GroupChannelCollector(kind, items);
    }

    @Override
    public Object invoke(Object program) {
        return collector.invoke(program);
    }
}
