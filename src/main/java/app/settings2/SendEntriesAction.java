/*
 * Builds a bottom sheet titled archiveName with one item per entry. Each item shows the entry's
 * value, and the item whose key equals the provider's current option under storeKey is marked as
 * selected. Choosing an item runs SaveStringPreferenceAltAction for that entry's key. The sheet is
 * then shown on the screen's activity.
 */
package app.settings2;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;

public final class SendEntriesAction extends Lambda implements Function0 {
	public final String archiveName;
	public final Map<String, String> entries;
	public final ProviderSettingsScreen store;
	public final String storeKey;
	public final boolean immediate;

	public SendEntriesAction(String archiveName, Map<String, String> entries, ProviderSettingsScreen store, String storeKey, boolean immediate) {
		super(0);
		this.archiveName = archiveName;
		this.entries = entries;
		this.store = store;
		this.storeKey = storeKey;
		this.immediate = immediate;
	}

	@Override
	public Object invoke() {
		ProviderSettingsScreen providerSettingsScreen = store;
		BottomSheet sheet = new BottomSheet(archiveName, new RefreshAction4(providerSettingsScreen), false, 4);
		for (Map.Entry<String, String> entry : entries.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// Intrinsics.areEqual is null-safe; when no option is stored under storeKey, no item
			// with a non-null key is marked.
			boolean areEqual = Intrinsics.areEqual(key, providerSettingsScreen.config.options.get(storeKey));
			boolean immediateFlag = immediate;
			// Each item gets its own action bound to its key, so choosing an item saves that key
			// rather than the value that is shown.
			SaveStringPreferenceAltAction itemAction = new SaveStringPreferenceAltAction(key, providerSettingsScreen, storeKey);
			BottomSheet target = sheet;
			BottomSheet.addItem(
					target,
					value,
					0,
					null,
					0,
					itemAction,
					null,
					false,
					immediateFlag,
					null,
					null,
					null,
					null,
					areEqual,
					false,
					null,
					null,
					null,
					null,
					257902
			);
		}
		// The sheet is shown only after all items are added.
		sheet.show(providerSettingsScreen.activity);
		return Unit.INSTANCE;
	}
}
