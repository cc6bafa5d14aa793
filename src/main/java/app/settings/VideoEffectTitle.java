package app.settings;

import app.playback.AppContext;

/**
 * Title supplier for the video effect setting.
 */
public final class VideoEffectTitle extends ab.i_2 implements za.l_2 {
    public static final VideoEffectTitle INSTANCE = new VideoEffectTitle();

    public VideoEffectTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_video_effect);
    }
}
