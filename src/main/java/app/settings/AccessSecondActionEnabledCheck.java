/*
 * Ignores its state and reads CHILD_MODE_ENABLED afresh on every call, so nothing is cached here.
 * The private constructor leaves INSTANCE as the only instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Leaving child mode is offered while child mode is on. */
public final class AccessSecondActionEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final AccessSecondActionEnabledCheck INSTANCE = new AccessSecondActionEnabledCheck();

    private AccessSecondActionEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        return Settings.CHILD_MODE_ENABLED.getBoolean();
    }
}
