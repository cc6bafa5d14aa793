/*
 * Builds the list to play after a VOD item ends and hands it to ChannelPlayTask on the main
 * handler. For a premium state with a known item, it walks the prefetch catalog from its root,
 * collects same-season items and sorts them by episode order. Otherwise the list is empty.
 * ChannelPlayTask then closes the dialog and either plays the first entry or finishes the
 * activity.
 */
package app.playback;

import android.os.Handler;

import app.catalog.CatalogLoader;
import app.catalog.CollectSameSeasonItems;
import app.catalog.EpisodeOrderComparator;
import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import app.player2.DelayedProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SortStreamsLambda extends Lambda implements Function0 {
    public final VodPlayerController controller;
    public final VodItem vodItem;
    public final DelayedProgressDialog dialog;

    @Override
    public Object invoke() {
        VodPlayerController.State state = controller.state;
        VodItem item;
        List list;
        // A non-premium state or a null item skips the catalog walk. The empty list then makes
        // ChannelPlayTask finish the activity.
        if (controller.state.premium && (item = vodItem) != null) {
            PlaybackManager manager = PlaybackManager.instance;
            CatalogLoader prefetchService = PlaybackManager.prefetchService;
            ArrayList<VodItem> mutableList = new ArrayList<>();
            list = mutableList;
            CollectSameSeasonItems collector = new CollectSameSeasonItems(item, mutableList);
            prefetchService.forEachNode(prefetchService.catalog.root, true, collector);
            // Sorting runs only when there are at least two items.
            if (mutableList.size() > 1) {
                EpisodeOrderComparator comparator = new EpisodeOrderComparator<>();
                if (mutableList.size() > 1) {
                    Collections.sort(list, comparator);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        CrashReporter crashReporter = CrashReporter.instance;
        DelayedProgressDialog progressDialog = dialog;
        VodPlayerController playerController = controller;
        long delay = Integer.valueOf(-1).longValue();
        // The result is posted back through the main handler, where ChannelPlayTask works with the
        // dialog and the player.
        ChannelPlayTask playTask = new ChannelPlayTask(null, null, null, progressDialog, list, playerController);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(playTask);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(playTask, delay);
        }
        return Unit.INSTANCE;
    }

    public SortStreamsLambda(VodPlayerController vodPlayerController, VodItem vodItem,
            DelayedProgressDialog delayedProgressDialog) {
        super(0);
        this.controller = vodPlayerController;
        this.vodItem = vodItem;
        this.dialog = delayedProgressDialog;
    }
}
