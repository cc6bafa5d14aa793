/*
 * Runs after the text-width setting changes. It calls applyFontWeight when the activity is a
 * BaseActivity, then shows the restart-required message whatever the activity type.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.launcher.BaseActivity;
import kotlin.Unit;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestartRequiredAction extends Lambda implements Function1 {
    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Other activity types give null, which skips only the font-weight step.
        BaseActivity baseActivity = state.activity instanceof BaseActivity ? (BaseActivity) state.activity : null;
        if (baseActivity != null) {
            baseActivity.applyFontWeight();
        }
        AppUi appUi = AppUi.INSTANCE;
        MessageHelper.showStringMessage(R.string.feature_requires_restart, appUi, state.activity, null);
        return Unit.INSTANCE;
    }

    public RestartRequiredAction() {
        super(1);
    }
}
