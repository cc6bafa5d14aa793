/*
 * Builds a label each time invoke runs by prefixing the use_fixed_screen_res text, read from the
 * app context, with a decoded string.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ScreenResolutionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        String prefix = StringDecoder.decode(-52675821943196L);
        String fixedResolution = AppContext.getContext().getString(R.string.use_fixed_screen_res);
        StringDecoder.decode(-52710181681564L);
        // Kotlin's stringPlus joins the two strings and renders a null prefix as the text null
        // instead of throwing.
        return Intrinsics.stringPlus(prefix, fixedResolution);
    }

    public static final ScreenResolutionLabel INSTANCE = new ScreenResolutionLabel();

    public ScreenResolutionLabel() {
        super(0);
    }
}
