/*
 * Orders channels for the recent-streams list: channels with a program in the map come first, with
 * the newest start time first, then the longer duration first, and any remaining tie falls back to
 * each channel's position in the selected set. Channels lacking a program are ordered only by
 * their position in the set. compare casts both arguments to Channel.
 */
package app.channellist;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;

import app.channel.Channel;
import app.channel.Program;

public final class ChannelOrderComparator implements Comparator<Object> {
    public final HashMap<Channel, Program> programs;
    public final LinkedHashSet<Channel> selected;

    public ChannelOrderComparator(HashMap<Channel, Program> programs, LinkedHashSet<Channel> selected) {
        this.programs = programs;
        this.selected = selected;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Channel channel2 = (Channel) obj2;
        Program program = this.programs.get(channel);
        Program program2 = this.programs.get(channel2);
        // A channel without a stored program sorts after channels that have one; such channels
        // keep insertion order among themselves.
        if (program == null || program2 == null) {
            if (program != null) {
                return -1;
            }
            if (program2 != null) {
                return 1;
            }
            // When neither channel has a program, positions in selected decide; for example,
            // indexes 2 and 5 give -1.
            return Integer.compare(kotlin.collections.CollectionsKt.indexOf(this.selected, channel),
                    kotlin.collections.CollectionsKt.indexOf(this.selected, channel2));
        }
        // Example: start times 500 and 300 give -1, so the program that started at 500 comes
        // first; equal starts with durations 3600 and 1800 also give -1, for the longer one.
        if (program != null) {
            if (program2 != null) {
                long j = program.startTime;
                long j2 = program2.startTime;
                if (j <= j2) {
                    if (j < j2) {
                        return 1;
                    }
                    if (program.getDuration() <= program2.getDuration()) {
                        if (program.getDuration() >= program2.getDuration()) {
                            // same start and duration: keep insertion order
                            int indexOf = kotlin.collections.CollectionsKt.indexOf(this.selected, channel);
                            int indexOf2 = kotlin.collections.CollectionsKt.indexOf(this.selected, channel2);
                            if (indexOf < indexOf2) {
                                return -1;
                            }
                            if (indexOf2 >= indexOf) {
                                return 0;
                            }
                        }
                        // Reached when the first duration is shorter, or when the durations are
                        // equal and the first channel sits later in the set; in both cases the
                        // first channel goes after.
                        return 1;
                    }
                    return -1;
                }
                return -1;
            }
        }
        return 0;
    }
}
