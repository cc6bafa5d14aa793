/*
 * A stateless function, shared as INSTANCE, that takes a ServiceSetupState, opens the backup
 * dialogs for it through BackupDialogs.show, and returns Unit.
 */
package app.playback;

import app.settings.BackupDialogs;
import app.settings.ServiceSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetupLambda extends Lambda implements Function1 {
    public static final SetupLambda INSTANCE = new SetupLambda();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        app.strings.StringDecoder.decode(-257116265232796L);
        BackupDialogs.show(serviceSetupState);
        return Unit.INSTANCE;
    }

    public SetupLambda() {
        super(1);
    }
}
