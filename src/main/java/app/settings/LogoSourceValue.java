/*
 * Value function for the logo source entry. invoke casts its argument to ServiceSetupState and
 * returns the fixed integer 55, whatever the state holds.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoSourceValue extends Lambda implements Function1 {
    public static final LogoSourceValue INSTANCE = new LogoSourceValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        return 55;
    }

    public LogoSourceValue() {
        super(1);
    }
}
