/*
 * Plays channel streams through the platform VideoView and its internal MediaPlayer, with no
 * separate preparation step. open() builds User-Agent and Referer headers from the channel's
 * provider and hands the URL to the VideoView. It then registers MediaPreparedListener and
 * MediaErrorListener before starting playback. The prepared listener stores the MediaPlayer in
 * mediaPlayer and applies startMuted, and the error listener calls notifyError. Until preparation
 * finishes, the track count and video size are null and volume changes only update the muted flag.
 */
package app.player3;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.View;

import app.channel.Channel;
import app.epg2.EpgProgram;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;

import java.util.HashMap;
import java.util.Map;

import kotlin.Triple;

/**
 * Player implementation which uses Android Media player to play the streams. Renders the stream
 * to a {@code VideoView}
 */
public final class NativePlayer extends PlayerBase {

    /**
     * Set only by MediaPreparedListener once the VideoView has prepared its player. It is cleared
     * by open(), stop() and halt(), so code that reads it has to handle null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set by MediaPreparedListener when starting muted, and flipped or recomputed by toggleMute()
     * and setVolume() even while no MediaPlayer is attached.
     */
    public boolean muted;

    public NativePlayer(Context context) {
        super(context);
    }

    /**
     * Nothing is created ahead of time, because the VideoView builds its MediaPlayer during
     * open().
     */
    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }

    @Override
    public Integer getAudioTrackCount() {
        final MediaPlayer player = this.mediaPlayer;
        // Returns null until the prepared listener has stored the MediaPlayer.
        MediaPlayer.TrackInfo[] tracks = (player == null) ? null : player.getTrackInfo();
        if (tracks == null) return null;

        int count = 0;
        int i = 0;
        int len = tracks.length;
        boolean delta;
        while (i < len) {
            int element = i;
            // Only tracks typed as audio are counted. Video, subtitle and other tracks are
            // skipped, so a stream with one video and two audio tracks gives 2.
            if (tracks[element].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                delta = true;
            } else {
                delta = false;
            }
            if (delta) ++count;
            ++i;
        }
        return count;
    }

    @Override
    public void stop() {
        // The field is cleared before stopping, so size and track queries return null at once.
        this.mediaPlayer = null;
        if (this.videoView != null) {
            this.videoView.stopPlayback();
        }
    }

    @Override
    public void pause() {
        if (this.videoView != null) {
            this.videoView.pause();
        }
    }

    @Override
    public void play() {
        if (this.videoView != null) {
            this.videoView.start();
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        try {
            // Width and height come back as 0 rather than null while the size is still unknown.
            Integer w = (this.mediaPlayer == null) ? null : this.mediaPlayer.getVideoWidth();
            if (w == null) return null;
            Integer h = (this.mediaPlayer == null) ? null : this.mediaPlayer.getVideoHeight();
            if (h == null) return null;

            Number fps;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final MediaPlayer player = this.mediaPlayer;
                PersistableBundle metrics;
                // Derives the frame rate from the "android.media.mediaplayer.frames" metric and the
                // playing time, available from API 26 on; values of 20 or below are reported as null.
                metrics = (player != null) ? player.getMetrics() : null;
                Object framesObj = (metrics != null) ? metrics.get("android.media.mediaplayer.frames") : null;
                Object playingObj = (metrics != null) ? metrics.get(MediaPlayer.MetricsConstants.PLAYING) : null;
                // The frame rate is frames times 1000 divided by playing time in milliseconds. For
                // example, 1500 frames over 60000 ms gives 25.0. It is null when either metric is
                // missing or not a number, or when the playing time is 0.
                fps = (framesObj instanceof Number && playingObj instanceof Number && ((Number) playingObj).longValue() > 0)
                        ? (Double) (((Number) framesObj).doubleValue() * 1000.0 / ((Number) playingObj).longValue()) : null;
            } else {
                fps = null;
            }
            // The threshold uses the integer part, so 20.9 truncates to 20 and is reported as
            // null, while 21.3 is kept.
            return new Triple<>(w, h, (fps != null && fps.intValue() > 20) ? fps.doubleValue() : null);
        } catch (Exception e) {
            // A failing MediaPlayer call in an invalid state ends up here, so callers see an
            // unknown size rather than an exception.
            return null;
        }
    }

    @Override
    public boolean canResume() { return true; }

    @Override
    public void open(String mediaUrl, Channel source, EpgProgram program) {
        // The surface view is hidden because this player renders into videoView.
        if (this.surfaceView != null) {
            this.surfaceView.setVisibility(View.GONE);
        }
        // Stop any previous playback.
        this.mediaPlayer = null;
        try {
            if (this.videoView != null) this.videoView.stopPlayback();
        } catch (Exception ignored) { }
        // Build HTTP headers from the channel source.
        ChannelSource hlsSrcObj = ProviderRepository.findProviderForChannel(ProviderRepository.instance, source, false, 2);
        // Headers come from the channel's provider. Each header is added only when the provider
        // returns a value, so the map may stay empty.
        Map<String, String> hlsHeaders = new HashMap();
        if (hlsSrcObj != null) {
            String hlsUserAgent = hlsSrcObj.getUserAgent(source);
            if (hlsUserAgent != null) hlsHeaders.put("User-Agent", hlsUserAgent);
        }
        if (hlsSrcObj != null) {
            String hlsReferer = hlsSrcObj.getReferer(source);
            if (hlsReferer != null) hlsHeaders.put("Referer", hlsReferer);
        }
        if (this.videoView != null) {
            this.videoView.setVideoURI(Uri.parse(mediaUrl), hlsHeaders);
        }
        if (this.videoView != null) {
            // Both listeners are registered before start(), so preparation and errors from this
            // URL reach this player.
            MediaPreparedListener preparedListener = new MediaPreparedListener(this);
            this.videoView.setOnPreparedListener(preparedListener);
        }
        if (this.videoView != null) {
            MediaErrorListener errorListener = new MediaErrorListener(this);
            this.videoView.setOnErrorListener(errorListener);
        }
        if (this.videoView != null) {
            this.videoView.start();
        }
    }

    @Override
    public void halt() {
        this.mediaPlayer = null;
        try {
            if (this.videoView != null) {
                this.videoView.stopPlayback();
            }
        } catch (Exception ignored) { }
    }

    @Override
    public void toggleMute() {
        // The flag flips even when no MediaPlayer is attached yet. In that case the volume itself
        // is unchanged until a later call.
        this.muted = !muted;
        if (!this.muted) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setVolume(1.0f,1.0f);
            }
        } else if (this.muted) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setVolume(0.0f,0.0f);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        // Volumes below 0.01 count as muted, so 0.005 sets muted while 0.5 clears it.
        this.muted = volume < 0.01f;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(volume, volume);
        }
    }

}
