/*
 * Supplies the section's preview text by formatting the premium-feature string resource with an
 * ellipsis character as its argument.
 */
package app.settings;

import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PremiumFeaturePreviewProvider extends Lambda implements Function1 {

    public static final PremiumFeaturePreviewProvider instance = new PremiumFeaturePreviewProvider();

    public PremiumFeaturePreviewProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The state is cast but not read, so the text is the same for every call.
        ServiceSetupState it = (ServiceSetupState) arg;
        return ResourceText.format(R.string.premium_fea_pre_vid, "…");
    }
}
