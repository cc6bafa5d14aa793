/*
 * A zero-argument callback that shows the EPG sources dialog again for the ServiceSetupState it
 * holds. EpgSourcesDialog.show rereads the saved source list on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSourcesDialogAction extends Lambda implements Function0 {
    public final ServiceSetupState context;

    public OpenSourcesDialogAction(ServiceSetupState context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        EpgSourcesDialog.show(this.context);
        return Unit.INSTANCE;
    }
}
