/*
 * Removes one key from a provider option that is stored as a JSON object. It then saves every
 * provider in ProviderRepository to shared preferences and reopens the provider menu.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;
import app.settings.Settings;

import org.json.JSONObject;

public final class RemoveEntryAction extends Lambda implements Function0 {
	public final Map<String, String> entries;
	public final ProviderSettingsScreen store;
	public final Map.Entry<String, String> entry;

	public RemoveEntryAction(Map<String, String> map, ProviderSettingsScreen providerSettingsScreen, Map.Entry<String, String> entry) {
		super(0);
		this.entries = map;
		this.store = providerSettingsScreen;
		this.entry = entry;
	}

	@Override
	public Object invoke() {
		Map<String, String> map = entries;
		// The removal works on a copy, so the map passed to the constructor stays unchanged.
		Map linkedHashMap = new LinkedHashMap(map);
		linkedHashMap.remove(entry.getKey());
		// When the last entry is removed, the option key itself is dropped from config.options
		// instead of being stored as an empty JSON object.
		if (linkedHashMap.isEmpty()) {
			store.config.options.remove(StringDecoder.decode(-229761618524572L));
		} else {
			Map<String, String> map2 = store.config.options;
			String optionKey = StringDecoder.decode(-229783093361052L);
			String json = new JSONObject(linkedHashMap).toString();
			StringDecoder.decode(-229804568197532L);
			map2.put(optionKey, json);
		}
		ProviderRepository repository = ProviderRepository.instance;
		SharedPreferences preferences = Settings.SettingsDefaults.getPreferences();
		// The whole ProviderRepository.providers list is serialized and written, not just this
		// screen's provider.
		repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
		// The menu is reopened only after saving, so it is shown with the stored state.
		ProviderSettingsScreen.showProviderMenu(store);
		return Unit.INSTANCE;
	}
}
