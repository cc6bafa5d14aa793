/*
 * Deferred action that, when invoked, applies a display mode by calling
 * SettingsScreen2.applyDisplayMode on its singleton with the captured state and both search items.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunDisplayAction extends Lambda implements Function0 {
    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem fallbackItem;

    @Override
    public Object invoke() {
        SettingsScreen2.applyDisplayMode(SettingsScreen2.INSTANCE, context, item, fallbackItem);
        return Unit.INSTANCE;
    }

    public RunDisplayAction(ServiceSetupState context, SearchItem item, SearchItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }
}
