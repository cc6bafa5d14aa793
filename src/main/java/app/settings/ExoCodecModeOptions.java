/*
 * Maps the stored codec-mode keys "auto", "compat" and "max" to the localized choose_auto,
 * cfg_codec_exo_compat and cfg_codec_exo_max labels, respectively.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ExoCodecModeOptions extends Lambda implements Function1 {
    public static final ExoCodecModeOptions INSTANCE = new ExoCodecModeOptions();

    public ExoCodecModeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        // mapOf keeps this insertion order, and every call reads the three strings again from the
        // application context.
        return MapsKt.mapOf(
                new Pair<String, String>("auto", AppContext.getContext().getString(wl.ztv.R.string.choose_auto)),
                new Pair<String, String>("compat", AppContext.getContext().getString(wl.ztv.R.string.cfg_codec_exo_compat)),
                new Pair<String, String>("max", AppContext.getContext().getString(wl.ztv.R.string.cfg_codec_exo_max))
        );
    }
}
