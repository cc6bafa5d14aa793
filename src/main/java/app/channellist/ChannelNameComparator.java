/*
 * Compares two ChannelGroup objects by name, delegating to CompareStrings.compareNullable; both
 * arguments must be ChannelGroup instances or the cast throws.
 */
package app.channellist;

import java.util.Comparator;

import app.channel.ChannelGroup;
import app.lazy.CompareStrings;

public final class ChannelNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return CompareStrings.compareNullable(((ChannelGroup) t1).name,
                ((ChannelGroup) t2).name);
    }
}
