/*
 * An action that takes a ServiceSetupState, shows a newly created ProvidersScreen on that state's
 * activity and returns Unit. Each call builds a separate ProvidersScreen.
 */
package app.settings;

import app.actions.ProvidersScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenHelpAction extends Lambda implements Function1 {
    public static final OpenHelpAction INSTANCE = new OpenHelpAction();

    public OpenHelpAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState hud = (ServiceSetupState) o;
        new ProvidersScreen().show(hud.activity);
        return Unit.INSTANCE;
    }
}
