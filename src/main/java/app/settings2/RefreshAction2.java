package app.settings2;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Rebuilds the settings items and nothing else; it holds the screen it refreshes.
 */
public final class RefreshAction2 extends LambdaBase implements Function0 {
    public final ProviderSettingsScreen settings;

    public RefreshAction2(ProviderSettingsScreen providerSettingsScreen) {
        super(0);
        this.settings = providerSettingsScreen;
    }

    @Override
    public Object invoke() {
        this.settings.buildItems();
        return Unit.INSTANCE;
    }
}
