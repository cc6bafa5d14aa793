/*
 * Zero-argument form of the string save, with the value fixed at construction. It removes the key
 * when trimToNull gives null and otherwise stores the value. It then saves all providers to shared
 * preferences and rebuilds the host's items.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;
import app.settings.Settings;

public final class SaveStringPreferenceAltAction extends Lambda<Unit> implements Function0<Unit> {
    private final String value;
    private final ProviderSettingsScreen host;
    private final String key;
    public SaveStringPreferenceAltAction(String value, ProviderSettingsScreen host, String key) {
        super(0);
        this.value = value;
        this.host = host;
        this.key = key;
    }
    @Override
    public final Unit invoke() {
        if (StringUtils.trimToNull(value) == null) {
            host.config.values.remove(key);
        } else {
            // Unlike SaveStringPreferenceAction, the value as given is stored, not the trimToNull
            // result.
            host.config.values.put(key, value);
        }
        ProviderRepository repository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = Settings.SettingsDefaults.preferences();
        repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
        host.buildItems();
        return Unit.INSTANCE;
    }
}
