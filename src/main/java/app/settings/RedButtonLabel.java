/*
 * Looks up the string resource cfg_play_action_btn_red through AppContext.ctx() on every call
 * rather than caching it; KeyLayout uses the result to label the KEY_RED row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class RedButtonLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final RedButtonLabel INSTANCE = new RedButtonLabel();

    public RedButtonLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        return AppContext.ctx().getString(R.string.cfg_play_action_btn_red);
    }
}
