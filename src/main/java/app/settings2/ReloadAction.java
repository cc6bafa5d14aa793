package app.settings2;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Callback that rebuilds the host screen's item list.
 */
public final class ReloadAction extends LambdaBase<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    public ReloadAction(ProviderSettingsScreen host) {
        super(0);
        this.host = host;
    }
    @Override
    public final Unit invoke() {
        host.buildItems();
        return Unit.INSTANCE;
    }
}
