/*
 * Looks up the string resource cfg_play_action_btn_blue through AppContext.ctx() on every call
 * rather than caching it; KeyLayout uses the result to label the KEY_BLUE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class CfgPlayTitleLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final CfgPlayTitleLabel INSTANCE = new CfgPlayTitleLabel();

    public CfgPlayTitleLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        return AppContext.ctx().getString(R.string.cfg_play_action_title);
    }
}
