/*
 * Deferred action that, when invoked, rebuilds the VOD sources page for the captured settings
 * state by calling VodSourcesMenu.buildSourcesPage.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadPrefsAction extends Lambda implements Function0 {
    public final ServiceSetupState context;
    @Override
    public Object invoke() {
        VodSourcesMenu.buildSourcesPage(context);
        return Unit.INSTANCE;
    }

    public ReloadPrefsAction(ServiceSetupState context) {
        super(0);
        this.context = context;
    }
}
