/*
 * Defers an entry rebuild. When invoked, it passes the captured state and both search items to
 * SettingsScreen2.buildEntries, with null and 8 as the remaining arguments.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyDisplayModeActionAlt extends Lambda implements Function0 {
    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem fallbackItem;

    /**
     * Nothing is built until invoke runs, and the result of buildEntries is dropped in favour of
     * Unit.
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

    public ApplyDisplayModeActionAlt(ServiceSetupState context, SearchItem item, SearchItem fallbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }
}
