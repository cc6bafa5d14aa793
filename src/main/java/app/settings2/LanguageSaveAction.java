/*
 * Saves a provider's changed language choice and refreshes its settings screen when invoked. It
 * compares the new and old values, edits the screen's config.params under one decoded key, writes
 * the providers back to preferences as JSON, then rebuilds the screen's items.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSaveAction extends Lambda implements Function0 {
    public final String newValue;
    public final String oldValue;
    public final ProviderSettingsScreen settings;

    public LanguageSaveAction(String str, String str2, ProviderSettingsScreen providerSettingsScreen) {
        super(0);
        this.newValue = str;
        this.oldValue = str2;
        this.settings = providerSettingsScreen;
    }

    @Override
    public Object invoke() {
        if (!Intrinsics.areEqual(this.newValue, this.oldValue)) {
            // Choosing the value that equals this decoded string removes the entry instead of
            // storing that string.
            if (Intrinsics.areEqual(this.newValue, StringDecoder.decode(-230646381787548L))) {
                this.settings.config.params.remove(StringDecoder.decode(-230667856624028L));
            } else {
                this.settings.config.params.put(StringDecoder.decode(-230685036493212L), this.newValue);
            }
            ProviderRepository repository = ProviderRepository.instance;
            SharedPreferences preferences = Settings.Companion.getPreferences();
            // The JSON is built from ProviderRepository.providers as a whole, not only from the
            // edited provider.
            repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
        }
        // Runs even when nothing changed, so the screen is rebuilt after every choice.
        this.settings.buildItems();
        return Unit.INSTANCE;
    }
}
