/*
 * Predicate for the user EPG sources item. It is false whenever the state has a code. Otherwise it
 * is true, unless the state expires soon while the app context reports it is locked.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class EpgReloadEnabled extends Lambda implements Function1 {
    public static final EpgReloadEnabled INSTANCE = new EpgReloadEnabled();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        boolean hidden = state.hasCode;
        boolean enabled = false;
        if (!hidden) {
            // Expiring soon does not disable the item by itself; only the combination with a
            // locked app does.
            if (state.expiresSoon) {
                if (!AppContext.get().isLocked()) {
                    enabled = true;
                }
            } else {
                enabled = true;
            }
        }
        return enabled;
    }

    public EpgReloadEnabled() {
        super(1);
    }
}
