/*
 * Returns the fixed text "← Left" for any state; KeyLayout uses this INSTANCE to label its
 * LONG_PRESS_LEFT row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LeftLabelP3 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final LeftLabelP3 INSTANCE = new LeftLabelP3();

    public LeftLabelP3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "← Left";
    }
}
