/*
 * Preconfigured settings item built from shared function singletons: the about-app title, the
 * version summary, the constant 44 and the non-debug predicate. It also holds one child item,
 * whose ItemsProvider returns an empty list.
 */
package app.settings;

import java.util.Collections;

public final class DefaultPreferenceItem extends SearchItem {
    public DefaultPreferenceItem() {
        super(false, AboutAppTitle.INSTANCE, null, VersionSummary.INSTANCE, ConstantCodeProvider.INSTANCE, null, null, null, null, null, null, EnabledPredicate.INSTANCE, Collections.singletonList(new SearchItem(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, ItemsProvider.INSTANCE, false, false, false, false, 4063231)), null, null, false, null, null, false, false, false, false, 4188133);
    }
}
