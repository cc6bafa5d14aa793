package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the extended settings entry, read from string resources each time the menu asks.
 */
public final class ExtendedSettingsLabel extends ab.i_2 implements za.l_2 {

    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return AppContext.getContext().getString(R.string.settings_extended);
    }
}
