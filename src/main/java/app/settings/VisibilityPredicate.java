/*
 * Returns a boolean for a ServiceSetupState by checking its flags in order. isDebug gives false. A
 * state that is not enabled gives true. A state that has a code while the app is locked gives
 * false. In every other case the result is true only when expiresSoon is false.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class VisibilityPredicate
        extends Lambda implements Function1 {
    public static final VisibilityPredicate INSTANCE = new VisibilityPredicate();

    public VisibilityPredicate() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        if (serviceSetupState.isDebug) {
            return false;
        }
        if (!serviceSetupState.isEnabled) {
            return true;
        }
        if (serviceSetupState.hasCode) {
            AppContext appContext = AppContext.instance;
            if (AppContext.get().isLocked()) {
                return false;
            }
        }
        if (!serviceSetupState.expiresSoon) {
            return true;
        }
        return false;
    }
}
