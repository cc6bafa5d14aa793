/*
 * Supplies a three-entry map from stored option keys to localized labels: "-1" for the lowest
 * bitrate, "0" for auto-detected and "1" for the highest.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BitrateOptions extends Lambda implements Function1 {
    public static final BitrateOptions INSTANCE = new BitrateOptions();

    public BitrateOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        // Kotlin mapOf keeps insertion order, so the entries come out as -1, 0, 1; the labels are
        // read from AppContext on every call.
        return MapsKt.mapOf(
                new Pair<String, String>("-1", AppContext.getContext().getString(wl.ztv.R.string.selection_bitrate_lowest)),
                new Pair<String, String>("0", AppContext.getContext().getString(wl.ztv.R.string.auto_detected)),
                new Pair<String, String>("1", AppContext.getContext().getString(wl.ztv.R.string.selection_bitrate_highest))
        );
    }
}
