/*
 * Returns the fixed text "↑ Up" for any state; KeyLayout uses this INSTANCE to label its KEY_UP
 * short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpLabelW0 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final UpLabelW0 INSTANCE = new UpLabelW0();

    public UpLabelW0() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↑ Up";
    }
}
