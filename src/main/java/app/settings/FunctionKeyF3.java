/*
 * Returns the fixed text "F2", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F2 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF3 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF3 INSTANCE = new FunctionKeyF3();

    public FunctionKeyF3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F3";
    }
}
