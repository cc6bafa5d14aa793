package app.settings;

import app.playback.AppContext;

/**
 * Summary for the top-level extended settings toggle.
 */
public final class ExtendedSettingsSummary extends ab.i_2 implements za.l_2 {
    public static final ExtendedSettingsSummary INSTANCE = new ExtendedSettingsSummary();

    public ExtendedSettingsSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.settings_extended);
    }
}
