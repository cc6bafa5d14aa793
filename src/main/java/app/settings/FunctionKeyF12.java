/*
 * Returns the fixed text "F11", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F11 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF12 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF12 INSTANCE = new FunctionKeyF12();

    public FunctionKeyF12() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F12";
    }
}
