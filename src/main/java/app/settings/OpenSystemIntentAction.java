package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

/**
 * Starts a system activity from an intent action string.
 */
public final class OpenSystemIntentAction extends Lambda implements Function1 {

    public static final OpenSystemIntentAction INSTANCE = new OpenSystemIntentAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19419890170268L);
        // startActivity throws ActivityNotFoundException when no activity handles the action, and
        // that case is caught here and shown as a message, so the app keeps running.
        try {
            serviceSetupState.activity.startActivity(new Intent(StringDecoder.decode(-19432775072156L)));
        } catch (ActivityNotFoundException e) {
            AppUi.showMessage(serviceSetupState.activity, serviceSetupState.activity.getString(wl.ztv.R.string.not_supported_by_device), null);
        }
        return Unit.INSTANCE;
    }

    public OpenSystemIntentAction() {
        super(1);
    }
}
