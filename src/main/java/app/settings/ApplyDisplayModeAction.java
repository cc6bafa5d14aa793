/*
 * Holds a settings state and two search items, and hands them to SettingsScreen2.buildEntries on
 * its singleton only when invoked, so nothing is rebuilt at construction time.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyDisplayModeAction extends Lambda implements Function0 {
    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem fallbackItem;

    public ApplyDisplayModeAction(ServiceSetupState context, SearchItem item, SearchItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }

    /**
     * Returns Unit because the result of buildEntries is not used.
     */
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
