/*
 * Builds the option map for the channel sort mode, pairing the stored codes "freq", "prov", "name"
 * and "numb" with their localized labels.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SortModes extends Lambda implements Function1 {
    public static final SortModes INSTANCE = new SortModes();

    @Override
    public Object invoke(Object o) {
        // mapOf keeps insertion order, so iteration runs freq, prov, name, numb; the labels are
        // fetched from resources each time the function is invoked.
        return MapsKt.mapOf(new Pair<>("freq", AppContext.getContext().getString(R.string.settings_channel_sort_mode_freq)), new Pair<>("prov", AppContext.getContext().getString(R.string.settings_channel_sort_mode_prov)), new Pair<>("name", AppContext.getContext().getString(R.string.settings_channel_sort_mode_name)), new Pair<>("numb", AppContext.getContext().getString(R.string.settings_channel_sort_mode_numb)));
    }

    public SortModes() {
        super(1);
    }
}
