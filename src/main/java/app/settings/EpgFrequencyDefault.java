/*
 * A constant function that returns the boxed Integer 68 whatever its argument; MainSettingsGroup
 * passes INSTANCE in the fifth constructor argument of its second child.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgFrequencyDefault extends Lambda implements Function1 {
    public static final EpgFrequencyDefault INSTANCE = new EpgFrequencyDefault();

    public EpgFrequencyDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Integer.valueOf(68);
    }
}
