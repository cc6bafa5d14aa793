package app.player3;

import android.media.MediaPlayer;

/**
 * Listener class that implements {@code MediaPlayer.OnPreparedListener} interface and notifies
 * the invoker through {@code onFinished}
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final NativePlayer player;

    public MediaPreparedListener(NativePlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The MediaPlayer is only reachable through this callback, so volume, tracks and size stay
        // unavailable until the stream is prepared.
        player.mediaPlayer = mediaPlayer;
        if (player.startMuted) {
            mediaPlayer.setVolume(0f, 0f);
            // Keeps the muted flag consistent so the first toggleMute unmutes.
            player.muted = true;
        }

        if (player.onFinished != null) {
            player.onFinished.invoke();
        }
    }

}
