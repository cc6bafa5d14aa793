/*
 * Builds the title of the TRACK_LANGUAGE entry from three localized strings, each looked up on
 * every call.
 */
package app.settings;

import app.playback.AppContext;

public final class AudioSubtitleTracksTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AudioSubtitleTracksTitle INSTANCE = new AudioSubtitleTracksTitle();

    public AudioSubtitleTracksTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(wl.ztv.R.string.track_language);
        String string2 = AppContext.getContext().getString(wl.ztv.R.string.media_tracks_audio);
        // If the strings were "Language", "Audio" and "Subtitles", the result would be "Language
        // (Audio, Subtitles)".
        return string + " (" + string2 + ", " + AppContext.getContext().getString(wl.ztv.R.string.media_tracks_sub) + ")";
    }
}
