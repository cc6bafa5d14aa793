/*
 * Runnable that hands one VOD item to a CastPlayer: it logs a play event, builds a MediaItem
 * titled from the item's metadata with a generic video MIME type and the stored URL, and makes it
 * the player's whole queue.
 */
package app.provider;

import android.net.Uri;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.config.CrashReporter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import app.media.parse.VodItem;

public final class CastVodLoader implements Runnable {
	public final CastPlayer castPlayer;
	public final VodItem item;
	public final String url;

	public CastVodLoader(
			WeakReference reference,
			WeakReference reference1,
			WeakReference reference2,
			CastPlayer castPlayer,
			VodItem item,
			String url
	) {
		this.castPlayer = castPlayer;
		this.item = item;
		this.url = url;
	}

	@Override
	public final void run() {
		try {
			AnalyticsLogger.logEvent("chromecast", "play", "vod");
			CastPlayer player = this.castPlayer;
			MediaItem.Builder itemBuilder = new MediaItem.Builder();
			MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
			metadataBuilder.setTitle(this.item.info.buildMetadata());
			itemBuilder.setMediaMetadata(metadataBuilder.build());
			itemBuilder.setMimeType("video/x-unknown");
			Uri uri;
			// Uri.parse does not take null, so a missing URL becomes a null URI instead.
			if(this.url == null) {
				uri = null;
			} else {
				uri = Uri.parse(this.url);
			}
			itemBuilder.setUri(uri);
			MediaItem playableItem = itemBuilder.build();
			// true resets the position, so this single item plays from its start.
			player.setMediaItems(Collections.singletonList(playableItem), true);
		} catch (Exception e) {
			CrashReporter.INSTANCE.report(e, null);
		}

	}
}
