/*
 * Returns the fixed text "F6", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F6 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF7 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF7 INSTANCE = new FunctionKeyF7();

    public FunctionKeyF7() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F7";
    }
}
