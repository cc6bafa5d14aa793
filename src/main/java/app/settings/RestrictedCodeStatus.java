/*
 * Reports whether a restricted code is set, using the localized yes or no string. The argument is
 * ignored.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestrictedCodeStatus
        extends Lambda implements Function1 {
    public static final RestrictedCodeStatus INSTANCE = new RestrictedCodeStatus();

    public RestrictedCodeStatus() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Settings setting = Settings.restrictedCode;
        // The stored value is read on every call, so the status shown follows the current setting
        // rather than a cached one.
        String value = Settings.readValue$default(setting, false, 1, null);
        // No code is set while the value is missing or still the default one
        return value == null || Intrinsics.areEqual(value, setting.defaultValue()) ? AppContext.get().getString(R.string.no) : AppContext.get().getString(R.string.yes);
    }
}
