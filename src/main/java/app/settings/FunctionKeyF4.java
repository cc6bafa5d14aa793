/*
 * Returns the fixed text "F3", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F3 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF4 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF4 INSTANCE = new FunctionKeyF4();

    public FunctionKeyF4() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F4";
    }
}
