/*
 * Maps the stored tri-state keys "-1", "0" and "1" to the localized no, auto_detected and yes
 * labels, which mapOf keeps in that order.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class YesNoAutoOptions extends Lambda implements Function1 {
    public static final YesNoAutoOptions INSTANCE = new YesNoAutoOptions();

    public YesNoAutoOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        // These keys match those of BitrateOptions, which differs only in its labels for "-1" and
        // "1".
        return MapsKt.mapOf(
                new Pair<String, String>("-1", AppContext.getContext().getString(wl.ztv.R.string.no)),
                new Pair<String, String>("0", AppContext.getContext().getString(wl.ztv.R.string.auto_detected)),
                new Pair<String, String>("1", AppContext.getContext().getString(wl.ztv.R.string.yes))
        );
    }
}
