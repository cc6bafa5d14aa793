/*
 * Returns the fixed text "← Left" for any state; KeyLayout uses this INSTANCE to label its
 * KEY_LEFT short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LeftLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final LeftLabel INSTANCE = new LeftLabel();

    public LeftLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "← Left";
    }
}
