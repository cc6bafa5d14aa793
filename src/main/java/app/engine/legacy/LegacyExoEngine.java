/*
 * Plays through a single PlayerCore that openUrl replaces on every call. The old core is closed
 * and a new media source is built for the URL, and a listener turns ready, ended, error and size
 * events into player-screen calls. Every getter treats a null core as idle and returns zero,
 * empty, null or default values. seekTo seeks inside the stream while isExcluded is false;
 * otherwise it reloads at a URL from config, with config.shiftMs holding the new start.
 */
package app.engine.legacy;

import android.view.View;
import android.widget.VideoView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.mediasource.MediaSourceBuilder;
import app.mediasource.PlayerFactory;
import app.model.ProviderTag;
import app.player.PlaybackController;
import app.provider.PlaybackEngine;
import kotlin.Pair;
import kotlin.Unit;
import player.PlayerCore;
import status.PlayerStatus;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The "exo1" engine (codec 6): a plain player core on the main surface, one stream at a time,
 * no track choice, no subtitles, no media session. A seek outside the stream reloads it at the
 * position's URL; errors end in the player's error message, as with the other engines.
 */
public final class LegacyExoEngine extends PlaybackEngine {
    public PlayerCore core;

    /**
     * Hides the VideoView, both subtitle views and the overlay and clears the secondary surfaces,
     * so only the main surface holder shows video.
     */
    public LegacyExoEngine(PlaybackController config) {
        super(config, config.views.getValue().surfaceHolder, config.views.getValue().getSurface());
        PlaybackController.PlayerViews views = config.views.getValue();
        views.clearSecondarySurfaces();
        VideoView videoView = views.videoView;
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        views.subtitleView.setVisibility(View.GONE);
        views.sysSubtitleView.setVisibility(View.GONE);
        View overlayView = views.overlayView;
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }

    @Override
    public void open() {
    }

    @Override
    public boolean openUrl(String url) {
        // Releases any previous core first, so two cores never hold the surface at once.
        close();
        PlayerCore core = new PlayerCore(MediaSourceBuilder.createMediaSource(MediaSourceBuilder.instance, config.activity, url,
                PlayerFactory.StreamType.AUTO, config.channel, null, null, null, 112), () -> {
                    post(() -> config.activity.onFirstFrameRendered());
                    return Unit.INSTANCE;
                });
        core.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // READY re-applies the full-screen layout through the default-arguments helper;
                // ENDED tells the activity that playback stopped, with the reason "ended".
                if (state == Player.STATE_READY) {
                    PlaybackEngine.openFullScreenDefault$default(LegacyExoEngine.this, false, 1, null);
                } else if (state == Player.STATE_ENDED) {
                    config.activity.onPlaybackStopped("ended", true);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Throwable cause = error.getCause();
                PlayerActivity.showError$default(config.activity, cause != null ? cause.getMessage() : error.getMessage(), false, 2);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Non-positive sizes are ignored, keeping the last good layout values.
                if (videoSize.width <= 0 || videoSize.height <= 0) {
                    return;
                }
                viewLeft = videoSize.width;
                viewTop = videoSize.height;
                viewWidth = videoSize.width;
                viewHeight = videoSize.height;
                // The pixel aspect ratio as a small fraction, as the ExoPlayer engine does.
                for (int denominator = 1; denominator < 50; denominator++) {
                    // Example: ratio 1.333 gives 1/1 (off by 0.333), then 3/2 (off by 0.167), then
                    // 4/3, within 0.01, so the source becomes 4:3. If no denominator below 50
                    // fits, the earlier values stay.
                    int numerator = (int) (denominator * videoSize.pixelWidthHeightRatio + 0.5);
                    if (Math.abs(videoSize.pixelWidthHeightRatio - (double) numerator / denominator) < 0.01) {
                        sourceWidth = numerator;
                        sourceHeight = denominator;
                        break;
                    }
                }
                updateVideoLayout();
            }
        });
        core.exoPlayer.setVideoSurfaceHolder(surfaceHolder);
        core.prepare();
        core.setVolume(savedVolume());
        core.setPlayWhenReady(true);
        // Stored last: after close this.core is null, so the getters report idle until the new
        // core is set up.
        this.core = core;
        return true;
    }

    private static float savedVolume() {
        // Example: a stored 50 gives volume 0.5; with nothing stored, the default 100 gives 1.0.
        return PlaybackManager.liveService.getIntOrDefault("121", 100) / 100.0F;
    }

    private static void post(Runnable task) {
        // Runs the task on the main-thread handler and reports, rather than throws, any Exception,
        // so a failing task cannot break the main looper.
        CrashReporter.mainHandler.getValue().post(() -> {
            try {
                task.run();
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        });
    }

    @Override
    public void close() {
        PlayerCore core = this.core;
        if (core != null) {
            this.core = null;
            core.detachSurface();
            core.destroy();
        }
    }

    @Override
    public void play() {
        PlayerCore core = this.core;
        if (core != null) {
            // play only restores the saved volume; whether playback runs is set by
            // setPlayWhenReady in openUrl, pause and markActivity.
            core.setVolume(savedVolume());
        }
    }

    @Override
    public void seekTo(long position) {
        PlayerCore core = this.core;
        // Within the stream the seek target is the position minus config.shiftMs. Example: shiftMs
        // 60000 and position 90000 seek to 30000 ms into the loaded stream.
        if (!isExcluded()) {
            if (core != null) {
                core.exoPlayer.seekTo(position - config.shiftMs);
            }
            return;
        }
        // isPrepared marks the reload as under way until the main-thread step resets it, whether
        // or not a URL came back.
        config.isPrepared = true;
        // The URL is resolved in the scheduled callback, then opened through post on the main
        // thread.
        PlaybackManager.scheduleCallback(10, () -> {
            String url = config.formatPosition(position);
            post(() -> {
                if (url != null) {
                    // Set before openUrl, so later in-stream seeks subtract the new start.
                    config.shiftMs = position;
                    openUrl(url);
                }
                config.isPrepared = false;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void pause() {
        PlayerCore core = this.core;
        if (core != null) {
            core.setPlayWhenReady(false);
        }
    }

    @Override
    public void release() {
        pause();
    }

    @Override
    public boolean initialize(PlaybackController config) {
        return true;
    }

    @Override
    public void markActivity(boolean inactive) {
        super.markActivity(inactive);
        PlayerCore core = this.core;
        if (core != null) {
            core.setPlayWhenReady(!inactive);
        }
    }

    @Override
    public double getAspectRatio() {
        Format format = core == null ? null : core.exoPlayer.getVideoFormat();
        return format != null && format.frameRate > 1.0F ? format.frameRate : MediaSourceBuilder.defaultFrameRate;
    }

    @Override
    public long getPosition() {
        PlayerCore core = this.core;
        if (core == null) {
            return 0L;
        }
        long position = core.exoPlayer.getCurrentPosition();
        Timeline timeline = core.exoPlayer.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            // Subtracts the period's offset in the window to give a position within the period.
            // Example: 20000 ms into a window whose period starts at 5000 gives 15000.
            position -= timeline.getPeriod(core.exoPlayer.getCurrentPeriodIndex(), new Timeline.Period()).getPositionInWindowMs();
        }
        return position;
    }

    /** The buffered share of the stream in percent, as the other engines report it here. */
    @Override
    public int getPlaybackState() {
        PlayerCore core = this.core;
        if (core == null) {
            return 0;
        }
        long buffered = core.exoPlayer.getBufferedPosition();
        long duration = core.exoPlayer.getDuration();
        // An unknown buffered position or duration gives 0, and a zero duration gives 100.
        // Otherwise, for example, 30000 ms buffered of 120000 gives 25, clamped to the range 0 to
        // 100.
        if (buffered == C.TIME_UNSET || duration == C.TIME_UNSET) {
            return 0;
        }
        return duration == 0 ? 100 : Util.constrainValue((int) (buffered * 100 / duration), 0, 100);
    }

    /** True while paused, as with the other engines. */
    @Override
    public boolean isPlaying() {
        return core != null && !core.exoPlayer.getPlayWhenReady();
    }

    @Override
    public boolean isPrepared() {
        return core != null;
    }

    @Override
    public int getStatus() {
        int state = core == null ? Player.STATE_IDLE : core.exoPlayer.getPlaybackState();
        // Maps ExoPlayer states to the engine codes 3 for ready, 2 for buffering and 4 for ended,
        // and 1 for idle or no core.
        return state == Player.STATE_READY ? 3 : state == Player.STATE_BUFFERING ? 2 : state == Player.STATE_ENDED ? 4 : 1;
    }

    @Override
    public List<ProviderTag> getTracks(int type) {
        PlayerCore core = this.core;
        // Track types 1 audio, 2 video, 3 text; the core counts 0 video, 1 audio, 2 text.
        int coreType = type == 1 ? 1 : type == 2 ? 0 : type == 3 ? 2 : -1;
        // Any other type, such as 0, yields an empty list, as does a missing core.
        if (core == null || coreType < 0) {
            return Collections.emptyList();
        }
        Format[] formats = core.selector.formats[coreType];
        List<ProviderTag> tracks = new ArrayList<>(formats.length);
        for (int i = 0; i < formats.length; i++) {
            Format format = formats[i];
            String language = format.language == null ? "" : format.language;
            ProviderTag tag = new ProviderTag(i, PlayerFactory.label(format, type), language, format.language);
            if (type == 2) {
                tag.mapper = new kotlin.Triple<>(format.width, format.height, format.frameRate);
            }
            tracks.add(tag);
        }
        return tracks;
    }

    @Override
    public PlayerStatus getStreamInfo() {
        Format video = core == null ? null : core.exoPlayer.getVideoFormat();
        Format audio = core == null ? null : core.exoPlayer.getAudioFormat();
        // Each video or audio field is null when that format or the core is missing; the track
        // indexes always come from config.
        return new PlayerStatus(video == null ? null : new Pair<>(video.width, video.height),
                video == null ? null : video.bitrate, video == null ? null : (double) video.frameRate,
                audio == null ? null : audio.channelCount, config.audioIndex, config.videoIndex, config.subtitleIndex);
    }

    @Override
    public void onStopped() {
        PlayerCore core = this.core;
        if (core != null) {
            // Toggles mute: a silent core goes to full volume 1.0, and any audible level goes to
            // 0.
            core.setVolume(core.volume <= 0.0F ? 1.0F : 0.0F);
        }
    }
}
