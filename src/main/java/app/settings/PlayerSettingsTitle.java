/*
 * Supplies the localized settings_player string as the title of the root PlayerSettings item.
 */
package app.settings;

import app.playback.AppContext;

public final class PlayerSettingsTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerSettingsTitle INSTANCE = new PlayerSettingsTitle();

    public PlayerSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup runs on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_player);
    }
}
