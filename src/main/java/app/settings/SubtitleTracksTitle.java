package app.settings;

import app.playback.AppContext;

/**
 * Title supplier for the subtitles setting.
 */
public final class SubtitleTracksTitle extends ab.i_2 implements za.l_2 {
    public static final SubtitleTracksTitle INSTANCE = new SubtitleTracksTitle();

    public SubtitleTracksTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.media_tracks_sub);
    }
}
