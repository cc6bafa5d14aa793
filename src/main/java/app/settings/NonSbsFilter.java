/*
 * Predicate true unless the stored listViewMode is exactly "sbs", "sbs_l" or "sbs_s".
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonSbsFilter extends Lambda implements Function1 {
    public static final NonSbsFilter INSTANCE = new NonSbsFilter();

    @Override
    public Object invoke(Object o) {
        String string = Settings.getString$default(Settings.listViewMode, false, 1, null);
        // equals is called on the literals, so a null mode matches none of them and gives true
        // without an exception.
        return !("sbs".equals(string) || "sbs_l".equals(string) || "sbs_s".equals(string));
    }

    public NonSbsFilter() {
        super(1);
    }
}
