/*
 * Drives an ExoPlayer for one PlaybackController and reports what it sees back to the controller's
 * activity. The constructor switches the shared views over to the ExoPlayer subtitle view. open()
 * then builds the player through PlayerFactory, attaches two listeners and the surface, and can
 * also wire up a media session and a notification. Buffering, position, status, tracks and stream
 * details are read straight from exoPlayer, and each of these accessors treats a null player as
 * closed. initialize() compares the channel settings captured in open() with the current ones to
 * decide whether this engine may carry on, while the error listener chooses between a reseek, a
 * stream-type retry and a message for the user.
 */
package app.mediasource;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.VideoView;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;

import java.net.ConnectException;
import java.util.List;

import app.config.CrashReporter;
import app.catalog.ChannelCache;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.model.ProviderTag;
import app.playback.AppContext;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.provider.PlaybackEngine;
import session.SessionCallback;
import app.settings.Settings;
import app.settings.StringBuilderFactory;
import app.settings2.AppUi;
import status.PlayerStatus;

import studio.daldefen.ottnavigator.PlayerActivity;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Playback engine over an ExoPlayer. It owns the player, the track selector, and the optional
 * media session and notification. All of them are created in open() and torn down in close().
 */
public final class ExoPlayerEngine extends PlaybackEngine {
    /**
     * Null until open() creates it and again after close(). The accessors below check it before
     * each use and return neutral values (0, 1.0, null, false) when it is missing.
     */
    public ExoPlayer exoPlayer;
    /**
     * Comes from the same PlayerFactory bundle as exoPlayer, so its mapped track info describes
     * that player's renderers. close() sets it to null, after which onInit() and onTrackSelected()
     * do nothing.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * The controller's ExoPlayer subtitle view, made visible in the constructor. The onCues
     * listener pushes cues into it.
     */
    public final SubtitleView subtitleView;
    /**
     * Created only when both the media session setting and the notification setting are on at
     * open(). close() detaches it from the player.
     */
    public PlayerNotificationManager notificationManager;
    /**
     * Created in open() when media sessions are enabled, activated in openFullScreen() and
     * released in close().
     */
    public MediaSessionCompat mediaSession;
    /**
     * Gets exoPlayer in openFullScreen() rather than at creation, so the session is bound to the
     * player only once playback is shown. close() unbinds it again.
     */
    public MediaSessionConnector mediaSessionConnector;
    /**
     * Last track group array seen by onTracksChanged. It is compared by reference, so the
     * unsupported-codec warnings appear once per new array and not on every repeated callback.
     */
    public TrackGroupArray currentFormat;
    /**
     * Whether the channel's soundSoft flag was TRUE at open(). initialize() refuses to continue
     * when the current flag differs.
     */
    public boolean prefersLive;
    /**
     * Channel tun value captured at open(): null for 0, true for 1 and false for any other number.
     * initialize() normalises the current value the same way before comparing.
     */
    public Boolean prefersValue;
    /**
     * Position taken on the first getPosition() call while isExcluded() is true, then subtracted
     * from every later position. initialize() clears it so that an accepted engine captures a
     * fresh baseline.
     */
    public Long timeshiftOffset;
    /** The same controller as config; the seek reload (MediaLoader) reaches it under this name. */
    public final PlaybackController controller;

    /**
     * Hands the controller's surface holder and surface to the base class, then switches the
     * shared views to this engine. It clears the secondary surfaces, hides the VideoView, the
     * overlay and the system subtitle view, and empties and shows the ExoPlayer subtitle view so
     * that no old cues stay on screen.
     */
    public ExoPlayerEngine(PlaybackController playbackController) {
        super(playbackController, playbackController.views.getValue().surfaceHolder, playbackController.views.getValue().getSurface());
        PlaybackController.PlayerViews views = playbackController.views.getValue();
        views.clearSecondarySurfaces();
        VideoView videoView = views.videoView;
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        views.subtitleView.setCues(null);
        views.subtitleView.setVisibility(View.VISIBLE);
        views.sysSubtitleView.setVisibility(View.GONE);
        View overlayView = views.overlayView;
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        this.subtitleView = playbackController.views.getValue().subtitleView;
        this.controller = playbackController;
    }

    @Override
    public void close() {
        // Runs only for an open engine. A second close() does nothing because exoPlayer is null
        // after the first one.
        if (this.exoPlayer != null) {
            // The notification and the session connector are detached before the player is stopped
            // and released, so neither keeps driving a player that no longer works.
            PlayerNotificationManager playerNotification = this.notificationManager;
            if (playerNotification != null) {
                playerNotification.setPlayer(null);
            }
            MediaSessionCompat mediaSessionCompat = this.mediaSession;
            if (mediaSessionCompat != null) {
                mediaSessionCompat.setActive(false);
            }
            MediaSessionConnector mediaSessionConnector = this.mediaSessionConnector;
            if (mediaSessionConnector != null) {
                mediaSessionConnector.setPlayer(null);
            }
            MediaSessionCompat mediaSessionCompat2 = this.mediaSession;
            if (mediaSessionCompat2 != null) {
                mediaSessionCompat2.release();
            }
            // With no selector, onInit() and onTrackSelected() return without effect until open()
            // creates a new one.
            this.trackSelector = null;
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.stop();
            }
            ExoPlayer player2 = this.exoPlayer;
            if (player2 != null) {
                player2.release();
            }
            this.exoPlayer = null;
        }
    }

    @Override
    public double getAspectRatio() {
        Format videoFormat;
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            videoFormat = null;
        } else {
            videoFormat = player.getVideoFormat();
        }
        // Returns the current video format's frame rate when it is above 1. A rate of 1 or less,
        // including the library's -1 for an unknown value, or a missing player or format, gives
        // MediaSourceBuilder.defaultFrameRate instead.
        if (videoFormat != null) {
            float frameRate = videoFormat.frameRate;
            if (frameRate > 1.0F) {
                return frameRate;
            }
        }
        return MediaSourceBuilder.defaultFrameRate;
    }

    @Override
    public int getPlaybackState() {
        int percent;
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            long bufferedPosition = player.getBufferedPosition();
            long duration = player.getDuration();
            // -9223372036854775807 is ExoPlayer's C.TIME_UNSET. An unknown buffered position or
            // unknown duration reports 0 percent.
            if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                percent = 0;
            } else {
                // Gives the buffered share of the duration as a whole percent clamped to 0..100.
                // For example, 30000 ms buffered of a 120000 ms duration gives 3000000 / 120000 =
                // 25. A zero duration counts as fully buffered (100), which also avoids dividing
                // by zero.
                percent = duration == 0 ? 100 : Util.constrainValue((int) ((100 * bufferedPosition) / duration), 0, 100);
            }
        } else {
            percent = 0;
        }
        return percent;
    }

    @Override
    public double getPlaybackRate() {
        PlaybackParameters playbackParameters;
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            playbackParameters = null;
        } else {
            playbackParameters = player.getPlaybackParameters();
        }
        // Reports speed only. A missing player or missing parameters report normal speed 1.0.
        return (double) (playbackParameters == null ? 1.0f : playbackParameters.speed);
    }

    @Override
    public long getPosition() {
        long position;
        ExoPlayer player = this.exoPlayer;
        long offset = 0;
        if (player == null) {
            position = 0;
        } else {
            position = player.getCurrentPosition();
        }
        // The first position read while isExcluded() is true becomes the baseline, so positions in
        // that mode count from about 0. If the first read is 5000 ms, it returns 0 and a later
        // read of 8000 ms returns 3000 ms.
        if (this.timeshiftOffset == null && isExcluded()) {
            this.timeshiftOffset = Long.valueOf(position);
        }
        Long storedOffset = this.timeshiftOffset;
        if (storedOffset != null) {
            offset = storedOffset.longValue();
        }
        // A fresh Period is filled by getPeriod() below; it is used only to read the current
        // period's offset inside its window.
        Timeline.Period period = new Timeline.Period();
        ExoPlayer player2 = this.exoPlayer;
        Timeline currentTimeline = player2 == null ? null : player2.getCurrentTimeline();
        ExoPlayer player3 = this.exoPlayer;
        Integer currentPeriodIndex = player3 == null ? null : player3.getCurrentPeriodIndex();
        // With a non-empty timeline, the current period's getPositionInWindowMs() is subtracted
        // first. For example, position 65000 with an offset of 60000 gives 5000 before the
        // baseline is taken off; an offset of 0 leaves the position as it is.
        if (currentTimeline != null && !currentTimeline.isEmpty() && currentPeriodIndex != null) {
            long windowPosition = position - currentTimeline.getPeriod(currentPeriodIndex.intValue(), period).getPositionInWindowMs();
            if (windowPosition != position) {
                return windowPosition - offset;
            }
        }
        return position - offset;
    }

    @Override
    public int getStatus() {
        ExoPlayer player = this.exoPlayer;
        Integer state = null;
        if (player != null) {
            state = Integer.valueOf(player.getPlaybackState());
        }
        // Passes ExoPlayer states straight through: 3 ready, 2 buffering, 4 ended. Idle and a
        // missing player both report 1, which is STATE_IDLE.
        if (state != null && state.intValue() == 3) {
            return 3;
        }
        if (state != null && state.intValue() == 2) {
            return 2;
        }
        return (state == null || state.intValue() != 4) ? 1 : 4;
    }

    @Override
    public PlayerStatus getStreamInfo() {
        ExoPlayer player = this.exoPlayer;
        Format videoFormat;
        if (player == null) {
            videoFormat = null;
        } else {
            videoFormat = player.getVideoFormat();
        }
        kotlin.Pair<Integer, Integer> resolution;
        // Each format-derived value is null when that format is unknown. A stream with no video
        // format therefore reports only the audio channel count and the three controller counters.
        if (videoFormat == null) {
            resolution = null;
        } else {
            Integer width = videoFormat.width;
            Integer height = videoFormat.height;
            resolution = new kotlin.Pair<>(width, height);
        }
        ExoPlayer player2 = this.exoPlayer;
        Format audioFormat;
        Integer audioValue;
        if (player2 != null && (audioFormat = player2.getAudioFormat()) != null) {
            audioValue = audioFormat.channelCount;
        } else {
            audioValue = null;
        }
        Integer bitrate = videoFormat == null ? null : Integer.valueOf(videoFormat.bitrate);
        Double frameRate = videoFormat != null ? Double.valueOf(videoFormat.frameRate) : null;
        // The counters are the controller's videoIndex, audioIndex and subtitleIndex fields. They
        // are passed to PlayerStatus as audioIndex, videoIndex, subtitleIndex, in that order.
        PlaybackController controller = this.config;
        int bufferingCount = controller.videoIndex;
        int droppedFrames = controller.audioIndex;
        int restartCount = controller.subtitleIndex;
        return new PlayerStatus(resolution, bitrate, frameRate, audioValue, Integer.valueOf(droppedFrames),
                Integer.valueOf(bufferingCount), Integer.valueOf(restartCount));
    }

    @Override
    public List<ProviderTag> getTracks(int rendererType) {
        // Passes the current player and selector to PlayerFactory; after close() both are null.
        return PlayerFactory.INSTANCE.buildTrackList(this.exoPlayer, this.trackSelector, rendererType);
    }

    @Override
    public boolean initialize(PlaybackController playbackController) {
        // Returns true only when the channel's current soundSoft flag and normalised tun value
        // match what open() captured and the channel has no "at" extra. For example, a tun of 0
        // matches a captured null, and a tun of 2 becomes false and matches a captured false.
        ChannelMeta state = PlaybackManager.channels.getState(playbackController.channel);
        if (kotlin.jvm.internal.Intrinsics.areEqual(state.soundSoft, Boolean.TRUE) != this.prefersLive) {
            return false;
        }
        Number tun = state.getTun();
        if (tun.intValue() == 0) {
            tun = null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tun == null ? null : Boolean.valueOf(tun.intValue() == 1), this.prefersValue)) {
            return false;
        }
        if (playbackController.channel.extras.get("at") != null) {
            return false;
        }
        // Accepting the engine clears the timeshift baseline so that getPosition() takes a new
        // one.
        this.timeshiftOffset = null;
        return true;
    }

    @Override
    public boolean isPlaying() {
        ExoPlayer player = this.exoPlayer;
        return (player == null || player.getPlayWhenReady()) ? false : true;
    }

    @Override
    public boolean isPrepared() {
        return this.exoPlayer != null;
    }

    @Override
    public void markActivity(boolean inactive) {
        super.markActivity(inactive);
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // Playback pauses while the activity is marked inactive and resumes when it is active
            // again. The base class is updated first.
            player.setPlayWhenReady(true ^ inactive);
        }
    }

    @Override
    public void onInit() {
        DefaultTrackSelector.Parameters parameters;
        DefaultTrackSelector trackSelector = this.trackSelector;
        // Rebuilds the selector's current parameters with adaptation across audio tracks of
        // different channel counts turned on. buildUpon() keeps every other setting. Nothing
        // happens before open() or after close().
        if (trackSelector != null && (parameters = trackSelector.getParameters()) != null) {
            DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
            builder.setAllowAudioMixedChannelCountAdaptiveness(true);
            DefaultTrackSelector.Parameters build = builder.build();
            DefaultTrackSelector trackSelector2 = this.trackSelector;
            if (trackSelector2 != null) {
                trackSelector2.setParameters(build);
            }
        }
    }

    @Override
    public void onSpeedChanged(double speed) {
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // Pitch stays at 1.0 whatever the speed. A missing player ignores the call.
            PlaybackParameters playbackParameters = new PlaybackParameters((float) speed, 1.0F);
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void onStopped() {
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            return;
        }
        // Toggles mute: a volume of 0 or less goes to full volume 1.0, and anything else goes to
        // 0. Unmuting here restores 1.0, not the configured level that play() applies.
        if (player.getVolume() <= 0.0f) {
            player.setVolume(1.0f);
        } else {
            player.setVolume(0.0f);
        }
    }

    @Override
    public void onTrackSelected(int rendererType, int trackId) {
        ExoPlayer player = this.exoPlayer;
        MappingTrackSelector trackSelector = this.trackSelector;
        PlayerFactory.SelectedTrack selectedTrack = null;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        if (trackSelector == null) {
            mappedTrackInfo = null;
        } else {
            mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        }
        // First pass: pick the first renderer that has track groups and whose ExoPlayer renderer
        // type equals rendererType. With no mapped info, no player or no matching renderer, the
        // method returns without changes.
        if (mappedTrackInfo != null) {
            int rendererCount = mappedTrackInfo.getRendererCount();
            if (rendererCount > 0) {
                int rendererIndex = 0;
                while (true) {
                    int nextRenderer = rendererIndex + 1;
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                    if (trackGroups.length != 0) {
                        boolean matches;
                        if (player != null) {
                            matches = player.getRendererType(rendererIndex) == rendererType;
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            selectedTrack = new PlayerFactory.SelectedTrack(rendererIndex, trackGroups);
                            break;
                        }
                    }
                    if (nextRenderer >= rendererCount) {
                        break;
                    }
                    rendererIndex = nextRenderer;
                }
            }
        }
        if (selectedTrack == null) {
            return;
        }
        // Track ids are encoded as group index * 100 + track index.
        int groupCount = selectedTrack.trackGroups.length;
        // Second pass: scan every group and track of that renderer for the encoded id. For
        // example, trackId 203 matches groupIndex 2, trackIndex 3.
        if (groupCount > 0) {
            int groupIndex = 0;
            while (true) {
                int nextGroup = groupIndex + 1;
                int trackCount = selectedTrack.trackGroups.get(groupIndex).length;
                if (trackCount != 0 && trackCount > 0) {
                    int trackIndex = 0;
                    while (true) {
                        int nextTrack = trackIndex + 1;
                        if (groupIndex * 100 + trackIndex == trackId) {
                            DefaultTrackSelector trackSelector2 = this.trackSelector;
                            if (trackSelector2 != null) {
                                // Clearing the renderer's earlier overrides before setting the new
                                // one leaves a single override for it. Setting the parameters
                                // makes the selector select tracks again with that override.
                                DefaultTrackSelector.Parameters.Builder builder = trackSelector2.getParameters().buildUpon();
                                builder.clearSelectionOverrides(selectedTrack.rendererIndex);
                                builder.setSelectionOverride(selectedTrack.rendererIndex, selectedTrack.trackGroups, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                                trackSelector2.setParameters(builder.build());
                            }
                        }
                        if (nextTrack >= trackCount) {
                            break;
                        }
                        trackIndex = nextTrack;
                    }
                }
                if (nextGroup >= groupCount) {
                    return;
                }
                groupIndex = nextGroup;
            }
        }
    }

    @Override
    public void open() {
        // A second open() while a player exists does nothing, so the listeners, the session and
        // the notification are created once per player.
        if (this.exoPlayer != null) {
            return;
        }
        ChannelCache channelCache = PlaybackManager.syncService;
        // Captures the channel's soundSoft flag and normalised tun value for initialize() to
        // compare against later.
        this.prefersLive = kotlin.jvm.internal.Intrinsics.areEqual(channelCache.getState(this.config.channel).soundSoft, Boolean.TRUE);
        Number tun = channelCache.getState(this.config.channel).getTun();
        if (tun.intValue() == 0) {
            tun = null;
        }
        this.prefersValue = tun == null ? null : Boolean.valueOf(tun.intValue() == 1);
        PlaybackController controller = this.config;
        // The player and its track selector must come from the same bundle, because getTracks()
        // and onTrackSelected() pair the selector's renderer indices with this player's renderer
        // types.
        PlayerFactory.PlayerBundle createPlayer = PlayerFactory.INSTANCE.createPlayer(controller.activity, controller.channel, false);
        ExoPlayer player = createPlayer.player;
        this.exoPlayer = player;
        this.trackSelector = createPlayer.trackSelector;
        // Error, state and track callbacks arrive through this adapter, and each one reports to
        // the controller's activity.
        PlayerFactory.PlayerEventAdapter playerEventAdapter = new PlayerFactory.PlayerEventAdapter() {
            @Override
            public void handlePlaybackError(Exception exc, Throwable th) {
                // Walks the cause chain looking for BehindLiveWindowException. Finding it sends playback down the
                // behind-live-window path rather than the error dialogs.
                Throwable throwable = exc;
                boolean behindLiveWindow;
                while (true) {
                    if (throwable == null) {
                        behindLiveWindow = false;
                        break;
                    }
                    if (throwable instanceof BehindLiveWindowException) {
                        behindLiveWindow = true;
                        break;
                    }
                    throwable = throwable.getCause();
                }
                HttpDataSource.InvalidResponseCodeException httpDataSourceException = null;
                // When the controller's playbackState is 0, the player is reseeked to its default
                // position on the main thread. Any other state stops playback with the reason
                // "behind live window". The error checks below are skipped in both cases.
                if (behindLiveWindow) {
                    PlaybackController playbackController = ExoPlayerEngine.this.config;
                    if (playbackController.playbackState == 0) {
                        // The delay is -1, so the post branch always runs and the reseek is queued
                        // at once.
                        long delay = Integer.valueOf(-1).longValue();
                        ReseekRunnable reseekRunnable = new ReseekRunnable(null, null, null, player);
                        if (delay <= 0L) {
                            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(reseekRunnable);
                        } else {
                            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(reseekRunnable, delay);
                        }
                    } else {
                        playbackController.activity.onPlaybackStopped("behind live window", true);
                    }
                    return;
                }
                // Only InvalidResponseCodeException carries a response code. Other errors use 0,
                // which none of the code checks below matches.
                boolean isHttpError = exc instanceof HttpDataSource.InvalidResponseCodeException;
                if (isHttpError) {
                    httpDataSourceException = (HttpDataSource.InvalidResponseCodeException) exc;
                }
                int responseCode;
                if (httpDataSourceException == null) {
                    responseCode = 0;
                } else {
                    responseCode = httpDataSourceException.responseCode;
                }
                // A ConnectException cause takes priority over any HTTP code and shows the
                // no-connect message.
                if (th instanceof ConnectException) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    PlayerActivity.showError$default(activity,
                            AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_no_connect),
                            false, 2);
                    return;
                }
                // These codes count as a missing or failing resource. For example, a 404 shows the
                // code followed by the no-resource text.
                if (isHttpError && (responseCode == 404 || responseCode == 405 || responseCode == 410 || responseCode == 500 || responseCode == 502 || responseCode == 503)) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    StringBuilder builder = StringBuilderFactory.startWith(responseCode, ' ');
                    PlayerActivity.showError$default(activity,
                            builder.append(AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_no_resource))
                            .toString(), false, 2);
                    return;
                }
                // Any other code of 400 or more, such as 403 or 504, shows the code with the
                // forbidden text.
                if (isHttpError && responseCode >= 400) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    StringBuilder builder = StringBuilderFactory.startWith(responseCode, ' ');
                    PlayerActivity.showError$default(activity,
                            builder.append(AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_forbidden))
                            .toString(), false, 2);
                    return;
                }
                // A ParserException error whose message contains an M3U header or an HLS mime type is retried
                // with that stream type. If neither matches, it falls through to the generic
                // report.
                if ((exc instanceof ParserException) && exc.getMessage() != null) {
                    // The handler stops the player and schedules a restart with the forced type.
                    // The M3U header is checked before the HLS mime type, so a message containing
                    // both is retried as FILE.
                    TypeResolvedHandler typeResolvedHandler = new TypeResolvedHandler(player, ExoPlayerEngine.this);
                    String message = exc.getMessage();
                    if (message != null && kotlin.text.StringsKt.contains(message, "#EXTM3U", false)) {
                        typeResolvedHandler.invoke(PlayerFactory.StreamType.FILE);
                        return;
                    }
                    String message2 = exc.getMessage();
                    if (message2 != null && kotlin.text.StringsKt.contains(message2, "application/x-mpegURL", false)) {
                        typeResolvedHandler.invoke(PlayerFactory.StreamType.HLS);
                        return;
                    }
                } else if (th instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) th;
                    String str;
                    // Builds a short decoder failure reason. "No device decoders" is used when the
                    // cause is MediaCodecUtil.DecoderQueryException and no decoder info exists. Otherwise the reason depends
                    // on whether a secure decoder was required or which decoder failed to
                    // initialise.
                    if (decoderInitializationException.codecInfo == null && decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        str = "no device decoders";
                    } else {
                        MediaCodecInfo decoderInfo = decoderInitializationException.codecInfo;
                        if (decoderInfo == null && decoderInitializationException.secureDecoderRequired) {
                            str = kotlin.jvm.internal.Intrinsics.stringPlus("no secure decoder for ", decoderInitializationException.mimeType);
                        } else if (decoderInfo == null) {
                            str = kotlin.jvm.internal.Intrinsics.stringPlus("no decoder for ", decoderInitializationException.mimeType);
                        } else {
                            str = kotlin.jvm.internal.Intrinsics.stringPlus("decoder failed init ", decoderInfo.name);
                        }
                    }
                    PlayerActivity.showError$default(ExoPlayerEngine.this.config.activity, str, false, 2);
                    return;
                }
                // Errors not handled above are sent to analytics and shown with the cause's
                // message when a cause exists, otherwise with the exception's own message.
                AnalyticsLogger.trackError(exc);
                PlayerActivity.showError$default(ExoPlayerEngine.this.config.activity, th == null ? exc.getMessage() : th.getMessage(), false, 2);
            }

            @Override
            public void onPlaybackStateChanged(boolean playWhenReady, int state) {
                // State 3 (ready) calls openFullScreen through its default-argument helper, and
                // state 4 (ended) stops playback with the reason "ended". All other states are
                // ignored.
                if (state != 3) {
                    if (state == 4) {
                        ExoPlayerEngine.this.config.activity.onPlaybackStopped("ended", true);
                    }
                } else {
                    PlaybackEngine.openFullScreenDefault$default(ExoPlayerEngine.this, false, 1, null);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray trackSelections) {
                ExoPlayerEngine exoPlayerEngine = ExoPlayerEngine.this;
                MappingTrackSelector trackSelector = exoPlayerEngine.trackSelector;
                if (trackSelector == null) {
                    return;
                }
                // The check is by reference, so the same array delivered again does not repeat the
                // warnings. Only a new array is inspected and stored.
                if (trackGroup != exoPlayerEngine.currentFormat) {
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                    if (mappedTrackInfo != null) {
                        // Track type 2 is video and 1 is audio. If a type has tracks but none of
                        // them is supported, a message suggests trying other codecs; video and
                        // audio can both trigger.
                        if (mappedTrackInfo.getTypeSupport(2) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                            AppUi.INSTANCE.showMessage(activity, AppContext.getAppContext().getString(wl.ztv.R.string.video_unsupported) + ". "
                                    + AppContext.getAppContext().getString(wl.ztv.R.string.try_other_codecs), null);
                        }
                        if (mappedTrackInfo.getTypeSupport(1) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            PlayerActivity activity2 = ExoPlayerEngine.this.config.activity;
                            AppUi.INSTANCE.showMessage(activity2, AppContext.getAppContext().getString(wl.ztv.R.string.audio_unsupported) + ". "
                                    + AppContext.getAppContext().getString(wl.ztv.R.string.try_other_codecs), null);
                        }
                    }
                    ExoPlayerEngine.this.currentFormat = trackGroup;
                }
            }
        };
        player.addListener(playerEventAdapter);
        player.addListener(new Player.Listener() {
            @Override
            public void onCues(List<Cue> list) {
                // Cues reach the subtitle view only while the CUES_ENABLED setting is 0 or more. A
                // negative value leaves the view unchanged.
                if (Settings.getInt$default(Settings.CUES_ENABLED, false, 1, null) >= 0) {
                    ExoPlayerEngine.this.subtitleView.setCues(list);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // As with the reseek, a delay of -1 means the runnable is posted at once. It tells
                // the activity that the first frame is on screen.
                long delay = Integer.valueOf(-1).longValue();
                MuteToggleRunnable runnable = new MuteToggleRunnable(null, null, null, ExoPlayerEngine.this);
                if (delay <= 0L) {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Bundle bundle = new Bundle();
                bundle.putInt(Util.intToStringMaxRadix(0), videoSize.width);
                int denominator = 1;
                bundle.putInt(Util.intToStringMaxRadix(1), videoSize.height);
                bundle.putInt(Util.intToStringMaxRadix(2), videoSize.unappliedRotationDegrees);
                bundle.putFloat(Util.intToStringMaxRadix(3), videoSize.pixelWidthHeightRatio);
                kotlin.jvm.internal.Intrinsics.stringPlus("onVideoSizeChanged ", bundle);
                int width = videoSize.width;
                // Zero or negative dimensions leave every layout field unchanged.
                if (width > 0) {
                    int height = videoSize.height;
                    if (height > 0) {
                        PlaybackEngine engine = ExoPlayerEngine.this;
                        engine.viewLeft = width;
                        engine.viewTop = height;
                        // Find a small fraction that matches the pixel aspect ratio.
                        while (true) {
                            // Tries denominators 1 to 49, each with its rounded numerator. For a
                            // ratio of 1.333, 1/1 and 3/2 miss, and 4/3 lands within 0.01. Square
                            // pixels give 1/1 on the first try. If nothing fits, sourceWidth and
                            // sourceHeight keep their previous values.
                            int nextDenominator = denominator + 1;
                            float ratio = videoSize.pixelWidthHeightRatio;
                            int numerator = (int) (denominator * ratio + 0.5);
                            if (Math.abs(ratio - (double) numerator / denominator) < 0.01) {
                                PlaybackEngine engine2 = ExoPlayerEngine.this;
                                engine2.sourceWidth = numerator;
                                engine2.sourceHeight = denominator;
                                break;
                            }
                            if (nextDenominator > 49) {
                                break;
                            }
                            denominator = nextDenominator;
                        }
                        PlaybackEngine engine3 = ExoPlayerEngine.this;
                        // Stores the frame size, then has the layout recomputed from these fields
                        // and the pixel fraction.
                        engine3.viewWidth = videoSize.width;
                        engine3.viewHeight = videoSize.height;
                        engine3.updateVideoLayout();
                        return;
                    }
                }
            }

            // This override and those that follow only forward to the Player.Listener defaults.
            @Override
            public void onIsLoadingChanged(boolean value) {
                Player.Listener.super.onIsLoadingChanged(value);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onVolumeChanged(float volume) {
                Player.Listener.super.onVolumeChanged(volume);
            }

            @Override
            public void onRepeatModeChanged(int value) {
                Player.Listener.super.onRepeatModeChanged(value);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean value, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(value, reason);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata metadata) {
                Player.Listener.super.onMediaMetadataChanged(metadata);
            }

            @Override
            public void onIsPlayingChanged(boolean value) {
                Player.Listener.super.onIsPlayingChanged(value);
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean value) {
                Player.Listener.super.onSkipSilenceEnabledChanged(value);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, state);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                Player.Listener.super.onAvailableCommandsChanged(commands);
            }

            @Override
            public void onPlaybackStateChanged(int value) {
                Player.Listener.super.onPlaybackStateChanged(value);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onDeviceVolumeChanged(int value, boolean flag) {
                Player.Listener.super.onDeviceVolumeChanged(value, flag);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean value) {
                Player.Listener.super.onShuffleModeEnabledChanged(value);
            }

            @Override
            public void onMetadata(Metadata deviceInfo) {
                Player.Listener.super.onMetadata(deviceInfo);
            }

            @Override
            public void onLoadingChanged(boolean value) {
                Player.Listener.super.onLoadingChanged(value);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int value) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
            }

            @Override
            public void onPositionDiscontinuity(int value) {
                Player.Listener.super.onPositionDiscontinuity(value);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onEvents(Player source, Player.Events events) {
                Player.Listener.super.onEvents(source, events);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo metadata) {
                Player.Listener.super.onDeviceInfoChanged(metadata);
            }
        });
        // Video renders into the surface holder that the base class received in the constructor.
        player.setVideoSurfaceHolder(surfaceHolder);
        // The media session is optional, and the notification sits inside it because the
        // notification needs the session's token.
        if (Settings.getBoolean$default(Settings.MEDIA_SESSION_ENABLED, false, 1, null)) {
            PlayerActivity sessionActivity = this.config.activity;
            String sessionTag = AppContext.getAppContext().getChannelId();
            // The session tag is the app context's channel id, the same id used for the
            // notification channel below.
            MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(sessionActivity, sessionTag, null, null);
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSessionCompat);
            // Only stop (1) and play (4) are offered to the session.
            mediaSessionConnector.setEnabledPlaybackActions(5L);
            SessionCallback sessionCallback = new SessionCallback(this);
            // SessionCallback supplies the metadata that the connector publishes for this engine.
            mediaSessionConnector.setMediaMetadataProvider(sessionCallback);
            this.mediaSession = mediaSessionCompat;
            this.mediaSessionConnector = mediaSessionConnector;
            if (Settings.getBoolean$default(Settings.NOTIFICATION_ENABLED, false, 1, null)) {
                Context activity = this.config.activity;
                String channelId = AppContext.getAppContext().getChannelId();
                NotificationTextProvider notificationTextProvider = new NotificationTextProvider(this);
                // From API 26 a notification must belong to a channel. One is created with low
                // importance (2), named after the live menu title, before the notification manager
                // is built.
                if (Util.SDK_INT >= 26) {
                    NotificationManager notificationManager2 = (NotificationManager) activity.getSystemService("notification");
                    String channelName = activity.getString(wl.ztv.R.string.menu_live);
                    notificationManager2.createNotificationChannel(new NotificationChannel(channelId, channelName, 2));
                }
                // NotificationTextProvider supplies the notification text, and 1337 is the
                // notification id given to the builder.
                PlayerNotificationManager playerNotification = new PlayerNotificationManager.Builder(activity, 1337, channelId, notificationTextProvider)
                        .setSmallIconResourceId(wl.ztv.R.drawable.exo_notification_small_icon).setPlayActionIconResourceId(wl.ztv.R.drawable.exo_notification_play)
                        .setPauseActionIconResourceId(wl.ztv.R.drawable.exo_notification_pause).setStopActionIconResourceId(wl.ztv.R.drawable.exo_notification_stop)
                        .setRewindActionIconResourceId(wl.ztv.R.drawable.exo_notification_rewind).setFastForwardActionIconResourceId(wl.ztv.R.drawable.exo_notification_fastforward)
                        .setPreviousActionIconResourceId(wl.ztv.R.drawable.exo_notification_previous).setNextActionIconResourceId(wl.ztv.R.drawable.exo_notification_next).build();
                // No rewind, fast-forward, previous or next buttons. Each setter rebuilds the
                // notification only when its value actually changes.
                playerNotification.setUseRewindAction(false);
                playerNotification.setUseFastForwardAction(false);
                playerNotification.setSmallIcon(wl.ztv.R.drawable.tv_logo);
                playerNotification.setUsePreviousAction(false);
                playerNotification.setUseNextAction(false);
                playerNotification.setUsePreviousActionInCompactView(false);
                playerNotification.setUseNextActionInCompactView(false);
                playerNotification.setColorized(false);
                // The token ties the notification's media controls to the session, and setPlayer()
                // makes the notification follow this player's state.
                MediaSessionCompat.Token token = mediaSessionCompat.getSessionToken();
                playerNotification.setMediaSessionToken(token);
                playerNotification.setPlayer(player);
                this.notificationManager = playerNotification;
            }
        }
    }

    @Override
    public void openFullScreen(boolean force) {
        // A non-forced call while the player is already playing returns early, so repeated ready
        // events do not run the base logic again.
        if (!force) {
            Player basePlayer = this.exoPlayer;
            if (basePlayer != null && basePlayer.isPlaying()) {
                return;
            }
        }
        super.openFullScreen(force);
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // The connector gets the player and the session becomes active only here, once playback is
        // shown. close() undoes both.
        MediaSessionConnector mediaSessionConnector = this.mediaSessionConnector;
        if (mediaSessionConnector != null) {
            mediaSessionConnector.setPlayer(this.exoPlayer);
        }
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(true);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // Applies the stored volume: an integer setting read under key "121" (default 100)
            // divided by 100. For example, 75 gives 0.75.
            player.setVolume(PlaybackManager.liveService.getIntOrDefault("121", 100) / 100.0F);
        }
    }

    @Override
    public boolean openUrl(String url) {
        PlaybackController controller = this.config;
        // Builds the source with stream type AUTO for the controller's channel. A parse failure
        // can later restart it with a forced type through TypeResolvedHandler.
        MediaSource mediaSource = MediaSourceBuilder.createMediaSource$default(MediaSourceBuilder.INSTANCE, controller.activity, url,
                PlayerFactory.StreamType.AUTO, controller.channel, null, null, null, 112);
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // Stop, pause, set source and prepare run in this order, so the old stream ends before
            // the new one loads. Play is switched on only after the optional volume step.
            player.stop();
        }
        ExoPlayer player2 = this.exoPlayer;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
        ExoPlayer player3 = this.exoPlayer;
        if (player3 != null) {
            player3.setMediaSource(mediaSource);
        }
        ExoPlayer player4 = this.exoPlayer;
        if (player4 != null) {
            player4.prepare();
        }
        if (Settings.getBoolean$default(Settings.VOLUME_FROM_SETTING, false, 1, null)) {
            ExoPlayer player5 = this.exoPlayer;
            if (player5 != null) {
                player5.setVolume(PlaybackManager.liveService.getIntOrDefault("121", 100) / 100.0F);
            }
        }
        ExoPlayer player6 = this.exoPlayer;
        if (player6 != null) {
            player6.setPlayWhenReady(true);
        }
        return true;
    }

    @Override
    public void release() {
        // Stops playback but keeps the player. Only close() releases it and clears exoPlayer.
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void seekTo(long position) {
        // When not in isExcluded() mode, this is an ordinary seek within the current media item.
        if (!isExcluded()) {
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.seekTo(player.getCurrentMediaItemIndex(), position);
            }
        } else {
            // In excluded mode the position is reached by loading a new url. isPrepared is set
            // true up front and set back to false only if no url can be formed.
            this.config.isPrepared = true;
            // Resolves the seek url in the background, then switches to it on the main thread.
            final class SeekTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    // A null url means the controller cannot express this position as a stream
                    // address, so no reload happens.
                    String seekUrl = ExoPlayerEngine.this.config.formatPosition(position);
                    if (seekUrl == null) {
                        ExoPlayerEngine.this.config.isPrepared = false;
                    } else {
                        long delay = Integer.valueOf(-1).longValue();
                        // MediaLoader gets the engine, the position and the url, and is posted at
                        // once because the delay is -1.
                        MediaLoader seekUrlRunnable = new MediaLoader(null, null, null, ExoPlayerEngine.this, position, seekUrl);
                        if (delay <= 0L) {
                            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(seekUrlRunnable);
                        } else {
                            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(seekUrlRunnable, delay);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public SeekTask() {
                    super(0);
                }
            }
            PlaybackManager.INSTANCE.scheduleCallback(10, new SeekTask());
        }
    }
}
