/*
 * Click action that opens the EPG sources dialog for the given service setup state and returns
 * Unit; EpgSettings passes it to the user sources item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyEpgSettings extends Lambda implements Function1 {
    public static final ApplyEpgSettings INSTANCE = new ApplyEpgSettings();

    @Override
    public Object invoke(Object o1) {
        // The argument must be a ServiceSetupState, or the cast throws ClassCastException.
        EpgSourcesDialog.show((ServiceSetupState) o1);
        return Unit.INSTANCE;
    }

    public ApplyEpgSettings() {
        super(1);
    }
}
