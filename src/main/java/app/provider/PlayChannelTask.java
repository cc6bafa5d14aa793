/*
 * Starts a live channel on a cast device. run checks the owning activity, logs a chromecast play
 * event, builds one MediaItem from the channel name and stream url, and replaces the CastPlayer
 * queue with it. Any exception goes to CrashReporter instead of escaping the runnable.
 */
package app.provider;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.config.CrashReporter;
import app.player.PlaybackController;

public final class PlayChannelTask implements Runnable {
    public final PlaybackController playerHolder;

    @Override
    public final void run() {
        try {
            WeakReference activityRef = this.activityRef;
            // A null activityRef means there is no activity to check, so playback goes ahead. A
            // collected or finishing activity stops the task before anything is sent.
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                if (!(activity != null && !activity.isFinishing())) {
                    return;
                }
            }
            AnalyticsLogger.trackEvent("chromecast", "play", "channel");
            CastPlayer castPlayer = this.castPlayer;
            com.google.android.exoplayer2.MediaItem.Builder mediaItemBuilder = new com.google.android.exoplayer2.MediaItem.Builder();
            com.google.android.exoplayer2.MediaMetadata.Builder metadataBuilder = new com.google.android.exoplayer2.MediaMetadata.Builder();
            metadataBuilder.setTitle(this.playerHolder.channel.getName());
            mediaItemBuilder.setMediaMetadata(metadataBuilder.build());
            // The MIME type is fixed and does not depend on the url.
            mediaItemBuilder.setMimeType("video/x-unknown");
            String str = this.url;
            // A null url gives a null URI rather than a parse error.
            mediaItemBuilder.setUri(str == null ? null : Uri.parse(str));
            com.google.android.exoplayer2.MediaItem mediaItem = mediaItemBuilder.build();
            // With resetPosition set to true, any queued items are replaced and this one starts
            // from its default position.
            castPlayer.setMediaItems(Collections.singletonList(mediaItem), true);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }

    public final WeakReference activityRef;
    public final CastPlayer castPlayer;

    public PlayChannelTask(WeakReference weakRef, WeakReference ref1, WeakReference activityRef, CastPlayer castPlayer, PlaybackController playerHolder, String url) {
        this.activityRef = activityRef;
        this.castPlayer = castPlayer;
        this.playerHolder = playerHolder;
        this.url = url;
    }

    public final String url;
}
