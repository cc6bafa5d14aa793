/*
 * Listens to player events for a VodPlayerController. On an error it stops the player and posts a
 * PlaybackErrorTask 500 ms later, guarded by the player's frame. On ready it records the duration,
 * shows it as the seek bar's end text and posts a ReloadTask. On ended it either replays the item
 * or looks up same-season items off the main thread.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.FrameLayout;

import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import app.mediasource.PlayerFactory;
import app.player2.DelayedProgressDialog;
import app.settings2.TimeFormatter;

import com.ramotion.fluidslider.FluidSlider;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

public final class PlaybackListener extends PlayerFactory.PlayerEventAdapter {
    public final VodPlayerController player;

    public PlaybackListener(VodPlayerController vodPlayerController) {
        super();
        this.player = vodPlayerController;
    }

    @Override
    public void handlePlaybackError(Exception exc, Throwable th) {
        com.google.android.exoplayer2.ExoPlayer exoPlayer = player.player;
        if (exoPlayer != null) {
            // Stopping first halts the failed stream before the recovery task rebuilds and
            // restarts it.
            exoPlayer.stop();
        }
        CrashReporter crashReporter = CrashReporter.instance;
        long delay = Integer.valueOf(500).longValue();
        FrameLayout frame = player.views.frame;
        VodPlayerController controller = player;
        // With no frame the task gets a null guard and always runs. With a frame it is skipped if
        // the frame is gone or detached by then.
        WeakReference reference = frame != null ? new WeakReference<>(frame) : null;
        PlaybackErrorTask errorTask = new PlaybackErrorTask(null, reference, null, exc, controller);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(errorTask);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(errorTask, delay);
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onPlaybackStateChanged(boolean playWhenReady, int state) {
        // States 3 and 4 are ExoPlayer's STATE_READY and STATE_ENDED.
        if (state == 3) {
            VodPlayerController.State playbackState = player.state;
            com.google.android.exoplayer2.ExoPlayer exoPlayer = player.player;
            // The duration is 0 when no player is attached.
            playbackState.durationMs = exoPlayer == null ? 0L : exoPlayer.getDuration();
            FluidSlider seekBar = player.views.seekBar;
            seekBar.setEndText(TimeFormatter.formatTimeHms(player.state.durationMs));
            CrashReporter crashReporter = CrashReporter.instance;
            VodPlayerController controller = player;
            long delay = Integer.valueOf(-1).longValue();
            ReloadTask reloadTask = new ReloadTask(null, null, null, controller);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(reloadTask);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(reloadTask, delay);
            }
        } else if (state == 4) {
            VodItem vodItem = player.state.vodItem;
            if (vodItem != null) {
                CrashReporter crashReporter = CrashReporter.instance;
                // Within 10 s of the last resume seek the same item is played again
                if (!(player.delayedCastUntil + 10000L < System.currentTimeMillis() + CrashReporter.clockOffset)) {
                    player.playItem(vodItem, true, false);
                    return;
                }
            }
            // ChannelPlayTask cancels this dialog once the lookup has finished.
            DelayedProgressDialog dialog_delayed = new DelayedProgressDialog(player.activity, 0L, 2);
            PlaybackManager manager = PlaybackManager.instance;
            SortStreamsLambda sortTask = new SortStreamsLambda(player, vodItem, dialog_delayed);
            // If vodItem is null, or the state is not premium, the lookup yields an empty list and
            // the activity is finished.
            manager.runAsync(10, sortTask);
        }
    }
}
