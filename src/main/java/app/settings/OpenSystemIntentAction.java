package app.settings;

import android.content.Intent;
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
        // nothing here catches it.
        serviceSetupState.activity.startActivity(new Intent(StringDecoder.decode(-19432775072156L)));
        return Unit.INSTANCE;
    }

    public OpenSystemIntentAction() {
        super(1);
    }
}
