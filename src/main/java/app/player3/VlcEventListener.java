package app.player3;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

/**
 * Player event handler which listens to the play state changes of the {@link VlcPlayer}
 * instance that registered it.
 */
public final class VlcEventListener implements MediaPlayer.EventListener {

    public final VlcPlayer player;

    public VlcEventListener(VlcPlayer player) {
        this.player = player;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        // End of stream is treated the same as an error, so callers react to both in one place.
        switch (event.type) {
            case MediaPlayer.Event.EndReached:
            case MediaPlayer.Event.EncounteredError:
                player.notifyError(true);
                break;

            // A video output starting is what signals onFinished for this player.
            case MediaPlayer.Event.Vout:
                if (this.player.onFinished != null) {
                    this.player.onFinished.invoke();
                }
                break;
        }
    }
}
