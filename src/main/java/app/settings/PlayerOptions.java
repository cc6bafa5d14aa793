/*
 * Builds the player choice map with the keys "internal", "chooser" and "external", each mapped to
 * its localized label. The labels are read again from AppContext.resources() on every call, and
 * mapOf keeps them in the order listed.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PlayerOptions extends Lambda implements Function1 {
    public static final PlayerOptions INSTANCE = new PlayerOptions();

    public PlayerOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MapsKt.mapOf(new Pair[]{new Pair("internal", AppContext.resources().getString(R.string.ch_manage_use_internal)), new Pair("chooser", AppContext.resources().getString(R.string.cfg_ext_player_chooser)), new Pair("external", AppContext.resources().getString(R.string.settings_external_player))});
    }
}
