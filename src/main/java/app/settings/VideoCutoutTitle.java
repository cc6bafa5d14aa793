/*
 * Supplies the localized cfg_video_cutout string as the title of the VIDEO_CUTOUT entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class VideoCutoutTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VideoCutoutTitle INSTANCE = new VideoCutoutTitle();

    public VideoCutoutTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup runs on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_video_cutout);
    }
}
