package app.provider;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.config.CrashReporter;
import app.player.PlaybackController;

/**
 * Sends the current live channel to the cast player as a single media item.
 */
public final class PlayChannelTask implements Runnable {
    public final PlaybackController playerHolder;

    @Override
    public final void run() {
        try {
            WeakReference activityRef = this.activityRef;
            // With no activity reference the cast proceeds; with one, it only proceeds while the
            // activity is alive and not finishing.
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                if (!(activity != null && !activity.isFinishing())) {
                    return;
                }
            }
            AnalyticsLogger.trackEvent("chromecast", "play", "channel");
            CastPlayer castPlayer = this.castPlayer;
            u4.p0_2.c_2 mediaItemBuilder = new u4.p0_2.c_2();
            u4.s0_2.b_2 metadataBuilder = new u4.s0_2.b_2();
            // The channel name becomes the item title shown on the receiver.
            metadataBuilder.a = this.playerHolder.channel.getName();
            mediaItemBuilder.v = metadataBuilder.a();
            // The MIME type is left generic so the receiver detects the stream format itself.
            mediaItemBuilder.c = "video/x-unknown";
            String str = this.url;
            // A null URL yields a media item without a URI rather than an exception here.
            mediaItemBuilder.b = str == null ? null : Uri.parse(str);
            u4.p0_2 mediaItem = mediaItemBuilder.a();
            // The true flag asks the cast player to reset its position for the new item list.
            castPlayer.setMediaItems(Collections.singletonList(mediaItem), true);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }

    public final WeakReference activityRef;
    public final CastPlayer castPlayer;

    /**
     * The first two references are accepted and ignored.
     */
    public PlayChannelTask(WeakReference weakRef, WeakReference ref1, WeakReference activityRef, CastPlayer castPlayer, PlaybackController playerHolder, String url) {
        this.activityRef = activityRef;
        this.castPlayer = castPlayer;
        this.playerHolder = playerHolder;
        this.url = url;
    }

    public final String url;
}
