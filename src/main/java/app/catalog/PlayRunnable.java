/*
 * Starts playback of one VOD item on the handler thread, either in VodPlayActivity or by handing
 * the URL to another app through ShareIntents. The PLAYER_MODE setting and the two flags choose
 * the route. When the launch succeeds, the item is added to the owner's favorites, and then
 * onFinished runs. An exception at any step is reported to CrashReporter and skips the steps after
 * it.
 */
package app.catalog;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.provider.ShareIntents;
import app.media.parse.VodItem;
import app.settings.Settings;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.VodPlayActivity;

public final class PlayRunnable implements Runnable {
    public final boolean preferInternal;
    public final CatalogLoader owner;
    public final VodItem item;
    public final Activity activity;
    public final String url;
    public final boolean allowExternal;
    public final Function0 onFinished;

    @Override
    public final void run() {
        // Starts as true so the internal-player branch, which has no result to check, counts as
        // launched.
        boolean launched = true;
        try {
            String player = Settings.getString(Settings.PLAYER_MODE, false, 1, null);
            // Setting preferInternal skips this branch even in internal mode; for example,
            // preferInternal=true, mode "internal" and allowExternal=true reach the third branch,
            // which shares with true.
            if (!preferInternal && kotlin.jvm.internal.Intrinsics.areEqual(player, "internal")) {
                // Only a weak reference to the item is kept on the owner, so the owner does not
                // keep the item from being collected.
                owner.ownerRef = new WeakReference<VodItem>(item);
                Activity activity = this.activity;
                Intent intent = new Intent(this.activity, VodPlayActivity.class);
                intent.putExtra("vod_title", item.info.displayTitle());
                intent.putExtra("vod_desc", item.info.getGroup());
                intent.putExtra("vod_url", url);
                ProviderRepository repo = ProviderRepository.instance;
                // The user agent and referer come from the provider found for the item; both
                // extras are null when no provider is found.
                ChannelSource channelSource = ProviderRepository.findProviderForItem(repo, item, false, 2);
                intent.putExtra("vod_ua", channelSource == null ? null : channelSource.getUserAgent(null));
                ChannelSource refChannelSource = ProviderRepository.findProviderForItem(repo, item, false, 2);
                intent.putExtra("vod_ref", refChannelSource == null ? null : refChannelSource.getReferer(null));
                intent.putExtra("vod_name", item.info.title);
                intent.putExtra("vod_season", item.info.season);
                intent.putExtra("vod_ep", item.info.episode);
                intent.putExtra("vod_ep_name", item.info.subtitle);
                activity.startActivity(intent);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(player, "chooser")) {
                ShareIntents shareIntents = ShareIntents.INSTANCE;
                ShareIntents.ShareRequest request = new ShareIntents.ShareRequest(this.activity, true);
                request.setUri(url);
                request.setText(item.info.title);
                launched = ShareIntents.shareTo(request, 2);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(player, "external")
                    && allowExternal) {
                ShareIntents shareIntents = ShareIntents.INSTANCE;
                ShareIntents.ShareRequest request = new ShareIntents.ShareRequest(this.activity, true);
                request.setUri(url);
                request.setText(item.info.title);
                launched = ShareIntents.shareTo(request, 2);
            } else {
                // Reached in "external" mode, or in any other unmatched mode when allowExternal is
                // false; the share request then carries allowExternal itself.
                ShareIntents shareIntents = ShareIntents.INSTANCE;
                ShareIntents.ShareRequest request = new ShareIntents.ShareRequest(this.activity, allowExternal);
                request.setUri(url);
                request.setText(item.info.title);
                launched = ShareIntents.shareTo(request, 2);
            }
            // Favorites are updated only when a launch was reported, but onFinished runs either
            // way unless an exception was thrown earlier.
            if (launched) {
                owner.addToFavorites(item);
            }
            Function0 callback = this.onFinished;
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception exception) {
            CrashReporter.INSTANCE.report(exception, null);
        }
    }

    public PlayRunnable(WeakReference ref0, WeakReference ref1, WeakReference ref2, boolean preferInternal, CatalogLoader owner, VodItem item, Activity activity, String url, boolean allowExternal, Function0 onFinished) {
        this.preferInternal = preferInternal;
        this.owner = owner;
        this.item = item;
        this.activity = activity;
        this.url = url;
        this.allowExternal = allowExternal;
        this.onFinished = onFinished;
    }
}
