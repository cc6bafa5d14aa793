/*
 * Returns the negation of the state's isLocked flag. The auto-unfold entry it is attached to
 * therefore gets true exactly when the state is not locked.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TvGuideEnabledInverter extends Lambda implements Function1 {
    public static final TvGuideEnabledInverter INSTANCE = new TvGuideEnabledInverter();

    public TvGuideEnabledInverter() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(!((ServiceSetupState) obj).isLocked);
    }
}
