/*
 * Returns the fixed text "⏪ RW" for any state; KeyLayout uses this shared INSTANCE to label its
 * KEY_REWIND row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RewindLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final RewindLabel INSTANCE = new RewindLabel();

    public RewindLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏪ RW";
    }
}
