/*
 * Check paired with the PREF_DISPLAY_MODE child in TvQuickActionsSettings. It reads PREF_FIXED_RES
 * rather than that key, and yields true when the stored string is null, empty or only whitespace.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class IsPrefBlank extends Lambda implements Function1 {
    public static final IsPrefBlank INSTANCE = new IsPrefBlank();

    public IsPrefBlank() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        String value = Settings.getString$default(Settings.PREF_FIXED_RES, false, 1, null);
        return value == null || StringsKt.isBlank(value);
    }
}
