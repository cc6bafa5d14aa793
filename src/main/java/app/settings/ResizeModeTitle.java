/*
 * Supplies the localized settings_player_resize_mode string as the title of the RESIZE_MODE entry
 * in PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class ResizeModeTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResizeModeTitle INSTANCE = new ResizeModeTitle();

    public ResizeModeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode);
    }
}
