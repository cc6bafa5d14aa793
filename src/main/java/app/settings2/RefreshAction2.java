/*
 * Holds a ProviderSettingsScreen and, each time it is invoked, rebuilds that screen's items
 * through buildItems and returns Unit, with no other effect.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction2 extends Lambda implements Function0 {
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
