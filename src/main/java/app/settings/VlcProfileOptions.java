/*
 * Maps the stored profile keys "1" to "4" to localized labels, and mapOf keeps them in that order.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class VlcProfileOptions extends Lambda implements Function1 {
    public static final VlcProfileOptions INSTANCE = new VlcProfileOptions();

    public VlcProfileOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        // Key "1" gets the generic no string, while "2", "3" and "4" use profile_speed_q,
        // profile_middle_q and profile_high_q; all four strings are read again on each call.
        return MapsKt.mapOf(
                new Pair<String, String>("1", AppContext.getContext().getString(wl.ztv.R.string.no)),
                new Pair<String, String>("2", AppContext.getContext().getString(wl.ztv.R.string.profile_speed_q)),
                new Pair<String, String>("3", AppContext.getContext().getString(wl.ztv.R.string.profile_middle_q)),
                new Pair<String, String>("4", AppContext.getContext().getString(wl.ztv.R.string.profile_high_q))
        );
    }
}
