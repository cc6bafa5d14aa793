/*
 * Forwards the end of a VideoView stream to the player's activity as a normal finish, with no
 * reason and true.
 */
package app.mediasource;

import android.media.MediaPlayer;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
    public final VideoSurfacePlayer owner;

    public CompletionHandler(VideoSurfacePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.config.activity.onPlaybackEnded(null, true);
    }
}
