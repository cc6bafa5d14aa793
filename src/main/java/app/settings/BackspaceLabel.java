package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Fixed label for the Backspace key row; the state argument is not read.
 */
public final class BackspaceLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final BackspaceLabel INSTANCE = new BackspaceLabel();

    public BackspaceLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⌫ Backspace";
    }
}
