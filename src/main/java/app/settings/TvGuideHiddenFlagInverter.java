/*
 * Returns the negation of the state's isDebug flag. The section-description entry it is attached
 * to therefore gets true exactly when debug is off.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TvGuideHiddenFlagInverter extends Lambda implements Function1 {
    public static final TvGuideHiddenFlagInverter INSTANCE = new TvGuideHiddenFlagInverter();

    public TvGuideHiddenFlagInverter() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(!((ServiceSetupState) obj).isDebug);
    }
}
