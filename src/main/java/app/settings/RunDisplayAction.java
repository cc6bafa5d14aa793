package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Deferred call that applies the display mode for the item, with fallbackItem passed along.
 */
public final class RunDisplayAction extends LambdaBase implements Function0 {
    public final ServiceSetupState context;
    public final PreferenceItem item;
    public final PreferenceItem fallbackItem;

    @Override
    public Object invoke() {
        SettingsScreen2.applyDisplayMode(SettingsScreen2.INSTANCE, context, item, fallbackItem);
        return Unit.INSTANCE;
    }

    public RunDisplayAction(ServiceSetupState context, PreferenceItem item, PreferenceItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }
}
