/*
 * Builds the option map for a three-state setting: "-1" maps to the do-not-show label, "0" to
 * enable, "1" to only-manually-added, all localized.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ContinueVrModes extends Lambda implements Function1 {
    public static final ContinueVrModes INSTANCE = new ContinueVrModes();

    @Override
    public Object invoke(Object o) {
        // Labels are fetched from resources on every call, and mapOf keeps the key order -1, 0, 1.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.enable)), new Pair<>("1", AppContext.getContext().getString(R.string.only_manually_added)));
    }

    public ContinueVrModes() {
        super(1);
    }
}
