/*
 * Callback that rebuilds the item list of the ProviderSettingsScreen it holds by calling
 * buildItems.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshStoreAction extends Lambda implements Function0 {
	public final ProviderSettingsScreen store;

	public RefreshStoreAction(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		store.buildItems();
		return Unit.INSTANCE;
	}
}
