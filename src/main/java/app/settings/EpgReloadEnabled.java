package app.settings;

import app.collections.Lambda;
import app.playback.AppContext;
import za.Function1;

/**
 * Whether the user EPG sources entry can be used.
 */
public final class EpgReloadEnabled extends Lambda implements Function1 {
    public static final EpgReloadEnabled INSTANCE = new EpgReloadEnabled();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        boolean hidden = state.hidden;
        boolean enabled = false;
        // Hidden always disables; a limited state is enabled only while the app is unlocked.
        if (!hidden) {
            if (state.limited) {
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
