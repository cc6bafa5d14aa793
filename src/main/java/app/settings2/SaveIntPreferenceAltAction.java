/*
 * Same steps as SaveIntPreferenceAction under a different decoded key: the fixed integer goes into
 * the host's config as a string, every provider is serialised to JSON and saved to shared
 * preferences, then the host's items are rebuilt.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;

public final class SaveIntPreferenceAltAction extends Lambda<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    private final int value;
    public SaveIntPreferenceAltAction(ProviderSettingsScreen host, int value) {
        super(0);
        this.host = host;
        this.value = value;
    }
    @Override
    public final Unit invoke() {
        // A value of 0 is stored as "0", not removed; this action never deletes the key.
        host.config.values.put(StringDecoder.decode(-232025066289564L), String.valueOf(value));
        ProviderRepository repository = ProviderRepository.INSTANCE;
        SharedPreferences preferences = Settings.SettingsDefaults.preferences();
        repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
        host.buildItems();
        return Unit.INSTANCE;
    }
}
