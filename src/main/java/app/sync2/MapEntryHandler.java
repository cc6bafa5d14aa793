/*
 * Receives each name and its entry list from MapSync's bulk response and looks the name up among
 * the channels, keyed by group or key. For a match with entries, it parses them into the shared
 * programs list and passes that list to the callback. It also sets the flag that decides whether
 * MapSync runs its per-channel second pass.
 */
package app.sync2;

import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import app.epg.EpgLoader;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapEntryHandler extends Lambda<Unit> implements Function2<String, List<Map<String, String>>, Unit> {
    public final Map<String, Channel> channelsByGroup;
    public final BooleanRef holder;
    public final ArrayList<EpgProgram> programs;
    public final FeedSync sync;
    public final int offsetHours;
    public final EpgLoader.EpgCallback callback;

    @Override
    public Unit invoke(String cat, List<Map<String, String>> items) {
        StringDecoder.decode(-162047164135836L);
        StringDecoder.decode(-162090113808796L);
        Channel ch = channelsByGroup.get(cat);
        // Unknown names and empty lists are ignored and leave the flag unchanged.
        if (ch != null && !items.isEmpty()) {
            holder.element = true;
            // The list is shared across calls; without clearing it, an earlier channel's programs
            // would be delivered again with this one.
            programs.clear();
            FeedSync.parseItems(sync, items, ch, programs, offsetHours);
            callback.onLoaded(ch, programs);
        }
        return Unit.INSTANCE;
    }

    public MapEntryHandler(
        Map<String, Channel> ch,
        BooleanRef bh,
        ArrayList<EpgProgram> out,
        FeedSync sync,
        int offsetHours,
        EpgLoader.EpgCallback callback
    ) {
        super(2);
        this.channelsByGroup = ch;
        this.holder = bh;
        this.programs = out;
        this.sync = sync;
        this.offsetHours = offsetHours;
        this.callback = callback;
    }
}
