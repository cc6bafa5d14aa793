/*
 * Builds a three-part label each time invoke runs, reading the playback-parameters title, the
 * media-tracks text and the subtitle-tracks text from the app context and joining them with two
 * decoded separators.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class SubtitleTracksLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        String title = AppContext.getContext().getString(R.string.player_menu_playback_parameters_title);
        StringDecoder.decode(-42432324942236L);
        String separator = StringDecoder.decode(-42586943764892L);
        String tracks = AppContext.getContext().getString(R.string.media_tracks);
        StringDecoder.decode(-42608418601372L);
        String separator2 = StringDecoder.decode(-42763037424028L);
        String trackType = AppContext.getContext().getString(R.string.media_tracks_sub);
        StringDecoder.decode(-42784512260508L);
        // The join order is fixed, so texts A, B and C with separators S1 and S2 produce
        // A+S1+B+S2+C, matching the audio and video track labels.
        return title + separator + tracks + separator2 + trackType;
    }

    public static final SubtitleTracksLabel INSTANCE = new SubtitleTracksLabel();

    public SubtitleTracksLabel() {
        super(0);
    }
}
