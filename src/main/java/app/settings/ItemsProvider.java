/*
 * Shared one-argument function that casts its argument to the settings state and returns an empty
 * list, whatever state it is given.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsProvider extends Lambda implements Function1 {
    public static final ItemsProvider INSTANCE = new ItemsProvider();

    public ItemsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
        return CollectionsKt.emptyList();
    }
}
