/*
 * One-argument callback that stores an entered text under prefKey in a provider config's extras
 * map and then refreshes the owning ProviderSettings.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;

public final class PrefWriter extends Lambda implements Function1 {
    public final ProviderSettings.ProviderConfig store;
    public final String prefKey;
    public final ProviderSettings<ProviderSettings.ProviderConfig> onChanged;

    @Override
    public Object invoke(Object value) {
        // When nullIfBlank yields null the key is removed instead of stored; refresh runs in both
        // cases, so the listener sees either change.
        String text = StringUtils.nullIfBlank((String) value);
        if (text != null) {
            store.extras.put(prefKey, text);
        } else {
            store.extras.remove(prefKey);
        }
        onChanged.refresh();
        return Unit.INSTANCE;
    }

    public PrefWriter(ProviderSettings.ProviderConfig item, String key,
            ProviderSettings<ProviderSettings.ProviderConfig> listener) {
        super(1);
        this.store = item;
        this.prefKey = key;
        this.onChanged = listener;
    }
}
