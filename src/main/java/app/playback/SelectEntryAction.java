/*
 * A choice handler for a provider settings list. When invoked, it stores the chosen entry's key as
 * the config's serviceIndex and then refreshes the settings. The entry's value is not read.
 */
package app.playback;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectEntryAction extends Lambda implements Function0 {
    public final ProviderSettings.ProviderConfig target;
    public final Map.Entry<String, String> entry;
    public final ProviderSettings<ProviderSettings.ProviderConfig> task;

    @Override // app.functions.Function0
    public Object invoke() {
        // The key is stored before refresh, so the refresh already sees the new choice.
        this.target.serviceIndex = this.entry.getKey();
        this.task.refresh();
        return Unit.INSTANCE;
    }

    public SelectEntryAction(ProviderSettings.ProviderConfig providerConfig, Map.Entry<String, String> entry, ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(0);
        this.target = providerConfig;
        this.entry = entry;
        this.task = providerSettings;
    }
}
