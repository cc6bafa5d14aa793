/*
 * Handles a text input by updating the login pair stored under the provider's name in the config's
 * libraryLogins map, then calls refresh on the captured ProviderSettings. The map is changed in
 * place, so the new pair is seen by everything that holds this config.
 */
package app.playback;

import app.provider.Provider;
import app.settings2.StringUtils;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the first value of the provider's library login pair with the normalized input and keeps the
 * second value, then reloads.
 */
public final class SetEncodedValue extends Lambda implements Function1 {
    public final ProviderSettings.ProviderConfig $cfgItem;
    public final Provider $item;
    public final ProviderSettings<ProviderSettings.ProviderConfig> $reloader;

    public SetEncodedValue(ProviderSettings.ProviderConfig providerConfig, Provider provider, ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(1);
        this.$cfgItem = providerConfig;
        this.$item = provider;
        this.$reloader = providerSettings;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        Map<String, Pair<String, String>> map = this.$cfgItem.libraryLogins;
        String str = this.$item.name;
        String strNormalize = StringUtils.normalize(value);
        // The old pair is read before the put, so its second value carries over; with no stored
        // pair the second value becomes null.
        Pair<String, String> pair = this.$cfgItem.libraryLogins.get(this.$item.name);
        // For example a stored (u, p) and input v become (normalize(v), p).
        map.put(str, new Pair<>(strNormalize, pair != null ? pair.getSecond() : null));
        // Refresh runs only after the new pair is stored, so the reload sees it.
        this.$reloader.refresh();
        return Unit.INSTANCE;
    }
}
