/*
 * Zero-argument callback that reopens the provider menu of the ProviderSettingsScreen it was built
 * with.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStoreAction extends Lambda implements Function0 {
	public final ProviderSettingsScreen store;

	public ClearStoreAction(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		ProviderSettingsScreen.showProviderMenu(store);
		return Unit.INSTANCE;
	}
}
