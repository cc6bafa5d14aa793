/*
 * Stores a fixed integer, as its decimal string, under a decoded key in the host screen's provider
 * config, then saves all providers as JSON to shared preferences and rebuilds the screen. The
 * value is written before ProviderRepository.providers is serialised, and the items are rebuilt
 * only after the save.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;

public final class SaveIntPreferenceAction extends Lambda<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    private final int value;
    public SaveIntPreferenceAction(ProviderSettingsScreen host, int value) {
        super(0);
        this.host = host;
        this.value = value;
    }
    @Override
    public final Unit invoke() {
        // For example, value 5 is stored as the string "5"; negative values keep their minus sign.
        host.config.values.put(StringDecoder.decode(-231677173938588L), String.valueOf(value));
        ProviderRepository repository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = Settings.SettingsDefaults.preferences();
        repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
        host.buildItems();
        return Unit.INSTANCE;
    }
}
