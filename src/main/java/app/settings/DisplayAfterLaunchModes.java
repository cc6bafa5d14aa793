/*
 * Builds the option map for a three-state setting: "-1" maps to do-not-show, "0" to enable, "1" to
 * save-between-launches, all localized.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DisplayAfterLaunchModes extends Lambda implements Function1 {
    public static final DisplayAfterLaunchModes INSTANCE = new DisplayAfterLaunchModes();

    @Override
    public Object invoke(Object o) {
        // Labels come from resources on every call rather than a cache, and mapOf keeps the key
        // order -1, 0, 1.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.enable)), new Pair<>("1", AppContext.getContext().getString(R.string.save_between_launch)));
    }

    public DisplayAfterLaunchModes() {
        super(1);
    }
}
