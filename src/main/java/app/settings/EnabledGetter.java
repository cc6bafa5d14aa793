/*
 * Reads the isEnabled field of the ServiceSetupState argument; any other argument type makes the
 * cast throw ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledGetter extends Lambda implements Function1 {
    public static final EnabledGetter INSTANCE = new EnabledGetter();

    @Override
    public Object invoke(Object o) {
        return ((ServiceSetupState) o).isEnabled;
    }

    public EnabledGetter() {
        super(1);
    }
}
