/*
 * Returns the localized cfg_codec_details_title string, fetched from the application context on
 * each call; an argument that is neither a ServiceSetupState nor null makes the cast throw.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CodecDetailsTitle extends Lambda implements Function1 {
    public static final CodecDetailsTitle INSTANCE = new CodecDetailsTitle();

    public CodecDetailsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_codec_details_title);
    }
}
