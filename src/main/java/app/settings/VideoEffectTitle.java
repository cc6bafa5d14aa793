/*
 * Supplies the localized cfg_video_effect string as the title of the VIDEO_EFFECT entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class VideoEffectTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VideoEffectTitle INSTANCE = new VideoEffectTitle();

    public VideoEffectTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_video_effect);
    }
}
