/*
 * Listens to ExoPlayer events for one VodPlayerController. Nearly every callback only forwards to
 * the Player.Listener default implementation. Two callbacks act: onCues passes subtitle cues to
 * the controller's subtitle view. onVideoSizeChanged records the video dimensions, works out an
 * integer pixel aspect ratio and asks the controller to lay out the video again.
 */
package app.playback;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import java.util.Objects;

public final class PlayerEventListener implements Player.Listener {
    public final VodPlayerController player;

    public PlayerEventListener(VodPlayerController player) {
        this.player = player;
    }

    /**
     * Each override from here through onDeviceInfoChanged only calls the interface default, so the
     * behavior matches not overriding it. New handling for any of these events belongs in the
     * matching method.
     */
    @Override
    public void onIsLoadingChanged(boolean loading) {
        Player.Listener.super.onIsLoadingChanged(loading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
        Player.Listener.super.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
        Player.Listener.super.onSkipSilenceEnabledChanged(z);
    }

    /**
     * The player can report the same state change through this older callback and through
     * onPlaybackStateChanged or onPlayWhenReadyChanged, so any logic added should live in only one
     * of them.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        Player.Listener.super.onPlayerStateChanged(z, i);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        Player.Listener.super.onPlayerError(playbackException);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        Player.Listener.super.onTimelineChanged(timeline, i);
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
        Player.Listener.super.onDeviceVolumeChanged(i, z);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    /**
     * Shares its events with onIsLoadingChanged; handling the same change in both would run it
     * twice.
     */
    @Override
    public void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    /**
     * The older single-argument form; the three-argument overload below receives the old and new
     * positions for the same discontinuity.
     */
    @Override
    public void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    /**
     * Called after the individual callbacks with the batch of events that occurred together.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    /**
     * Cues go straight to the subtitle view, so an empty list clears the shown subtitles.
     */
    @Override
    public void onCues(List<Cue> cues) {
        VodPlayerController.PlayerViews views = player.views;
        // views must already be set on the controller; requireNonNull throws NullPointerException
        // here instead of failing later at subtitleView.
        Objects.requireNonNull(views);
        views.subtitleView.setCues(cues);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // An unknown or empty size, with width or height of 0 or less, is ignored, so the previous
        // dimensions and ratio stay in place.
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        player.videoWidth = videoSize.width;
        player.videoHeight = videoSize.height;
        // Approximate the pixel ratio as a fraction with a denominator up to 49
        for (int i = 1; i <= 49; i++) {
            // For denominator i, the numerator is i times the ratio, rounded half up. With a ratio
            // of 1.3333, i = 1 gives 1 (off by 0.333) and i = 2 gives 3, since 3/2 is off by
            // 0.167. i = 3 gives 4, and 4/3 is within 0.01, so the result is 4:3.
            int videoRatio = (int) (i * videoSize.pixelWidthHeightRatio + 0.5d);
            // The first denominator that comes within 0.01 wins. If none up to 49 does,
            // videoPixelWidth and videoPixelHeight keep their previous values.
            if (Math.abs(videoSize.pixelWidthHeightRatio - ((double) videoRatio) / i) < 0.01d) {
                player.videoPixelWidth = videoRatio;
                player.videoPixelHeight = i;
                break;
            }
        }
        // The surface size is set to the video size and the layout is reapplied even when no pixel
        // ratio was found.
        VodPlayerController controller = player;
        controller.surfaceWidth = videoSize.width;
        controller.surfaceHeight = videoSize.height;
        controller.applyVideoLayout();
    }
}
