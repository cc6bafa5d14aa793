/*
 * Shows the restart-required message on the state's activity and changes nothing else. It is used
 * after the animations setting changes.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestartRequiredNotice extends Lambda implements Function1 {
    public static final RestartRequiredNotice INSTANCE = new RestartRequiredNotice();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppUi appUi = AppUi.INSTANCE;
        MessageHelper.showStringMessage(R.string.feature_requires_restart, appUi, state.activity, null);
        return Unit.INSTANCE;
    }

    public RestartRequiredNotice() {
        super(1);
    }
}
