/*
 * Returns the inverse of the state's hasCode flag, so any state with hasCode set gives false; a
 * null input throws.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NotSoftwareGate extends Lambda implements Function1 {
    public static final NotSoftwareGate INSTANCE = new NotSoftwareGate();

    public NotSoftwareGate() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return !((ServiceSetupState) state).hasCode;
    }
}
