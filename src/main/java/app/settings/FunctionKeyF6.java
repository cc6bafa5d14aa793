/*
 * Returns the fixed text "F5", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F5 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF6 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF6 INSTANCE = new FunctionKeyF6();

    public FunctionKeyF6() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F6";
    }
}
