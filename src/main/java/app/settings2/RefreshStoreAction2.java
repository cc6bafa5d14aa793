package app.settings2;

import app.collections.LambdaBase;
import core.VoidResult;
import functions.NullaryFunction;

public final class RefreshStoreAction2 extends LambdaBase implements NullaryFunction {
	public final ProviderSettingsScreen store;

	public RefreshStoreAction2(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		// Has the same effect as ClearStoreAction: it reopens the provider menu.
		ProviderSettingsScreen.showProviderMenu(store);
		return VoidResult.INSTANCE;
	}
}
