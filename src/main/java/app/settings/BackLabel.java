/*
 * Returns the fixed text "↓ Down" for any state; KeyLayout uses this shared INSTANCE to label its
 * KEY_DOWN short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BackLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final BackLabel INSTANCE = new BackLabel();

    public BackLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "\u140a Back";
    }
}
