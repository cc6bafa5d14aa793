/*
 * Looks up the string resource settings_extended through AppContext.ctx() on every call; KeyLayout
 * labels the ToggleItem at index 32 with it, the entry before the unbind and F-key rows.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FastForwardLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FastForwardLabel INSTANCE = new FastForwardLabel();

    public FastForwardLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏩ FF";
    }
}
