/*
 * Supplies the localized media_tracks_sub string as the title of the SUBTITLES entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class SubtitleTracksTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SubtitleTracksTitle INSTANCE = new SubtitleTracksTitle();

    public SubtitleTracksTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is looked up again on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.media_tracks_sub);
    }
}
