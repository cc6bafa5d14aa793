/*
 * When run, calls EpgSourcesDialog.show with the setup state it was built with, then returns Unit.
 * It does the same thing as RefreshAction.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction
        extends Lambda implements Function0 {
    public final ServiceSetupState context;

    public ResetAction(ServiceSetupState serviceSetupState) {
        super(0);
        this.context = serviceSetupState;
    }

    public final Object invoke() {
        EpgSourcesDialog.show(this.context);
        return Unit.INSTANCE;
    }
}
