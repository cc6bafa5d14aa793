/*
 * Builds the option map for a two-state setting with only the keys "-1" (do not show) and "0"
 * (enable); there is no "1" option.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DisabledModes extends Lambda implements Function1 {
    public static final DisabledModes INSTANCE = new DisabledModes();

    @Override
    public Object invoke(Object o) {
        // Labels are fetched from resources on each call.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.enable)));
    }

    public DisabledModes() {
        super(1);
    }
}
