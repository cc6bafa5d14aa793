/*
 * Builds a three-part label each time invoke runs, reading the playback-parameters title, the
 * media-tracks text and the video-tracks text from the app context and joining them with two
 * decoded separators.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class VideoTracksLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        String title = AppContext.getContext().getString(R.string.player_menu_playback_parameters_title);
        StringDecoder.decode(-41410122725788L);
        String separator = StringDecoder.decode(-41564741548444L);
        String tracks = AppContext.getContext().getString(R.string.media_tracks);
        StringDecoder.decode(-41586216384924L);
        String separator2 = StringDecoder.decode(-41740835207580L);
        String trackType = AppContext.getContext().getString(R.string.media_tracks_video);
        StringDecoder.decode(-41762310044060L);
        // Parts are joined in a fixed order, so texts A, B and C with separators S1 and S2 give
        // A+S1+B+S2+C.
        return title + separator + tracks + separator2 + trackType;
    }

    public static final VideoTracksLabel INSTANCE = new VideoTracksLabel();

    public VideoTracksLabel() {
        super(0);
    }
}
