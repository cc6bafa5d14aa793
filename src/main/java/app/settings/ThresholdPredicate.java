/*
 * True while the integer threshold setting is 70 or less, e.g. 70 gives true and 71 gives false;
 * it guards the list-description entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function1 {

    public static final ThresholdPredicate instance = new ThresholdPredicate();

    public ThresholdPredicate() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return Settings.getIntSetting$default(Settings.thresholdKey, false, 1, null) <= 70;
    }
}
