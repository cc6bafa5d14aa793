/*
 * Reacts to MediaPlayer info events for the owner player. Code 3 updates the state through
 * PlaybackEngine.updateState and posts a MuteToggleTask that reports playback start. Buffering
 * start and end set the owner's buffering flag, which getStatus reads. Audio or video no longer
 * playing ends playback with a reason. Other codes are ignored, and every event returns true.
 */
package app.mediasource;

import android.media.MediaPlayer;
import android.os.Handler;

import app.config.CrashReporter;
import app.provider.PlaybackEngine;

import kotlin.Lazy;

public final class InfoHandler implements MediaPlayer.OnInfoListener {
    public final VideoSurfacePlayer owner;

    public InfoHandler(VideoSurfacePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        String reason;
        VideoSurfacePlayer owner = this.owner;
        switch (what) {
            case 3:
                PlaybackEngine.updateState(owner, false, 1, null);
                CrashReporter reporter = CrashReporter.INSTANCE;
                // The delay is -1, so the task is posted without delay to the main handler.
                long delay = Integer.valueOf(-1).longValue();
                MuteToggleTask task = new MuteToggleTask(null, null, null, owner);
                // Runs the task on the main thread handler
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START :
                // Set here and cleared at buffering end; getStatus reports 2 while it is set and
                // the view is not playing.
                owner.buffering = true;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                owner.buffering = false;
                break;
            case MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING  :
                reason = "audio stop";
                owner.config.activity.onPlaybackEnded(reason, false);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING:
                reason = "video stop";
                owner.config.activity.onPlaybackEnded(reason, false);
                break;
        }
        return true;
    }
}
