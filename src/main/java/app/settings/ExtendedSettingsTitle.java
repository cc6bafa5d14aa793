/*
 * Supplies the label for the extended-settings toggle row in SettingsScreen. The string is read
 * from resources on every call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ExtendedSettingsTitle extends Lambda implements Function1 {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_extended);
    }

    public ExtendedSettingsTitle() {
        super(1);
    }
}
