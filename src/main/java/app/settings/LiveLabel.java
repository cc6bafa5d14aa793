/*
 * Label for the live module toggle: a custom text in AppContext.labels under "live" takes
 * priority, and the menu_live string resource is used when no entry exists.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class LiveLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LiveLabel INSTANCE = new LiveLabel();

    public LiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        String value = AppContext.labels.get("live");
        return value != null ? value : AppContext.getContext().getString(R.string.menu_live);
    }
}
