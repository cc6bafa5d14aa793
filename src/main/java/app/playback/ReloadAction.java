/*
 * Each invocation calls refresh on the captured ProviderSettings and returns Unit; it does the
 * same work as RefreshAction.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> $reloader;

    public ReloadAction(ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(0);
        this.$reloader = providerSettings;
    }

    @Override
    public final Object invoke() {
        this.$reloader.refresh();
        return Unit.INSTANCE;
    }
}
