/*
 * Fills a catalog node with its entries and hands the visible ones to the UI. When the node has no
 * children yet, its kind picks which CatalogLoader call supplies them, and each child then gets
 * the node as its parent. Entries the loader reports as hidden are dropped unless the fragment's
 * search is active, and the progress dialog is then cancelled. A non-empty result goes to a
 * CategoryRefreshTask and an empty one to a SearchEmptyFocusTask. Both tasks are posted on the
 * handler held in CrashReporter.mainHandler, so their view work runs on that handler's thread.
 */
package app.actions;

import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import app.catalog.CatalogLoader;
import app.catalog.ChannelVisibilityFilter;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import app.player2.DelayedProgressDialog;

public final class ContentLoader extends Lambda implements Function0 {

    public final VodItem item;
    public final DelayedProgressDialog dialog;
    public final VodFragment fragment;
    /**
     * Node the user came from, passed on to CategoryRefreshTask; it is null when the fragment
     * opened the node without one.
     */
    public final VodItem previousItem;

    public ContentLoader(VodItem vodItem, DelayedProgressDialog delayedProgressDialog, VodFragment vodFragment, VodItem vodItem2) {
        super(0);
        this.item = vodItem;
        this.dialog = delayedProgressDialog;
        this.fragment = vodFragment;
        this.previousItem = vodItem2;
    }

    @Override
    public Object invoke() {
        // The ObjectRef hands the result list to CategoryRefreshTask by reference rather than as a
        // copy.
        final ObjectRef<List<VodItem>> holder = new ObjectRef<>();
        holder.element = new ArrayList<>();
        // Loading happens only for a node with no children, so a node that already has entries is
        // shown as it is; to reload it, its children must be cleared first, as SearchResultAction
        // does.
        if (item.children.isEmpty()) {
            VodItem item1 = item;
            CopyOnWriteArrayList<VodItem> children = item1.children;
            switch (item1.kind) {
                case All:
                    children.addAll(CatalogLoader.fetchAll$default(PlaybackManager.prefetchService, null, 1));
                    break;
                case DeferredGroup:
                    // expand is called for its effect on the node; nothing is added to children on
                    // this path.
                    PlaybackManager.prefetchService.expand(item, null);
                    children.addAll(CollectionsKt.emptyList());
                    break;
                case RecentlyAdded:
                    CatalogLoader prefetchService = PlaybackManager.prefetchService;
                    Objects.requireNonNull(prefetchService);
                    ArrayList collection = new ArrayList();
                    // Only the nodes that ChannelVisibilityFilter accepts are collected.
                    collection.addAll(prefetchService.collectNodes(ChannelVisibilityFilter.INSTANCE));
                    children.addAll(collection);
                    break;
                case Suggest:
                    children.addAll(PlaybackManager.prefetchService.buildSuggestions());
                    break;
                case Favorite:
                    children.addAll(PlaybackManager.prefetchService.loadFavorites());
                    break;
                default:
                    children.addAll(CollectionsKt.emptyList());
                    break;
            }
            VodItem parent = item;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so additions made elsewhere while
            // this loop runs do not disturb it.
            for (VodItem item2 : parent.children) {
                item2.parent = parent;
            }
        }
        // hidden entries are only listed while a search is active
        ArrayList<VodItem> filtered = new ArrayList<>();
        for (VodItem child : item.children) {
            // For three children with one of them hidden and no search active, two are kept; with
            // search active, all three are kept.
            if (fragment.isSearchActive || !PlaybackManager.prefetchService.isHidden(child)) {
                filtered.add(child);
            }
        }
        holder.element.addAll(filtered);
        // The dialog is cancelled before either task is posted, on the empty and the non-empty
        // path alike.
        dialog.cancel();

        if (!holder.element.isEmpty()) {
            androidx.leanback.widget.BaseGridView listView = fragment.itemListView;
            Objects.requireNonNull(listView);
            // A delay of -1 is not positive, so the task is posted to run without delay.
            long delay = Integer.valueOf(-1).longValue();
            // The list view goes in as a WeakReference, so this argument does not hold the view
            // strongly.
            CategoryRefreshTask task = new CategoryRefreshTask(null, new WeakReference<>(listView), null, fragment, item, holder, previousItem);
            Handler handler = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(task);
            } else {
                handler.postDelayed(task, delay);
            }
        } else {
            // An empty result posts SearchEmptyFocusTask with the directory-name text view
            // instead; requireNonNull fails fast if that view was never bound.
            TextView view = fragment.dirNameText;
            Objects.requireNonNull(view);
            long delay = Integer.valueOf(-1).longValue();
            SearchEmptyFocusTask task = new SearchEmptyFocusTask(null, new WeakReference<>(view), null, fragment);
            Handler handler = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(task);
            } else {
                handler.postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
