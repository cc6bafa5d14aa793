/*
 * Called once per EpgProgram, it wraps the program in a Program and adds it to the shared TreeSet
 * only when its kind equals groupId, returning 1 for every input.
 */
package app.channellist;

import java.util.TreeSet;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;

public final class GroupChannelCollector extends Lambda implements Function1 {
    public final int groupId;
    public final TreeSet<Object> items;

    @Override
    public Object invoke(Object program) {
        Program item = new Program((EpgProgram) program);
        // TreeSet adds nothing when an element equal under its ordering is already present, so
        // repeated programs are kept once.
        if (item.kind == groupId) {
            items.add(item);
        }

        return 1;
    }

    public GroupChannelCollector(int groupId, TreeSet<Object> items) {
        super(1);
        this.groupId = groupId;
        this.items = items;
    }
}
