/*
 * Returns the fixed text "F4", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F4 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF5 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF5 INSTANCE = new FunctionKeyF5();

    public FunctionKeyF5() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F5";
    }
}
