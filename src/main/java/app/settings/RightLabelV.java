/*
 * Returns the fixed text "→ Right" for any state; KeyLayout uses this INSTANCE to label its
 * KEY_RIGHT short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RightLabelV extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final RightLabelV INSTANCE = new RightLabelV();

    public RightLabelV() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "→ Right";
    }
}
