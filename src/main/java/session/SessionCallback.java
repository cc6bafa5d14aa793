/*
 * Builds new metadata each time the media session connector asks, reading the channel and the
 * current show from the engine's PlaybackController; a missing channel or show leaves the title or
 * subtitle null.
 */
package session;

import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import app.channel.Program;
import app.mediasource.ExoPlayerEngine;
import app.player.PlaybackController;

/**
 * Tells the media session what the live engine plays: the channel's name as the title and the
 * current show, when one is known, as the subtitle.
 */
public final class SessionCallback implements MediaSessionConnector.MediaMetadataProvider {
    public final ExoPlayerEngine engine;

    public SessionCallback(ExoPlayerEngine engine) {
        this.engine = engine;
    }

    @Override
    public MediaMetadataCompat getMetadata(Player player) {
        // Read at call time, so a channel switch appears in the next metadata request.
        PlaybackController controller = engine.config;
        String channelName = controller.channel == null ? null : controller.channel.getName();
        Program show = controller.currentShow;
        String showTitle = show == null ? null : show.getTitle();
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, channelName)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, channelName)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, showTitle);
        long duration = player.getDuration();
        // ExoPlayer reports an unknown length as a negative unset value, so only a positive
        // duration is published, and otherwise the key is left out.
        if (duration > 0) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
        }
        return builder.build();
    }
}
