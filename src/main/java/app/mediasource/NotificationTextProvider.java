/*
 * Supplies ExoPlayer's notification manager with the text of the live engine's playback
 * notification. All values are read from the engine's PlaybackController each time the manager
 * asks, so they follow channel and show changes without extra calls.
 */
package app.mediasource;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import app.channel.Program;
import app.player.PlaybackController;

/**
 * Text of the live engine's playback notification: the channel's name, and the current show when
 * one is known. Tapping the notification opens nothing of its own, and it has no large icon.
 */
public final class NotificationTextProvider implements PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * The engine whose config holds the current channel and show.
     */
    public final ExoPlayerEngine engine;

    public NotificationTextProvider(ExoPlayerEngine engine) {
        this.engine = engine;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        PlaybackController controller = engine.config;
        String name = controller.channel == null ? null : controller.channel.getName();
        // Never null: an empty title is given when there is no channel or the channel has no name.
        return name == null ? "" : name;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        Program show = engine.config.currentShow;
        // Null when no show is known, so the notification then shows the title alone.
        return show == null ? null : show.getTitle();
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return null;
    }
}
