package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;
import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the red button row, read from string resources so it follows the device language.
 */
public final class RedButtonLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final RedButtonLabel INSTANCE = new RedButtonLabel();

    public RedButtonLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        // The companion local is unused; the string comes from the static context call.
        return AppContext.ctx().getString(R.string.cfg_play_action_btn_red);
    }
}
