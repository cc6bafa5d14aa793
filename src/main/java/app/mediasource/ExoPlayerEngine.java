package app.mediasource;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.VideoView;

import com.google.android.exoplayer2.ui.SubtitleView;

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

import u4.b1_2;
import u4.d1_2;
import u4.g1_2;
import u4.h1_2;
import u4.j0_2;
import u4.k1_2;
import u4.p0_2;
import u4.t1_2;
import u4.v1_2;

import v6.v_2;

import w6.e0_2;

import z5.h0_2;

/**
 * Playback engine over a u4 t1_2 player. It owns the player, the track selector, and the optional
 * media session and notification. All of them are created in open() and torn down in close().
 */
public final class ExoPlayerEngine extends PlaybackEngine {
    public t1_2 exoPlayer;
    public t6.e_2 trackSelector;
    public final SubtitleView subtitleView;
    public u6.d_2 notificationManager;
    public MediaSessionCompat mediaSession;
    public b5.a_2 mediaSessionConnector;
    public h0_2 currentFormat;
    public boolean prefersLive;
    public Boolean prefersValue;
    public Long timeshiftOffset;

    /**
     * Routes output to this engine's subtitle view. It hides the plain VideoView, the system
     * subtitle view and the overlay so that only the player surface and its cues show. Stale cues
     * are cleared first.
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
    }

    @Override
    public void close() {
        // Teardown runs in order: detach the notification, deactivate and disconnect the session,
        // release the session, then stop and release the player. Nulling exoPlayer last lets the
        // other methods treat null as "not open".
        if (this.exoPlayer != null) {
            u6.d_2 playerNotification = this.notificationManager;
            if (playerNotification != null) {
                playerNotification.d(null);
            }
            MediaSessionCompat mediaSessionCompat = this.mediaSession;
            if (mediaSessionCompat != null) {
                mediaSessionCompat.setActive(false);
            }
            b5.a_2 mediaSessionConnector = this.mediaSessionConnector;
            if (mediaSessionConnector != null) {
                mediaSessionConnector.d(null);
            }
            MediaSessionCompat mediaSessionCompat2 = this.mediaSession;
            if (mediaSessionCompat2 != null) {
                mediaSessionCompat2.a.release();
            }
            this.trackSelector = null;
            t1_2 player = this.exoPlayer;
            if (player != null) {
                player.p(false);
            }
            t1_2 player2 = this.exoPlayer;
            if (player2 != null) {
                player2.X();
            }
            this.exoPlayer = null;
        }
    }

    @Override
    public double getAspectRatio() {
        j0_2 videoFormat;
        t1_2 player = this.exoPlayer;
        if (player == null) {
            videoFormat = null;
        } else {
            videoFormat = player.s;
        }
        if (videoFormat != null) {
            float frameRate = videoFormat.v;
            if (frameRate > 1.0F) {
                return frameRate;
            }
        }
        return MediaSourceBuilder.defaultFrameRate;
    }

    @Override
    public int getPlaybackState() {
        int percent;
        t1_2 player = this.exoPlayer;
        if (player != null) {
            long bufferedPosition = player.l();
            long duration = player.getDuration();
            // This constant is the player's "time unset" marker; dividing by it would produce
            // garbage.
            if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                percent = 0;
            } else {
                percent = duration == 0 ? 100 : e0_2.i((int) ((100 * bufferedPosition) / duration), 0, 100);
            }
        } else {
            percent = 0;
        }
        return percent;
    }

    @Override
    public double getPlaybackRate() {
        g1_2 playbackParameters;
        t1_2 player = this.exoPlayer;
        if (player == null) {
            playbackParameters = null;
        } else {
            playbackParameters = player.getPlaybackParameters();
        }
        // With no player or parameters the rate reads as normal speed, 1.0.
        return (double) (playbackParameters == null ? 1.0f : playbackParameters.a);
    }

    @Override
    public long getPosition() {
        long position;
        t1_2 player = this.exoPlayer;
        long offset = 0;
        if (player == null) {
            position = 0;
        } else {
            position = player.getCurrentPosition();
        }
        if (this.timeshiftOffset == null && isExcluded()) {
            this.timeshiftOffset = Long.valueOf(position);
        }
        Long storedOffset = this.timeshiftOffset;
        if (storedOffset != null) {
            offset = storedOffset.longValue();
        }
        v1_2.b_2 period = new v1_2.b_2();
        t1_2 player2 = this.exoPlayer;
        v1_2 currentTimeline = player2 == null ? null : player2.A();
        t1_2 player3 = this.exoPlayer;
        Integer currentPeriodIndex = player3 == null ? null : player3.t();
        if (currentTimeline != null && !currentTimeline.q() && currentPeriodIndex != null) {
            // Subtracts the period's offset within its window. When that offset is zero the result
            // is unchanged and the plain position path below handles it.
            long windowPosition = position - currentTimeline.f(currentPeriodIndex.intValue(), period).e();
            if (windowPosition != position) {
                return windowPosition - offset;
            }
        }
        return position - offset;
    }

    @Override
    public int getStatus() {
        t1_2 player = this.exoPlayer;
        Integer state = null;
        if (player != null) {
            state = Integer.valueOf(player.g());
        }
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
        t1_2 player = this.exoPlayer;
        j0_2 videoFormat;
        if (player == null) {
            videoFormat = null;
        } else {
            videoFormat = player.s;
        }
        // Resolution stays null when no video format is known; width and height come from the
        // format's t and u fields.
        oa.d_2<Integer, Integer> resolution;
        if (videoFormat == null) {
            resolution = null;
        } else {
            Integer width = videoFormat.t;
            Integer height = videoFormat.u;
            resolution = new oa.d_2<>(width, height);
        }
        t1_2 player2 = this.exoPlayer;
        j0_2 audioFormat;
        Integer audioValue;
        if (player2 != null && (audioFormat = player2.t) != null) {
            audioValue = audioFormat.B;
        } else {
            audioValue = null;
        }
        Integer bitrate = videoFormat == null ? null : Integer.valueOf(videoFormat.k);
        Double frameRate = videoFormat != null ? Double.valueOf(videoFormat.v) : null;
        PlaybackController controller = this.config;
        int bufferingCount = controller.bufferingCount;
        int droppedFrames = controller.droppedFrames;
        int restartCount = controller.restartCount;
        return new PlayerStatus(resolution, bitrate, frameRate, audioValue, Integer.valueOf(droppedFrames),
                Integer.valueOf(bufferingCount), Integer.valueOf(restartCount));
    }

    @Override
    public List<ProviderTag> getTracks(int rendererType) {
        return PlayerFactory.INSTANCE.buildTrackList(this.exoPlayer, this.trackSelector, rendererType);
    }

    @Override
    public boolean initialize(PlaybackController playbackController) {
        ChannelMeta state = PlaybackManager.channels.getState(playbackController.channel);
        if (a4.d_2.b(state.soundSoft, Boolean.TRUE) != this.prefersLive) {
            return false;
        }
        Number tun = state.getTun();
        // A tun of 0 means "no preference", so it becomes null. Then 1 maps to true and any other
        // value to false, matching the conversion in open().
        if (tun.intValue() == 0) {
            tun = null;
        }
        if (!a4.d_2.b(tun == null ? null : Boolean.valueOf(tun.intValue() == 1), this.prefersValue)) {
            return false;
        }
        if ((String) playbackController.channel.extras.get("at") != null) {
            return false;
        }
        this.timeshiftOffset = null;
        return true;
    }

    @Override
    public boolean isPlaying() {
        t1_2 player = this.exoPlayer;
        return (player == null || player.m()) ? false : true;
    }

    @Override
    public boolean isPrepared() {
        return this.exoPlayer != null;
    }

    @Override
    public void markActivity(boolean inactive) {
        super.markActivity(inactive);
        t1_2 player = this.exoPlayer;
        if (player != null) {
            // Passes the negated flag, so marking the engine inactive pauses playback and marking
            // it active resumes.
            player.b(true ^ inactive);
        }
    }

    @Override
    public void onInit() {
        t6.e_2.d_2 parameters;
        t6.e_2 trackSelector = this.trackSelector;
        if (trackSelector != null && (parameters = trackSelector.d()) != null) {
            t6.e_2.e_3 builder = parameters.a();
            // Sets the C flag on a copy of the current parameters and applies it. Parameters are
            // rebuilt rather than mutated in place.
            builder.C = true;
            t6.e_2.d_2 build = builder.e();
            t6.e_2 trackSelector2 = this.trackSelector;
            if (trackSelector2 != null) {
                trackSelector2.i(build);
            }
        }
    }

    @Override
    public void onSpeedChanged(double speed) {
        t1_2 player = this.exoPlayer;
        if (player != null) {
            g1_2 playbackParameters = new g1_2((float) speed, 1.0F);
            // h0() runs before touching the inner player d; the same pairing is used in
            // onTrackSelected.
            player.h0();
            player.d.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void onStopped() {
        t1_2 player = this.exoPlayer;
        if (player == null) {
            return;
        }
        if (player.F <= 0.0f) {
            player.f0(1.0f);
        } else {
            player.f0(0.0f);
        }
    }

    @Override
    public void onTrackSelected(int rendererType, int trackId) {
        t1_2 player = this.exoPlayer;
        t6.i_2 trackSelector = this.trackSelector;
        PlayerFactory.SelectedTrack selectedTrack = null;
        t6.i_2.a_2 mappedTrackInfo;
        if (trackSelector == null) {
            mappedTrackInfo = null;
        } else {
            mappedTrackInfo = trackSelector.c;
        }
        if (mappedTrackInfo != null) {
            int rendererCount = mappedTrackInfo.a;
            if (rendererCount > 0) {
                int rendererIndex = 0;
                while (true) {
                    int nextRenderer = rendererIndex + 1;
                    h0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
                    if (trackGroups.d != 0) {
                        boolean matches;
                        if (player != null) {
                            player.h0();
                            matches = player.d.d[rendererIndex].getTrackType() == rendererType;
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
        int groupCount = selectedTrack.trackGroups.d;
        if (groupCount > 0) {
            int groupIndex = 0;
            while (true) {
                int nextGroup = groupIndex + 1;
                int trackCount = selectedTrack.trackGroups.e[groupIndex].d;
                if (trackCount != 0 && trackCount > 0) {
                    int trackIndex = 0;
                    while (true) {
                        int nextTrack = trackIndex + 1;
                        // For example, group 2, track 3 is id 203. Ids only stay unique while a
                        // group holds fewer than 100 tracks.
                        if (groupIndex * 100 + trackIndex == trackId) {
                            t6.e_2 trackSelector2 = this.trackSelector;
                            if (trackSelector2 != null) {
                                // Overrides are cleared for the renderer before the single
                                // selected track is set.
                                t6.e_2.e_3 builder = trackSelector2.d().a();
                                builder.f(rendererType);
                                builder.j(rendererType, selectedTrack.trackGroups, new t6.e_2.f_2(groupIndex, trackIndex));
                                trackSelector2.i(builder.e());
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
        if (this.exoPlayer != null) {
            return;
        }
        ChannelCache channelCache = PlaybackManager.channels;
        this.prefersLive = a4.d_2.b(channelCache.getState(this.config.channel).soundSoft, Boolean.TRUE);
        Number tun = channelCache.getState(this.config.channel).getTun();
        if (tun.intValue() == 0) {
            tun = null;
        }
        this.prefersValue = tun == null ? null : Boolean.valueOf(tun.intValue() == 1);
        PlaybackController controller = this.config;
        PlayerFactory.PlayerBundle createPlayer = PlayerFactory.INSTANCE.createPlayer(controller.activity, controller.channel, false);
        t1_2 player = createPlayer.player;
        this.exoPlayer = player;
        this.trackSelector = createPlayer.trackSelector;
        PlayerFactory.PlayerEventAdapter playerEventAdapter = new PlayerFactory.PlayerEventAdapter() {
            @Override
            public void handlePlaybackError(Exception exc, Throwable th) {
                // Walks the cause chain looking for z5.b_2. Finding it sends playback down the
                // behind-live-window path rather than the error dialogs.
                Throwable throwable = exc;
                boolean behindLiveWindow;
                while (true) {
                    if (throwable == null) {
                        behindLiveWindow = false;
                        break;
                    }
                    if (throwable instanceof z5.b_2) {
                        behindLiveWindow = true;
                        break;
                    }
                    throwable = throwable.getCause();
                }
                v_2.e_2 httpDataSourceException = null;
                if (behindLiveWindow) {
                    PlaybackController playbackController = ExoPlayerEngine.this.config;
                    // With playbackState 0 the player is re-seeked to its default position on the
                    // main thread. Otherwise playback is stopped with a reason.
                    if (playbackController.playbackState == 0) {
                        // The -1 delay is never positive, so the runnable is always posted without
                        // delay.
                        long delay = Integer.valueOf(-1).longValue();
                        ReseekRunnable reseekRunnable = new ReseekRunnable(null, null, null, player);
                        if (delay <= 0L) {
                            ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).post(reseekRunnable);
                        } else {
                            ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).postDelayed(reseekRunnable, delay);
                        }
                    } else {
                        playbackController.activity.onPlaybackStopped("behind live window", true);
                    }
                    return;
                }
                boolean isHttpError = exc instanceof v_2.e_2;
                if (isHttpError) {
                    httpDataSourceException = (v_2.e_2) exc;
                }
                int responseCode;
                if (httpDataSourceException == null) {
                    responseCode = 0;
                } else {
                    responseCode = httpDataSourceException.e_4;
                }
                if (th instanceof ConnectException) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    PlayerActivity.showError$default(activity,
                            AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_no_connect),
                            false, 2);
                    return;
                }
                // These specific HTTP codes get the "no resource" message. Every other code of 400
                // or above gets "forbidden". Both messages are prefixed with the code, for example
                // "404 ".
                if (isHttpError && (responseCode == 404 || responseCode == 405 || responseCode == 410 || responseCode == 500 || responseCode == 502 || responseCode == 503)) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    StringBuilder builder = StringBuilderFactory.startWith(responseCode, ' ');
                    PlayerActivity.showError$default(activity,
                            builder.append(AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_no_resource))
                            .toString(), false, 2);
                    return;
                }
                if (isHttpError && responseCode >= 400) {
                    PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                    StringBuilder builder = StringBuilderFactory.startWith(responseCode, ' ');
                    PlayerActivity.showError$default(activity,
                            builder.append(AppContext.getAppContext().getString(wl.ztv.R.string.error_stream_not_reachable_forbidden))
                            .toString(), false, 2);
                    return;
                }
                // A b1_2 error whose message contains an M3U header or an HLS mime type is retried
                // with that stream type. If neither matches, it falls through to the generic
                // report.
                if ((exc instanceof b1_2) && exc.getMessage() != null) {
                    TypeResolvedHandler typeResolvedHandler = new TypeResolvedHandler(player, ExoPlayerEngine.this);
                    String message = exc.getMessage();
                    if (message != null && hb.m_2.e0(message, "#EXTM3U", false, 2)) {
                        typeResolvedHandler.invoke(PlayerFactory.StreamType.FILE);
                        return;
                    }
                    String message2 = exc.getMessage();
                    if (message2 != null && hb.m_2.e0(message2, "application/x-mpegURL", false, 2)) {
                        typeResolvedHandler.invoke(PlayerFactory.StreamType.HLS);
                        return;
                    }
                } else if (th instanceof p5.j_2.a_2) {
                    p5.j_2.a_2 decoderInitializationException = (p5.j_2.a_2) th;
                    String str;
                    // Builds a short decoder failure reason. "No device decoders" is used when the
                    // cause is p5.n_2.c_2 and no decoder info exists. Otherwise the reason depends
                    // on whether a secure decoder was required or which decoder failed to
                    // initialise.
                    if (decoderInitializationException.f == null && decoderInitializationException.getCause() instanceof p5.n_2.c_2) {
                        str = "no device decoders";
                    } else {
                        p5.i_2 decoderInfo = decoderInitializationException.f;
                        if (decoderInfo == null && decoderInitializationException.e) {
                            str = a4.d_2.n("no secure decoder for ", decoderInitializationException.d);
                        } else if (decoderInfo == null) {
                            str = a4.d_2.n("no decoder for ", decoderInitializationException.d);
                        } else {
                            str = a4.d_2.n("decoder failed init ", decoderInfo.a);
                        }
                    }
                    PlayerActivity.showError$default(ExoPlayerEngine.this.config.activity, str, false, 2);
                    return;
                }
                // Only errors not handled above are logged to analytics; the cause's message is
                // preferred when a cause exists.
                AnalyticsLogger.trackError(exc);
                PlayerActivity.showError$default(ExoPlayerEngine.this.config.activity, th == null ? exc.getMessage() : th.getMessage(), false, 2);
            }

            @Override
            public void e(boolean playWhenReady, int state) {
                // State 3 opens full screen, and state 4 stops playback with reason "ended".
                if (state != 3) {
                    if (state == 4) {
                        ExoPlayerEngine.this.config.activity.onPlaybackStopped("ended", true);
                    }
                } else {
                    PlaybackEngine.openFullScreenDefault$default(ExoPlayerEngine.this, false, 1, null);
                }
            }

            @Override
            public void q(h0_2 trackGroup, t6.k_2 trackSelections) {
                ExoPlayerEngine exoPlayerEngine = ExoPlayerEngine.this;
                t6.i_2 trackSelector = exoPlayerEngine.trackSelector;
                if (trackSelector == null) {
                    return;
                }
                // Warnings are shown once per new track group, tracked through currentFormat. A
                // mapping result of 1 for renderer type 2 or 1 triggers the unsupported video or
                // audio message.
                if (trackGroup != exoPlayerEngine.currentFormat) {
                    t6.i_2.a_2 mappedTrackInfo = trackSelector.c;
                    if (mappedTrackInfo != null) {
                        if (mappedTrackInfo.a(2) == 1) {
                            PlayerActivity activity = ExoPlayerEngine.this.config.activity;
                            AppUi.INSTANCE.showMessage(activity, AppContext.getAppContext().getString(wl.ztv.R.string.video_unsupported) + ". "
                                    + AppContext.getAppContext().getString(wl.ztv.R.string.try_other_codecs), null);
                        }
                        if (mappedTrackInfo.a(1) == 1) {
                            PlayerActivity activity2 = ExoPlayerEngine.this.config.activity;
                            AppUi.INSTANCE.showMessage(activity2, AppContext.getAppContext().getString(wl.ztv.R.string.audio_unsupported) + ". "
                                    + AppContext.getAppContext().getString(wl.ztv.R.string.try_other_codecs), null);
                        }
                    }
                    ExoPlayerEngine.this.currentFormat = trackGroup;
                }
            }
        };
        player.d.R(playerEventAdapter);
        player.T(new h1_2.e_2() {
            @Override
            public void c(List<j6.a_2> list) {
                // Cues are shown unless the CUES_ENABLED setting is negative.
                if (Settings.getInt$default(Settings.CUES_ENABLED, false, 1, null) >= 0) {
                    ExoPlayerEngine.this.subtitleView.setCues(list);
                }
            }

            @Override
            public void f() {
                long delay = Integer.valueOf(-1).longValue();
                MuteToggleRunnable runnable = new MuteToggleRunnable(null, null, null, ExoPlayerEngine.this);
                if (delay <= 0L) {
                    ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }

            @Override
            public void i(x6.p_2 videoSize) {
                Bundle bundle = new Bundle();
                bundle.putInt(x6.p_2.a(0), videoSize.a);
                int denominator = 1;
                bundle.putInt(x6.p_2.a(1), videoSize.b);
                bundle.putInt(x6.p_2.a(2), videoSize.c);
                bundle.putFloat(x6.p_2.a(3), videoSize.d);
                a4.d_2.n("onVideoSizeChanged ", bundle);
                int width = videoSize.a;
                // Events with a zero width or height are ignored, leaving the previous layout as
                // it was.
                if (width > 0) {
                    int height = videoSize.b;
                    if (height > 0) {
                        PlaybackEngine engine = ExoPlayerEngine.this;
                        engine.viewLeft = width;
                        engine.viewTop = height;
                        // Find a small fraction that matches the pixel aspect ratio.
                        while (true) {
                            int nextDenominator = denominator + 1;
                            float ratio = videoSize.d;
                            // For example, ratio 1.333 tries denominator 1 (numerator 1), 2 (3),
                            // then 3 (4). At 3 the error 0.0003 is under 0.01, giving 4:3. If no
                            // denominator up to 49 fits, sourceWidth and sourceHeight keep their
                            // old values.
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
                        engine3.viewWidth = videoSize.a;
                        engine3.viewHeight = videoSize.b;
                        engine3.updateVideoLayout();
                        return;
                    }
                }
            }

            // The remaining callbacks only forward to the listener's default implementations.
            @Override
            public void C(boolean value) {
                k1_2.f(this, value);
            }

            @Override
            public void D(g1_2 playbackParameters) {
                k1_2.l(this, playbackParameters);
            }

            @Override
            public void I(float volume) {
                k1_2.z(this, volume);
            }

            @Override
            public void M(int value) {
                k1_2.m(this, value);
            }

            @Override
            public void N(boolean value, int reason) {
                k1_2.k(this, value, reason);
            }

            @Override
            public void T(u4.s0_2 metadata) {
                k1_2.i(this, metadata);
            }

            @Override
            public void W(boolean value) {
                k1_2.t(this, value);
            }

            @Override
            public void X(d1_2 error) {
                k1_2.p(this, error);
            }

            @Override
            public void Z(int width, int height) {
                k1_2.v(this, width, height);
            }

            @Override
            public void a(int width, int height, int rotation, float ratio) {
                x6.i_2.b(this, width, height, rotation, ratio);
            }

            @Override
            public void b(boolean value) {
                k1_2.u(this, value);
            }

            @Override
            public void e(boolean playWhenReady, int state) {
                u4.j1_2.n(this, playWhenReady, state);
            }

            @Override
            public void e0(d1_2 error) {
                k1_2.o(this, error);
            }

            @Override
            public void g() {
                u4.j1_2.r(this);
            }

            @Override
            public void h0(h1_2.b_2 commands) {
                k1_2.a(this, commands);
            }

            @Override
            public void j(int value) {
                k1_2.n(this, value);
            }

            @Override
            public void k(v1_2 timeline, int reason) {
                k1_2.w(this, timeline, reason);
            }

            @Override
            public void k0(int value, boolean flag) {
                k1_2.d(this, value, flag);
            }

            @Override
            public void l0(boolean value) {
                k1_2.g(this, value);
            }

            @Override
            public void m(y4.a_2 deviceInfo) {
                k1_2.c(this, deviceInfo);
            }

            @Override
            public void n(boolean value) {
                u4.j1_2.e(this, value);
            }

            @Override
            public void o(int value) {
                k1_2.s(this, value);
            }

            @Override
            public void p(int value) {
                u4.j1_2.o(this, value);
            }

            @Override
            public void q(h0_2 trackGroup, t6.k_2 trackSelections) {
                k1_2.x(this, trackGroup, trackSelections);
            }

            @Override
            public void t(h1_2.f_2 oldPosition, h1_2.f_2 newPosition, int reason) {
                k1_2.q(this, oldPosition, newPosition, reason);
            }

            @Override
            public void u(p0_2 mediaItem, int reason) {
                k1_2.h(this, mediaItem, reason);
            }

            @Override
            public void v(List list) {
                u4.j1_2.t(this, list);
            }

            @Override
            public void w(h1_2 source, h1_2.d_2 events) {
                k1_2.e(this, source, events);
            }

            @Override
            public void x(q5.a_2 metadata) {
                k1_2.j(this, metadata);
            }
        });
        // The surface must be attached before the session and notification are created so playback
        // has a target.
        player.d0(surfaceHolder);
        if (Settings.getBoolean$default(Settings.MEDIA_SESSION_ENABLED, false, 1, null)) {
            int sessionInit = MediaSessionCompat.e;
            PlayerActivity sessionActivity = this.config.activity;
            String sessionTag = AppContext.getAppContext().getChannelId();
            MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(sessionActivity, sessionTag, null, null);
            b5.a_2 mediaSessionConnector = new b5.a_2(mediaSessionCompat);
            // The value 5 is written only when it differs, because each write triggers a c()
            // refresh.
            if (mediaSessionConnector.k != 5L) {
                mediaSessionConnector.k = 5L;
                mediaSessionConnector.c();
            }
            SessionCallback sessionCallback = new SessionCallback(this);
            if (mediaSessionConnector.i != sessionCallback) {
                mediaSessionConnector.i = sessionCallback;
                mediaSessionConnector.b();
            }
            this.mediaSession = mediaSessionCompat;
            this.mediaSessionConnector = mediaSessionConnector;
            if (Settings.getBoolean$default(Settings.NOTIFICATION_ENABLED, false, 1, null)) {
                Context activity = this.config.activity;
                String channelId = AppContext.getAppContext().getChannelId();
                NotificationTextProvider notificationTextProvider = new NotificationTextProvider(this);
                // Notification channels exist from API 26 onward; below that the channel id is
                // passed without creating one.
                if (e0_2.a >= 26) {
                    NotificationManager notificationManager2 = (NotificationManager) activity.getSystemService("notification");
                    String channelName = activity.getString(wl.ztv.R.string.menu_live);
                    notificationManager2.createNotificationChannel(new NotificationChannel(channelId, channelName, 2));
                }
                u6.d_2 playerNotification = new u6.d_2(activity, channelId, 1337, notificationTextProvider, null, null,
                        wl.ztv.R.drawable.exo_notification_small_icon, wl.ztv.R.drawable.exo_notification_play,
                        wl.ztv.R.drawable.exo_notification_pause, wl.ztv.R.drawable.exo_notification_stop,
                        wl.ztv.R.drawable.exo_notification_rewind, wl.ztv.R.drawable.exo_notification_fastforward,
                        wl.ztv.R.drawable.exo_notification_previous, wl.ztv.R.drawable.exo_notification_next, null, null);
                u4.j_2 controlDispatcher = new u4.j_2(0L, 0L);
                // Each setter is compared first so b() rebuilds the notification only when a value
                // actually changes.
                if (playerNotification.s != controlDispatcher) {
                    playerNotification.s = controlDispatcher;
                    playerNotification.b();
                }
                if (playerNotification.G != wl.ztv.R.drawable.tv_logo) {
                    playerNotification.G = wl.ztv.R.drawable.tv_logo;
                    playerNotification.b();
                }
                if (playerNotification.w) {
                    playerNotification.w = false;
                    playerNotification.b();
                }
                if (playerNotification.x) {
                    playerNotification.x = false;
                    playerNotification.b();
                }
                if (playerNotification.y) {
                    playerNotification.y = false;
                    playerNotification.b();
                }
                if (playerNotification.z_3) {
                    playerNotification.z_3 = false;
                    playerNotification.b();
                }
                if (playerNotification.D) {
                    playerNotification.D = false;
                    playerNotification.b();
                }
                MediaSessionCompat.Token token = mediaSessionCompat.getSessionToken();
                if (!e0_2.a(playerNotification.v, token)) {
                    playerNotification.v = token;
                    playerNotification.b();
                }
                playerNotification.d(player);
                this.notificationManager = playerNotification;
            }
        }
    }

    @Override
    public void openFullScreen(boolean force) {
        if (!force) {
            u4.f_2 basePlayer = this.exoPlayer;
            if (basePlayer != null && basePlayer.isPlaying()) {
                return;
            }
        }
        super.openFullScreen(force);
        t1_2 player = this.exoPlayer;
        if (player != null) {
            player.b(true);
        }
        b5.a_2 mediaSessionConnector = this.mediaSessionConnector;
        if (mediaSessionConnector != null) {
            mediaSessionConnector.d(this.exoPlayer);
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
        t1_2 player = this.exoPlayer;
        if (player != null) {
            player.f0(PlaybackManager.liveService.getIntOrDefault("121", 100) / 100.0F);
        }
    }

    @Override
    public boolean openUrl(String url) {
        PlaybackController controller = this.config;
        z5.q_2 mediaSource = MediaSourceBuilder.createMediaSource$default(MediaSourceBuilder.INSTANCE, controller.activity, url,
                PlayerFactory.StreamType.AUTO, controller.channel, null, null, null, 112);
        t1_2 player = this.exoPlayer;
        if (player != null) {
            player.p(false);
        }
        t1_2 player2 = this.exoPlayer;
        if (player2 != null) {
            player2.b(false);
        }
        t1_2 player3 = this.exoPlayer;
        if (player3 != null) {
            player3.a0(mediaSource);
        }
        t1_2 player4 = this.exoPlayer;
        if (player4 != null) {
            player4.c();
        }
        if (Settings.getBoolean$default(Settings.VOLUME_FROM_SETTING, false, 1, null)) {
            t1_2 player5 = this.exoPlayer;
            if (player5 != null) {
                player5.f0(PlaybackManager.liveService.getIntOrDefault("121", 100) / 100.0F);
            }
        }
        t1_2 player6 = this.exoPlayer;
        if (player6 != null) {
            player6.b(true);
        }
        return true;
    }

    @Override
    public void release() {
        t1_2 player = this.exoPlayer;
        if (player != null) {
            player.p(false);
        }
    }

    @Override
    public void seekTo(long position) {
        if (!isExcluded()) {
            t1_2 player = this.exoPlayer;
            if (player != null) {
                player.j(player.D(), position);
            }
        } else {
            this.config.prepared = true;
            // Resolves the seek url in the background, then switches to it on the main thread.
            final class SeekTask extends ab.i_2 implements za.a_2 {
                @Override
                public Object invoke() {
                    String seekUrl = ExoPlayerEngine.this.config.buildSeekUrl(position);
                    if (seekUrl == null) {
                        ExoPlayerEngine.this.config.prepared = false;
                    } else {
                        // The -1 delay is never positive, so the runnable is always posted
                        // immediately.
                        long delay = Integer.valueOf(-1).longValue();
                        SeekUrlRunnable seekUrlRunnable = new SeekUrlRunnable(null, null, null, ExoPlayerEngine.this, position, seekUrl);
                        if (delay <= 0L) {
                            ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).post(seekUrlRunnable);
                        } else {
                            ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).postDelayed(seekUrlRunnable, delay);
                        }
                    }
                    return oa.j_2.a;
                }

                public SeekTask() {
                    super(0);
                }
            }
            PlaybackManager.INSTANCE.scheduleCallback(10, new SeekTask());
        }
    }
}
