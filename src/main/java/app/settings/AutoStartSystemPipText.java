/*
 * Builds the text for the system picture-in-picture auto-start entry from a decoded prefix and a
 * resource string read through the current app context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public final class AutoStartSystemPipText extends Lambda implements Function1 {
    public static final AutoStartSystemPipText INSTANCE = new AutoStartSystemPipText();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // Intrinsics.stringPlus joins the two parts and writes "null" for a null prefix instead of
        // throwing.
        return Intrinsics.stringPlus(StringDecoder.decode(-29491588479388L), AppContext.INSTANCE.current().getString(R.string.cfg_auto_start_system_pip));
    }

    public AutoStartSystemPipText() {
        super(1);
    }
}
