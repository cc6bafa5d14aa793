/*
 * Supplies the label for the settings provider entry. invoke casts its argument to
 * ServiceSetupState and returns the localized settings_provider string from the app context.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SettingsProviderLabel extends Lambda implements Function1 {
    public static final SettingsProviderLabel INSTANCE = new SettingsProviderLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.settings_provider);
    }

    public SettingsProviderLabel() {
        super(1);
    }
}
