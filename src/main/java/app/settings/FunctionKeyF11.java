/*
 * Returns the fixed text "F10", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F10 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF11 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF11 INSTANCE = new FunctionKeyF11();

    public FunctionKeyF11() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F11";
    }
}
