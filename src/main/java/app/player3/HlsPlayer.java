/*
 * Wraps an ExoPlayer core from PlayerFactory for channel playback and renders it into the
 * inherited surfaceView. prepare() must run before open(), because every other method does nothing
 * while the player field is null. open() stores the URL and channel, then loads them with
 * automatic stream detection. When the core reports a parser error whose message contains
 * "EXTM3U", the error handler pauses playback and posts a RetryPlaybackTask 500 ms later on the
 * main handler. That task reloads the same URL as a plain file through the mediaUrl and sourceRef
 * fields. Any other playback error goes to notifyError(true).
 */
package app.player3;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.channel.Channel;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.mediasource.MediaSourceBuilder;
import app.mediasource.PlayerFactory;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.text.StringsKt;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Player;

/**
 * Player backed by the {@link PlayerFactory} player core. Streams that fail as
 * HLS playlists are retried as plain files.
 */
public final class HlsPlayer extends PlayerBase {

    /**
     * Passed to PlayerFactory.createPlayer when the core is built, so it has to be set at
     * construction and cannot change afterwards.
     */
    public final boolean live;

    // Context of the currently loaded source, used by RetryPlaybackTask.
    public String mediaUrl;
    /**
     * Weak, so a pending retry does not keep the channel alive. It is null when open() got no
     * channel, and the retry then passes a null channel.
     */
    public WeakReference<Channel> sourceRef;

    /**
     * The underlying player. It is created lazily on the first call to {@link #prepare()}.
     */
    public ExoPlayer player;

    public HlsPlayer(Context context, boolean live) {
        super(context);
        this.live = live;
    }

    @Override
    public void prepare() {
        // Makes prepare() idempotent, so calling it again does not add a second pair of listeners
        // to the same core.
        if (player != null) return;

        ExoPlayer core = PlayerFactory.INSTANCE.createPlayer(context, null, live).player;
        player = core;

        if (player != null) {
            player.addListener(new PlayerFactory.PlayerEventAdapter() {
                @Override
                public void handlePlaybackError(Exception exc, Throwable cause) {
                    // The handler pauses first, so a failed stream does not try to resume while
                    // the retry is waiting.
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    if (exc instanceof ParserException) {
                        String msg = exc.getMessage();
                        // The check is case-sensitive because the ignoreCase argument is false, so
                        // only a message with the exact text "EXTM3U" leads to the file retry.
                        boolean notAHlsPlaylist = msg != null && StringsKt.contains(msg, "EXTM3U", false);
                        if (notAHlsPlaylist) {
                            // Reload the stream as a file source after a short delay
                            long delayMillis = 500L;
                            // The surface view is passed weakly, so the retry can skip itself when
                            // the view has been collected or detached during the 500 ms wait.
                            WeakReference reference = surfaceView != null ? new WeakReference<>(surfaceView) : null;
                            // RetryPlaybackTask ignores its first and third arguments, so only the
                            // view reference and this player matter.
                            RetryPlaybackTask task = new RetryPlaybackTask(null, reference, null, HlsPlayer.this);
                            if (delayMillis <= 0L) {
                                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                                return;
                            }
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
                            return;
                        }
                    }
                    // Reached for every non-parser error, and for parser errors whose message does
                    // not mention the playlist header.
                    notifyError(true);
                }
            });
        }
        if (player != null) player.addListener(new Player.Listener() {
            @Override
            public void onSurfaceSizeChanged(int reason, int newState) {
                Player.Listener.super.onSurfaceSizeChanged(reason, newState);
            }

            @Override
            public void onRenderedFirstFrame() {
                // The first rendered frame counts as a successful start, and it is reported to
                // whoever set onFinished.
                if (onFinished != null) onFinished.invoke();
            }

            public void onVideoSizeChanged(int w, int h, int rotDeg, float pixRatio) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize error) {
                Player.Listener.super.onVideoSizeChanged(error);
            }
        });
    }

    @Override
    public void release() {
        // Only drops the reference, so the next prepare() builds a fresh core with new listeners.
        player = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        TrackGroupArray trackGroups;
        if (player == null) {
            trackGroups = null;
        } else {
            // Returns null before prepare(), and 0 when the core has no track groups.
            trackGroups = player.getCurrentTrackGroups();
        }
        if (trackGroups == null) return null;
        int count = 0;
        int typeCount = trackGroups.length;
        if (typeCount > 0) {
            for (int t = 0; t < trackGroups.length; t++) {
                TrackGroup group = trackGroups.get(t);
                if (group.length > 0) {
                    String mimeType = group.getFormat(0).sampleMimeType;
                    // A group is classed by the MIME type of its first format, and then all of its
                    // formats are counted. For example, one audio group with 3 formats and one
                    // video group give 3.
                    if (mimeType != null && StringsKt.startsWith(mimeType, "audio", false)) {
                        count += group.length;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public void stop() {
        if (player != null) player.setPlayWhenReady(false);
        if (player != null) player.release();
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        Format vs = (player == null) ? null : player.getVideoFormat();
        if (vs == null) return null;
        // ExoPlayer uses -1 for an unknown frame rate. That value, and any rate of 20 or below, is
        // reported as null, while width and height are still returned.
        return new Triple<>(vs.width, vs.height, (vs.frameRate > 20f) ? (double) vs.frameRate : null);
    }

    @Override
    public boolean canResume() { return true; }

    @Override
    public void open(String mediaUrl, Channel channel, EpgProgram program) {
        // The video view is hidden because this player draws only on surfaceView.
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // Saved for the file retry
        this.mediaUrl = mediaUrl;
        // The URL and channel are saved before anything else, because RetryPlaybackTask reads them
        // from these fields.
        this.sourceRef = (channel != null) ? new WeakReference<>(channel) : null;

        // Stop any in-progress playback and unbind the old surface before attaching surfaceView.
        if (player != null) player.setPlayWhenReady(false);

        // The old media is stopped and the old surface is cleared before surfaceView is bound. A
        // second open() call then replaces the stream on the same core.
        if (player != null) {
            player.stop();
            player.clearVideoSurface();
        }

        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }

        if (startMuted && player != null) {
            player.setVolume(0f);
        }

        if (player != null) {
            // AUTO lets MediaSourceBuilder choose the stream type. The retry path repeats this
            // call with FILE and the same trailing arguments.
            player.setMediaSource(MediaSourceBuilder.createMediaSource(MediaSourceBuilder.instance, context, mediaUrl, PlayerFactory.StreamType.AUTO, channel, null, null, null, 112));
        }
        if (player != null) player.prepare();
        // Playback starts as soon as the core is ready, and startMuted has already set the volume
        // to 0 above.
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void halt() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void toggleMute() {
        if (player == null) return;
        // Any volume of 0 or below counts as muted. For example, 0.4 becomes 0 and 0 becomes 1.
        if (player.getVolume() <= 0f) {
            player.setVolume(1f);
        } else {
            player.setVolume(0f);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }
}
