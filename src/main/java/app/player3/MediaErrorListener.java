package app.player3;

import android.media.MediaPlayer;

/**
 * Listener class that implements {@code MediaPlayer.OnErrorListener} interface and notifies
 * the {@link NativePlayer}
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final NativePlayer player;

    public MediaErrorListener(NativePlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Every native error is reported with the same flag as the other players, whatever what
        // and extra contain.
        player.notifyError(true);
        // Returning true stops the VideoView's own error handling and its completion callback.
        return true; // event handled
    }
}
