/*
 * A no-argument function that refreshes the ProviderSettings it was built with and returns Unit,
 * for use where a Function0 callback is expected.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> settings;

    @Override
    public Object invoke() {
        settings.refresh();
        return Unit.INSTANCE;
    }

    public RefreshLambda(ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(0);
        this.settings = providerSettings;
    }
}
