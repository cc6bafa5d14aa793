/*
 * Shared one-argument function that ignores the settings state it receives and always returns the
 * boxed integer 44. DefaultPreferenceItem passes it to its constructor.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantCodeProvider extends Lambda implements Function1 {
    public static final ConstantCodeProvider INSTANCE = new ConstantCodeProvider();

    public ConstantCodeProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 44;
    }
}
