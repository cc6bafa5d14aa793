/*
 * Decides whether the fourth time option is enabled, using the setup state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shown once a provider is active. */
public final class TimeFourthOptionEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final TimeFourthOptionEnabledCheck INSTANCE = new TimeFourthOptionEnabledCheck();

    private TimeFourthOptionEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        // The result is state.isEnabled as it stands, with nothing else read.
        return state.isEnabled;
    }
}
