/*
 * Value function for the logo settings group. invoke casts its argument to ServiceSetupState and
 * returns the fixed integer 55, regardless of the state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoPriorityValue extends Lambda implements Function1 {
    public static final LogoPriorityValue INSTANCE = new LogoPriorityValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        return 55;
    }

    public LogoPriorityValue() {
        super(1);
    }
}
