/*
 * Title supplier for the channel mapping item. Each call joins the map_channel_to_epg string with
 * the settings_provider string in parentheses, using a fresh builder.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class MapChannelTitle extends Lambda implements Function1 {
    public static final MapChannelTitle INSTANCE = new MapChannelTitle();

    @Override
    public Object invoke(Object o1) {
        StringBuilder builder = new StringBuilder();
        return ResourceJoiner.format(R.string.map_channel_to_epg, builder, " (", R.string.settings_provider, ')');
    }

    public MapChannelTitle() {
        super(1);
    }
}
