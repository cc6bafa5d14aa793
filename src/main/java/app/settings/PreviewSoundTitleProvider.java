package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Title for the preview sound item, read from resources on each call so it follows the locale.
 */
public final class PreviewSoundTitleProvider extends i_2 implements l_2 {
    public static final PreviewSoundTitleProvider INSTANCE = new PreviewSoundTitleProvider();
    public PreviewSoundTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.cfg_video_preview_sound);
    }
}
