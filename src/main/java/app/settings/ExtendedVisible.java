/*
 * A visibility-style predicate on a ServiceSetupState, passed in the twelfth argument of
 * MainSettingsGroup's fourth child.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtendedVisible extends Lambda implements Function1 {
    public static final ExtendedVisible INSTANCE = new ExtendedVisible();

    public ExtendedVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState context = (ServiceSetupState) it;
        // Debug mode always gives false. Outside debug, the result is true when hasCode is false,
        // or when the resources report a non-TV device.
        return Boolean.valueOf(!context.isDebug && (!context.hasCode || !AppContext.resources().isTv()));
    }
}
