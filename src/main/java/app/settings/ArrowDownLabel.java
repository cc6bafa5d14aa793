package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Fixed label for the Down key row; the state is not read.
 */
public final class ArrowDownLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final ArrowDownLabel INSTANCE = new ArrowDownLabel();

    public ArrowDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↓ Down";
    }
}
