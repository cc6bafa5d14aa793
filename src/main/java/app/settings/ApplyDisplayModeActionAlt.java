package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Same rebuild as ApplyDisplayModeAction, with the same arguments.
 */
public final class ApplyDisplayModeActionAlt extends LambdaBase implements Function0 {
    public final ServiceSetupState context;
    public final PreferenceItem item;
    public final PreferenceItem fallbackItem;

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

    public ApplyDisplayModeActionAlt(ServiceSetupState context, PreferenceItem item, PreferenceItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }
}
