/*
 * Shows the feature_requires_restart message through MessageDelayHelper and returns Unit.
 * SettingsItems attaches it as the fourteenth argument of the SPLIT_CHANNELS entry, the slot that
 * also takes IntervalMinutesSetter and ValidateStoredValue.
 */
package app.settings;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class RestartRequiredNotice extends Lambda implements Function1 {
    public static final RestartRequiredNotice INSTANCE = new RestartRequiredNotice();

    public RestartRequiredNotice() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-18964623636892L);
        AppUi appUi = AppUi.INSTANCE;
        // Unlike the text lambdas, this one reads the state: its activity field goes to
        // MessageDelayHelper together with the AppUi singleton.
        Activity activity = it.activity;
        AppContext appContext = AppContext.INSTANCE;
        MessageDelayHelper.showDelayedMessage(wl.ztv.R.string.feature_requires_restart, -18981803506076L, appUi, activity, null);
        return Unit.INSTANCE;
    }
}
