/*
 * Supplies the localized settings_extended string as the label of the top-level ToggleItem, whose
 * check is NotFlagDOther.
 */
package app.settings;

import app.playback.AppContext;

public final class ExtendedSettingsSummary extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExtendedSettingsSummary INSTANCE = new ExtendedSettingsSummary();

    public ExtendedSettingsSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The returned text is the same string that ExtendedLabel and ExtendedSettingsTitle
        // return.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_extended);
    }
}
