/*
 * Returns the fixed text "↑ Up" for any state; KeyLayout uses this INSTANCE to label its
 * LONG_PRESS_UP row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final UpLabel INSTANCE = new UpLabel();

    public UpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↑ Up";
    }
}
