/*
 * Supplies the localized settings_extended string as the label of the archive-group ToggleItem,
 * whose check is EnabledWhenNotD.
 */
package app.settings;

import app.playback.AppContext;

public final class ExtendedSettingsTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    public ExtendedSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved again on each call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_extended);
    }
}
