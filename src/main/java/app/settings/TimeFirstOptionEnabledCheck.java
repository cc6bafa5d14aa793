/*
 * Decides whether the first time option is enabled, using the setup state alone.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hidden from beginners. */
public final class TimeFirstOptionEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final TimeFirstOptionEnabledCheck INSTANCE = new TimeFirstOptionEnabledCheck();

    private TimeFirstOptionEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        // Enabled exactly when state.expiresSoon is false; no other field is read.
        return !state.expiresSoon;
    }
}
