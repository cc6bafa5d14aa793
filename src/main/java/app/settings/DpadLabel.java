/*
 * Returns the fixed text "↓ Down" for any state; KeyLayout uses this INSTANCE to label the
 * LONG_PRESS_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DpadLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final DpadLabel INSTANCE = new DpadLabel();

    public DpadLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 ← ↑ → ↓";
    }
}
