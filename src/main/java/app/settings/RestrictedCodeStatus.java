package app.settings;

import a4.d_2;
import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Shows "yes" or "no" depending on whether a restricted code has been set.
 */
public final class RestrictedCodeStatus
        extends i_2 implements l_2 {
    public static final RestrictedCodeStatus INSTANCE = new RestrictedCodeStatus();

    public RestrictedCodeStatus() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Settings setting = Settings.restrictedCode;
        String value = Settings.readValue$default(setting, false, 1, null);
        // No code is set while the value is missing or still the default one
        return value == null || d_2.b(value, setting.defaultValue()) ? AppContext.get().getString(R.string.no) : AppContext.get().getString(R.string.yes);
    }
}
