/*
 * A zero-argument callback that rebuilds the VOD sources page for the ServiceSetupState it holds,
 * through VodSourcesMenu.buildSourcesPage, and returns Unit.INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final ServiceSetupState context;

    public OpenSettingsAction(ServiceSetupState context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        VodSourcesMenu.buildSourcesPage(this.context);
        return Unit.INSTANCE;
    }
}
