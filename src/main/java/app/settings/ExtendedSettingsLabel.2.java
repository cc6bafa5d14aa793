/*
 * Label handed to the extended settings ToggleItem; it loads the settings_extended string resource
 * from the global application context and ignores the incoming state.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class ExtendedSettingsLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.settings_extended);
    }
}
