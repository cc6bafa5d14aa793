/*
 * There is one instance per direction: true enables and false disables, and the disabling instance
 * lives in AccessSecondAction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns child mode on or off. Turning it on needs a child mode password; without one the password
 * entry is offered instead.
 */
public final class AccessFirstAction extends Lambda<Unit> implements Function1<ServiceSetupState, Unit> {
    /** Turns child mode on. */
    public static final AccessFirstAction INSTANCE = new AccessFirstAction(true);

    private final boolean enable;

    public AccessFirstAction(boolean enable) {
        super(1);
        this.enable = enable;
    }

    @Override
    public Unit invoke(ServiceSetupState state) {
        // Only enabling checks the password. An empty stored password reroutes to the password
        // entry and leaves the setting untouched.
        if (enable && Settings.CHILD_MODE_PASSWORD.getString().isEmpty()) {
            ChildModeNameSubmitAction.INSTANCE.invoke(state);
            return Unit.INSTANCE;
        }
        Settings.defaults.put(Settings.CHILD_MODE_ENABLED, enable);
        // Both cached flags are reset to null right after the write, so neither keeps the previous
        // value.
        app.catalog.FlagCache.childModeEnabled = null;
        app.catalog.ParentalCache.enabled = null;
        return Unit.INSTANCE;
    }
}
