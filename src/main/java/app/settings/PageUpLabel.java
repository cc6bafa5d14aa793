/*
 * Returns the fixed text "△ PgUp" for any state; KeyLayout uses this shared INSTANCE to label its
 * KEY_PAGE_UP row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageUpLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final PageUpLabel INSTANCE = new PageUpLabel();

    public PageUpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "△ PgUp";
    }
}
