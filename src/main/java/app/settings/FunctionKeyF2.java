/*
 * Returns the fixed text "F12", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F12 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF2 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF2 INSTANCE = new FunctionKeyF2();

    public FunctionKeyF2() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F2";
    }
}
