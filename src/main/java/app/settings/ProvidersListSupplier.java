/*
 * Returns the settings items from SettingsScreen2.itemsProvider for the given state, or an empty
 * list instead of null.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvidersListSupplier extends Lambda implements Function1 {
    public static final ProvidersListSupplier INSTANCE = new ProvidersListSupplier();

    @Override
    public Object invoke(Object obj) {
        List items;
        ServiceSetupState it = (ServiceSetupState) obj;
        SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
        Function1 itemsProvider = SettingsScreen2.itemsProvider;
        if (itemsProvider != null) {
            items = (List) itemsProvider.invoke(it);
        } else {
            items = null;
        }
        // The result is an empty list both when no provider is set and when the provider returns
        // null. Callers never get null.
        return items != null ? items : kotlin.collections.CollectionsKt.emptyList();
    }

    public ProvidersListSupplier() {
        super(1);
    }
}
