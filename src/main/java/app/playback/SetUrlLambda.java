/*
 * A one-argument function that stores a normalized string in the config's password field, then
 * refreshes the owning ProviderSettings.
 */
package app.playback;

import app.settings2.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetUrlLambda extends Lambda implements Function1 {
    public final ProviderSettings.ProviderConfig state;
    public final ProviderSettings<ProviderSettings.ProviderConfig> settings;

    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        // The value passes through StringUtils.normalize before it is stored. Refresh runs only
        // afterwards, so it sees the new value.
        this.state.password = StringUtils.normalize(value);
        this.settings.refresh();
        return Unit.INSTANCE;
    }

    public SetUrlLambda(ProviderSettings.ProviderConfig connection,
            ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(1);
        this.state = connection;
        this.settings = providerSettings;
    }
}
