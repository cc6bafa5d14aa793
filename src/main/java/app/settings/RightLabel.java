/*
 * Returns the fixed text "→ Right" for any state; KeyLayout uses this INSTANCE to label its
 * LONG_PRESS_RIGHT row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RightLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final RightLabel INSTANCE = new RightLabel();

    public RightLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "→ Right";
    }
}
