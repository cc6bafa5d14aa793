package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;
import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the green button row, read from string resources so it follows the device language.
 */
public final class GreenButtonLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final GreenButtonLabel INSTANCE = new GreenButtonLabel();

    public GreenButtonLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        // The companion local is unused; the string comes from the static context call.
        return AppContext.ctx().getString(R.string.cfg_play_action_btn_green);
    }
}
