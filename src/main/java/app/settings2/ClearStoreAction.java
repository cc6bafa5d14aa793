package app.settings2;

import app.collections.LambdaBase;
import core.VoidResult;
import functions.NullaryFunction;

public final class ClearStoreAction extends LambdaBase implements NullaryFunction {
	public final ProviderSettingsScreen store;

	/**
	 * Despite its name, this only reopens the provider menu.
	 */
	public ClearStoreAction(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		ProviderSettingsScreen.showProviderMenu(store);
		return VoidResult.INSTANCE;
	}
}
