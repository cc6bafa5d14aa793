/*
 * Passes one prebuilt string map to ThreadTask.addChannel together with the builder, the shared
 * category list and the output channel list. Map-shaped sources therefore share the
 * channel-creation path that JsonArrayHandler uses for JSON arrays.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapItemHandler extends Lambda<Unit> implements Function1<Map<String, String>, Unit> {
    public final ThreadTask builder;
    public final List<Category> entries;
    public final ArrayList<Channel> items;

    @SuppressWarnings("unchecked")
    public MapItemHandler(ThreadTask builder, List<? extends Category> list, ArrayList<Channel> items) {
        super(1);
        this.builder = builder;
        this.entries = (List<Category>) list;
        this.items = items;
    }

    @Override
    public final Unit invoke(Map<String, String> map) {
        StringDecoder.decode(-149630413683100L);
        ThreadTask.addChannel(this.builder, map, this.entries, this.items);
        return Unit.INSTANCE;
    }
}
