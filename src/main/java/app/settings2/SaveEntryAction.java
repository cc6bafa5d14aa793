/*
 * Takes text input and passes it through ValueSanitizer. A non-null result is stored under key in
 * a copy of the entries map, and the map is written as JSON into the provider's options; every
 * provider is then saved to shared preferences and the provider menu is reopened. A null result
 * from the sanitizer saves nothing and only reopens the menu.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;
import app.settings.Settings;

import org.json.JSONObject;

public final class SaveEntryAction extends Lambda implements Function1 {
	public final ProviderSettingsScreen store;
	public final Map<String, String> entries;
	public final String key;

	public SaveEntryAction(ProviderSettingsScreen providerSettingsScreen, Map<String, String> map, String key) {
		super(1);
		this.store = providerSettingsScreen;
		this.entries = map;
		this.key = key;
	}

	@Override
	public Object invoke(Object obj) {
		String input = (String) obj;
		StringDecoder.decode(-229976366889372L);
		String sanitized = ValueSanitizer.sanitize(input);
		// A null from the sanitizer means the input is rejected; the menu is shown again with the
		// options unchanged.
		if (sanitized == null) {
			ProviderSettingsScreen.showProviderMenu(store);
		} else {
			Map<String, String> map = entries;
			Map linkedHashMap = new LinkedHashMap(map);
			// put replaces any existing value for key, so saving the same key twice leaves one
			// entry; the constructor's map itself is not changed.
			linkedHashMap.put(key, sanitized);
			Map<String, String> map2 = store.config.options;
			String optionKey = StringDecoder.decode(-230002136693148L);
			String json = new JSONObject(linkedHashMap).toString();
			StringDecoder.decode(-230023611529628L);
			map2.put(optionKey, json);
			ProviderRepository repository = ProviderRepository.instance;
			SharedPreferences preferences = Settings.SettingsDefaults.getPreferences();
			// All providers are written, so this change is stored together with the rest of
			// ProviderRepository.providers.
			repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
			ProviderSettingsScreen.showProviderMenu(store);
		}
		return Unit.INSTANCE;
	}
}
