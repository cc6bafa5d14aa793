package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Deferred rebuild of the settings entries for the item, with fallbackItem passed along and 8 as
 * the last argument.
 */
public final class ApplyDisplayModeAction extends LambdaBase implements Function0 {
    public final ServiceSetupState context;
    public final PreferenceItem item;
    public final PreferenceItem fallbackItem;

    public ApplyDisplayModeAction(ServiceSetupState context, PreferenceItem item, PreferenceItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.buildEntries(
                SettingsScreen2.INSTANCE,
                context,
                item,
                fallbackItem,
                null,
                8
        );
        return Unit.INSTANCE;
    }
}
