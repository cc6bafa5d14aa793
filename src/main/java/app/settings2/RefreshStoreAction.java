package app.settings2;

import app.collections.LambdaBase;
import core.VoidResult;
import functions.NullaryFunction;

/**
 * Rebuilds the item list of the screen instead of reopening its menu.
 */
public final class RefreshStoreAction extends LambdaBase implements NullaryFunction {
	public final ProviderSettingsScreen store;

	public RefreshStoreAction(ProviderSettingsScreen screen) {
		super(0);
		this.store = screen;
	}

	@Override
	public Object invoke() {
		store.buildItems();
		return VoidResult.INSTANCE;
	}
}
