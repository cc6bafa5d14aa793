/*
 * Returns the localized settings_codec string from the current app context and ignores its
 * argument. The string is looked up on every call rather than cached, so it follows the context's
 * current resources.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class CodecTitleProvider extends Lambda implements Function1 {
    public static final CodecTitleProvider INSTANCE = new CodecTitleProvider();
    public CodecTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.settings_codec);
    }
}
