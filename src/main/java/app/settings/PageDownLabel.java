/*
 * Returns the fixed text "▽ PgDown" for any state; KeyLayout uses this shared INSTANCE to label
 * its KEY_PAGE_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageDownLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final PageDownLabel INSTANCE = new PageDownLabel();

    public PageDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "▽ PgDown";
    }
}
