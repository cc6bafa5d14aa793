/*
 * Resolves the atv_split_to_different_channels resource string through ResourceText.getString2. It
 * is the second argument of the SPLIT_CHANNELS entry, whose fourteenth argument is
 * RestartRequiredNotice.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SplitChannelsText extends Lambda implements Function1 {
    public static final SplitChannelsText INSTANCE = new SplitChannelsText();

    public SplitChannelsText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-18792824945052L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.atv_split_to_different_channels, -18810004814236L);
    }
}
