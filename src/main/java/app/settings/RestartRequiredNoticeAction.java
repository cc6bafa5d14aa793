/*
 * Click action that shows the feature_requires_restart message on the setup state's activity
 * through MessageDelayHelper, then returns Unit.
 */
package app.settings;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class RestartRequiredNoticeAction extends Lambda implements Function1 {

    public static final RestartRequiredNoticeAction INSTANCE = new RestartRequiredNoticeAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16464952670620L);
        AppUi appUi = AppUi.INSTANCE;
        // The activity is read from the setup state on each call, so a null argument fails here
        // with NullPointerException.
        Activity activity = serviceSetupState.activity;
        AppContext appContext = AppContext.INSTANCE;
        // MessageDelayHelper receives the resource id, the AppUi singleton and this activity, with
        // null as its last argument.
        MessageDelayHelper.showDelayedMessage(R.string.feature_requires_restart, -16482132539804L, appUi, activity, null);
        return Unit.INSTANCE;
    }

    public RestartRequiredNoticeAction() {
        super(1);
    }
}
