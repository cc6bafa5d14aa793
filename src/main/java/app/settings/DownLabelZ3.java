/*
 * Returns the integer 46 for any state, never reading the argument; KeyLayout passes it as the
 * fifth argument of its root item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownLabelZ3 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final DownLabelZ3 INSTANCE = new DownLabelZ3();

    public DownLabelZ3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↓ Down";
    }
}
