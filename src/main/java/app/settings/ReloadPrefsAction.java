package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Rebuilds the sources page for the state when invoked.
 */
public final class ReloadPrefsAction extends LambdaBase implements Function0 {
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
