/*
 * Returns true only when no side-by-side mode is set and at least one active provider is ready;
 * GuideSettingsScreen puts it in the previous-N entry's predicate slot.
 */
package app.settings;

import app.provider.ProviderRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SbsDetectedPredicate extends Lambda implements Function1 {

    public static final SbsDetectedPredicate instance = new SbsDetectedPredicate();

    public SbsDetectedPredicate() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        String mode = Settings.getStringSetting$default(Settings.sbsModeKey, false, 1, null);
        boolean sbsSelected;
        if (mode != null) {
            // Each case narrows by hash code and then confirms with equals, so only the exact
            // strings "sbs", "sbs_l" and "sbs_s" count as selected.
            switch (mode.hashCode()) {
                case 113668:
                    if (mode.equals("sbs")) {
                        sbsSelected = true;
                        break;
                    }
                    // fall through
                default:
                    // A hash match on the first case whose text differs falls through to here and
                    // counts as not selected.
                    sbsSelected = false;
                    break;
                case 109238001:
                    sbsSelected = mode.equals("sbs_l");
                    break;
                case 109238008:
                    sbsSelected = mode.equals("sbs_s");
            }
        } else {
            // A null mode counts as no SBS mode.
            sbsSelected = false;
        }

        // The provider check runs only when no SBS mode is set, because && stops at a false left
        // side.
        return !sbsSelected && ProviderRepository.INSTANCE.anyActiveReady();
    }
}
