/*
 * Returns the cfg_epg_update_frequency text via AppContext.resources() and ignores its argument;
 * MainSettingsGroup uses the shared INSTANCE to title the child bound to
 * Settings.epgFrequencySetting.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class EpgFrequencyTitle extends Lambda implements Function1 {
    public static final EpgFrequencyTitle INSTANCE = new EpgFrequencyTitle();

    public EpgFrequencyTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.cfg_epg_update_frequency);
    }
}
