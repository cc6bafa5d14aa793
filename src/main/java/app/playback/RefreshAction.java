/*
 * Calls refresh on the ProviderSettings captured at construction each time it is invoked, then
 * returns Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> $reloader;

    public RefreshAction(ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(0);
        this.$reloader = providerSettings;
    }

    @Override
    public final Object invoke() {
        this.$reloader.refresh();
        return Unit.INSTANCE;
    }
}
