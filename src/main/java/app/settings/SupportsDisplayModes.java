/*
 * Check passed with the top-level TvQuickActionsSettings item. It is true only when the state is
 * not locked and the device runs API 23 or later, where Display.Mode exists.
 */
package app.settings;

import android.os.Build;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SupportsDisplayModes extends Lambda implements Function1 {
    public static final SupportsDisplayModes INSTANCE = new SupportsDisplayModes();

    public SupportsDisplayModes() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return !state.isLocked && Build.VERSION.SDK_INT >= 23;
    }
}
