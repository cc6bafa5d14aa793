/*
 * Action that shows the feature_requires_restart message through MessageHelper, passing
 * AppUi.INSTANCE and the state's activity with null as the last argument, then returns Unit.
 */
package app.settings;

import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;

public final class RestartRequiredAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    public RestartRequiredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        MessageHelper.showMessage(R.string.feature_requires_restart, AppUi.INSTANCE, it.activity, null);
        return kotlin.Unit.INSTANCE;
    }
}
