/*
 * Takes the text entered for one config key. Text for which StringUtils.trimToNull gives null
 * removes the key from the host's provider config; otherwise the trimToNull result is stored. It
 * then saves all providers as JSON to shared preferences and rebuilds the host's items.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;
import app.settings.Settings;

public final class SaveStringPreferenceAction extends Lambda<Unit> implements Function1<String, Unit> {
    private final ProviderSettingsScreen host;
    private final String key;
    public SaveStringPreferenceAction(ProviderSettingsScreen host, String key) {
        super(1);
        this.host = host;
        this.key = key;
    }
    @Override
    public final Unit invoke(String value) {
        String valueStr = StringUtils.trimToNull(value);
        // Removing the key instead of storing an empty value leaves it absent, so a later get on
        // the map returns null.
        if (valueStr == null) {
            host.config.values.remove(key);
        } else {
            host.config.values.put(key, valueStr);
        }
        ProviderRepository repository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = Settings.SettingsDefaults.preferences();
        // The save runs after the map change, so the JSON includes the updated config.
        repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
        host.buildItems();
        return Unit.INSTANCE;
    }
}
