/*
 * Title supplier for the EPG update frequency item: ignores its argument and returns the localized
 * cfg_epg_update_frequency string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class EpgFrequencyTitle extends Lambda implements Function1 {
    public static final EpgFrequencyTitle INSTANCE = new EpgFrequencyTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.cfg_epg_update_frequency);
    }

    public EpgFrequencyTitle() {
        super(1);
    }
}
