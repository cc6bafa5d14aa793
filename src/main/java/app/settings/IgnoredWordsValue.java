/*
 * Value function for the ignored words entry. invoke casts its argument to ServiceSetupState and
 * returns the fixed integer 39, regardless of the state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredWordsValue extends Lambda implements Function1 {
    public static final IgnoredWordsValue INSTANCE = new IgnoredWordsValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        return 39;
    }

    public IgnoredWordsValue() {
        super(1);
    }
}
