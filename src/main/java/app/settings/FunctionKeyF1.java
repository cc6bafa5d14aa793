/*
 * Returns the fixed text "⏩ FF" for any state; KeyLayout uses this shared INSTANCE to label its
 * KEY_FAST_FORWARD row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FunctionKeyF1 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final FunctionKeyF1 INSTANCE = new FunctionKeyF1();

    public FunctionKeyF1() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F1";
    }
}
