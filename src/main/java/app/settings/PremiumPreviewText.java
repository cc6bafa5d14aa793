/*
 * Resolves the premium_fea_pre_vid resource string through ResourceText.getString2. It is the
 * second argument of the PREMIUM_PREVIEW entry in the category group.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class PremiumPreviewText extends Lambda implements Function1 {
    public static final PremiumPreviewText INSTANCE = new PremiumPreviewText();

    public PremiumPreviewText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-18621026253212L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.premium_fea_pre_vid, -18638206122396L);
    }
}
