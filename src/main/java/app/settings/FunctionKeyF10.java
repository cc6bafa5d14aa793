/*
 * Returns the fixed text "F1", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F1 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF10 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF10 INSTANCE = new FunctionKeyF10();

    public FunctionKeyF10() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F10";
    }
}
