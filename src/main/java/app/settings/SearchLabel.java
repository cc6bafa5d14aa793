/*
 * Returns the fixed text "🔎 Search" for any state; KeyLayout uses this shared INSTANCE to label
 * its KEY_SEARCH row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SearchLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final SearchLabel INSTANCE = new SearchLabel();

    public SearchLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔎 Search";
    }
}
