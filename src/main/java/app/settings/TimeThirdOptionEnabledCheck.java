/*
 * Decides whether the third time option is enabled, using the setup state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shown once a provider is active. */
public final class TimeThirdOptionEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final TimeThirdOptionEnabledCheck INSTANCE = new TimeThirdOptionEnabledCheck();

    private TimeThirdOptionEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        // Returns state.isEnabled directly, the same check as the fourth option.
        return state.isEnabled;
    }
}
