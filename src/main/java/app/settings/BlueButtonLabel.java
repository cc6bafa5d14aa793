/*
 * Returns the fixed text "⌫ Backspace" for any state; KeyLayout uses this shared INSTANCE as the
 * label of its KEY_BACKSPACE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class BlueButtonLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final BlueButtonLabel INSTANCE = new BlueButtonLabel();

    public BlueButtonLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        return AppContext.ctx().getString(R.string.cfg_play_action_btn_blue);
    }
}
