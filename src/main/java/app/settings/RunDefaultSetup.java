/*
 * An action that passes its ServiceSetupState argument to VodSourcesMenu.buildSourcesPage and
 * returns Unit; MainSettingsGroup attaches it to the user VOD sources child.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RunDefaultSetup extends Lambda implements Function1 {
    public static final RunDefaultSetup INSTANCE = new RunDefaultSetup();

    public RunDefaultSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        VodSourcesMenu.buildSourcesPage((ServiceSetupState) it);
        return Unit.INSTANCE;
    }
}
