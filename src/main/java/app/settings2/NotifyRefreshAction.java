package app.settings2;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Callback that rebuilds the host screen's item list; it takes no arguments, hence arity 0 passed
 * to the base.
 */
public final class NotifyRefreshAction extends LambdaBase<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    public NotifyRefreshAction(ProviderSettingsScreen host) {
        super(0);
        this.host = host;
    }
    @Override
    public final Unit invoke() {
        // Runs on whatever thread invokes the callback.
        host.buildItems();
        return Unit.INSTANCE;
    }
}
