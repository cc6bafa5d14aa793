package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Title for the codec choice, read from resources on each call so it follows the current locale.
 */
public final class CodecTitleProvider extends i_2 implements l_2 {
    public static final CodecTitleProvider INSTANCE = new CodecTitleProvider();
    public CodecTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.settings_codec);
    }
}
