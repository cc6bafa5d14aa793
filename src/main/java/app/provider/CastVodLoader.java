package app.provider;

import android.net.Uri;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.config.CrashReporter;
import app.exo.ItemMetadata;
import app.exo.PlayableItem;
import app.media.parse.VodItem;

/**
 * Sends a single VOD item to a cast player, replacing its queue; errors are reported, not thrown.
 */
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
			PlayableItem.Builder itemBuilder = new PlayableItem.Builder();
			ItemMetadata.Builder metadataBuilder = new ItemMetadata.Builder();
			metadataBuilder.title = this.item.info.buildMetadata();
			itemBuilder.metadata = metadataBuilder.build();
			// The real type is not known, so a generic video MIME type is sent.
			itemBuilder.mimeType = "video/x-unknown";
			Uri uri;
			if(this.url == null) {
				uri = null;
			} else {
				// A null URL leaves the item without a URI rather than failing in Uri.parse.
				uri = Uri.parse(this.url);
			}
			itemBuilder.uri = uri;
			PlayableItem playableItem = itemBuilder.build();
			player.setMediaItems(Collections.singletonList(playableItem), true);
		} catch (Exception e) {
			CrashReporter.INSTANCE.report(e, null);
		}

	}
}
