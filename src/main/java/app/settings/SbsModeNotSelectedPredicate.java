/*
 * Returns true unless the SBS mode setting is exactly "sbs", "sbs_l" or "sbs_s". It applies the
 * same mode test as SbsDetectedPredicate but has no provider check, so a null or any other value
 * gives true.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SbsModeNotSelectedPredicate extends Lambda implements Function1 {

    public static final SbsModeNotSelectedPredicate instance = new SbsModeNotSelectedPredicate();

    public SbsModeNotSelectedPredicate() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        String mode = Settings.getStringSetting$default(Settings.sbsModeKey, false, 1, null);
        boolean sbsSelected = false;
        if (mode != null) {
            // The hash code narrows the case and equals confirms it, so a different string with a
            // matching hash stays not selected.
            switch (mode.hashCode()) {
                case 113668:
                    if (mode.equals("sbs")) {
                        sbsSelected = true;
                    }
                    break;
                case 109238001:
                    if (mode.equals("sbs_l")) {
                        sbsSelected = true;
                    }
                    break;
                case 109238008:
                    if (mode.equals("sbs_s")) {
                        sbsSelected = true;
                    }
            }
        }

        return !sbsSelected;
    }
}
