/*
 * Supplies the localized cfg_video_retry string as the title of the VIDEO_RETRY entry in the
 * network group.
 */
package app.settings;

import app.playback.AppContext;

public final class VideoRetryTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VideoRetryTitle INSTANCE = new VideoRetryTitle();

    public VideoRetryTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and nothing is cached between calls.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_video_retry);
    }
}
