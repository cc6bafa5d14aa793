/*
 * Returns the given state's expired field, so a null state throws NullPointerException; KeyLayout
 * passes it to the ToggleItem at index 32.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyCodeReaderQ0 extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final KeyCodeReaderQ0 INSTANCE = new KeyCodeReaderQ0();

    public KeyCodeReaderQ0() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return changed.isEnabled;
    }
}
