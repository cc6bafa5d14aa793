/*
 * Returns the fixed text "F7", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F7 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF8 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF8 INSTANCE = new FunctionKeyF8();

    public FunctionKeyF8() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F8";
    }
}
