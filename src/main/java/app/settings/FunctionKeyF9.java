/*
 * Returns the fixed text "F8", ignoring its state argument; KeyLayout uses this INSTANCE as the
 * label of the KEY_F8 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF9 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF9 INSTANCE = new FunctionKeyF9();

    public FunctionKeyF9() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F9";
    }
}
