/*
 * Wraps one ExoPlayer from PlayerFactory for a single media source. The constructor attaches a
 * listener that feeds track changes into selector and fires onStarted. prepare then loads the
 * source, setPlayWhenReady starts or pauses playback, setSurface and detachSurface attach and
 * remove the output, and destroy releases the player. The track queries read selector.
 */
package player;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.MediaSource;

import app.mediasource.PlayerFactory;
import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import tracks.TrackSelectorState;

/**
 * The "exo1" player core: one stream, one surface. It plays the MediaSource it is built with on
 * an ExoPlayer of its own, reports the stream's tracks by type (0 video, 1 audio, 2 text) through
 * selector, and runs onStarted once the first frame is drawn.
 */
public final class PlayerCore {
    public final ExoPlayer exoPlayer;
    public final MediaSource source;
    public final Function0<?> onStarted;
    /** The tracks of the stream, refreshed whenever the player reports new ones. */
    public final TrackSelectorState selector = new TrackSelectorState();
    /**
     * The last volume requested; it starts at 1, the player's full volume, and setVolume keeps
     * this field and the player in step.
     */
    public float volume = 1f;

    public PlayerCore(MediaSource source, Function0<?> onStarted) {
        this.source = source;
        this.onStarted = onStarted;
        this.exoPlayer = PlayerFactory.INSTANCE.createPlayer(AppContext.getInstance(), null, false).player;
        this.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                selector.update(tracks);
            }

            @Override
            public void onRenderedFirstFrame() {
                // No once-only flag is kept, so onStarted runs every time the player reports a
                // first frame; a null callback is skipped.
                if (PlayerCore.this.onStarted != null) {
                    PlayerCore.this.onStarted.invoke();
                }
            }
        });
    }

    public void prepare() {
        // The source is set before prepare so that prepare loads it; nothing plays until
        // setPlayWhenReady(true).
        exoPlayer.setMediaSource(source);
        exoPlayer.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        exoPlayer.setVolume(volume);
    }

    public void setSurface(Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }

    public void detachSurface() {
        exoPlayer.clearVideoSurface();
    }

    public void destroy() {
        // A released player cannot be used again, so this must be the last call on the object.
        exoPlayer.release();
    }

    /** How many tracks of a type (0 video, 1 audio, 2 text) the stream holds. */
    public int getTrackCount(int type) {
        // A type outside the range of the formats array throws ArrayIndexOutOfBoundsException.
        return selector.formats[type].length;
    }

    /** Index in selector.formats[type] of the track playing, or null when none is. */
    public Integer getSelectedTrack(int type) {
        int index = selector.selected[type];
        // A negative index means no track of that type is selected; e.g. -1 gives null and 2 gives
        // 2.
        return index < 0 ? null : index;
    }
}
