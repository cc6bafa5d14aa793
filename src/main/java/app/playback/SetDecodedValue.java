/*
 * Handles a text input by updating the login pair stored under the provider's name in the config's
 * libraryLogins map, then calls refresh on the captured ProviderSettings. The map is changed in
 * place, so the write is visible to everything holding that config.
 */
package app.playback;

import app.provider.Provider;
import app.settings2.StringUtils;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the second value of the provider's library login pair with the normalized input and keeps the
 * first value, then reloads.
 */
public final class SetDecodedValue extends Lambda implements Function1 {
    public final ProviderSettings.ProviderConfig $cfgItem;
    public final Provider $item;
    public final ProviderSettings<ProviderSettings.ProviderConfig> $reloader;

    public SetDecodedValue(ProviderSettings.ProviderConfig providerConfig, Provider provider, ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(1);
        this.$cfgItem = providerConfig;
        this.$item = provider;
        this.$reloader = providerSettings;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        HashMap<String, Pair<String, String>> map = this.$cfgItem.libraryLogins;
        String name = this.$item.name;
        Pair<String, String> pair = map.get(name);
        String first = pair != null ? pair.getFirst() : null;
        // With no stored pair the first value becomes null; for example a stored (u, p) and input
        // v give (u, normalize(v)).
        map.put(name, new Pair<>(first, StringUtils.normalize(value)));
        // Refresh runs after the write so the reload sees the new value.
        this.$reloader.refresh();
        return Unit.INSTANCE;
    }
}
