/*
 * Callback that reopens the provider menu of its ProviderSettingsScreen, the same call that
 * ClearStoreAction makes.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshStoreAction2 extends Lambda implements Function0 {
	public final ProviderSettingsScreen store;

	public RefreshStoreAction2(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		ProviderSettingsScreen.showProviderMenu(store);
		return Unit.INSTANCE;
	}
}
