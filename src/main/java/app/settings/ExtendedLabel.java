/*
 * Supplies the localized settings_extended string as the label of the ToggleItem in the network
 * group, whose check is ReadFieldE.
 */
package app.settings;

import app.playback.AppContext;

public final class ExtendedLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExtendedLabel INSTANCE = new ExtendedLabel();

    public ExtendedLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup repeats on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_extended);
    }
}
