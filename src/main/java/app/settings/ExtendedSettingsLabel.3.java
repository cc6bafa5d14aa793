package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;
import app.playback.AppContext;
import wl.ztv.R;

/**
 * Title of the extended-settings header, read from string resources so it follows the device
 * language.
 */
public final class ExtendedSettingsLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        // Resolved on each call, so a language change shows on the next redraw.
        return AppContext.ctx().getString(R.string.settings_extended);
    }
}
