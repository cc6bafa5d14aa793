/*
 * Looks up the string resource long_press through AppContext.ctx() on every call; KeyLayout labels
 * the three-argument ToggleItem at index 25 with it, ahead of the LONG_PRESS_ rows.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class LongPressLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final LongPressLabel INSTANCE = new LongPressLabel();

    public LongPressLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        return AppContext.ctx().getString(R.string.long_press);
    }
}
