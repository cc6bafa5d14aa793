/*
 * Resolves a saved path of display names from the catalog root and then finds an item in the node
 * it reaches. Every name except the last selects a child by display name. An entry made of a name,
 * the separator string and a query turns that child into a search group expanded with the query,
 * while a deferred group is expanded in place. The walk stops at the first name with no match,
 * keeping the last node reached. The child of that node whose display name matches the item's, or
 * null, goes with the dialog and fragment to a SearchRunnable posted on CrashReporter's handler.
 */
package app.actions;

import android.net.Uri;
import android.os.Handler;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import kotlin.jvm.internal.Intrinsics;
import app.player2.DelayedProgressDialog;
import kotlin.text.StringsKt;

public final class SearchResultAction extends Lambda implements Function0 {

    public final List<String> names;
    public final VodItem item;
    public final DelayedProgressDialog dialog;
    public final VodFragment fragment;

    public SearchResultAction(List<String> list, VodItem vodItem, DelayedProgressDialog delayedProgressDialog, VodFragment vodFragment) {
        super(0);
        this.names = list;
        this.item = vodItem;
        this.dialog = delayedProgressDialog;
        this.fragment = vodFragment;
    }

    @Override
    public Object invoke() {
        VodItem nodeToSearch = PlaybackManager.prefetchService.root;
        // names needs at least one entry, because an empty list asks take for -1 entries, which
        // Kotlin rejects. With names A, B and C, only A and B are walked; the item itself is
        // matched by its own display name.
        for (String str : CollectionsKt.take(names, names.size() - 1)) {
            List split = StringsKt.split(str, new String[]{"\ud83d\uddc0"}, false, 0);
            VodItem nodeSelected = null;
            for (VodItem childItem : nodeToSearch.children) {
                if (Intrinsics.areEqual(childItem.info.displayName(), split.get(0))) {
                    nodeSelected = childItem;
                    break;
                }
            }

            VodItem node2Search = nodeSelected;
            if (node2Search == null) {
                break;
            }

            // A two-part entry, such as a name, the separator and "cats", rebuilds the node's
            // children from its cached base URL with search=cats added; a missing or non-String
            // cache gives an empty base.
            if (split.size() == 2) {
                node2Search.children.clear();
                node2Search.imageUrl = (String) split.get(1);
                CatalogLoader prefetchService = PlaybackManager.prefetchService;
                Object nodeData = node2Search.cachedData;
                nodeData = !(nodeData instanceof String) ? null : (String) nodeData;
                if (nodeData == null) {
                    nodeData = "";
                }
                prefetchService.expand(node2Search, Uri.parse((String) nodeData).buildUpon().appendQueryParameter("search", (String) split.get(1)).toString());
                node2Search.kind = CategoryType.SearchGroup;
            } else if (node2Search.kind == CategoryType.DeferredGroup) {
                PlaybackManager.prefetchService.expand(node2Search, null);
            }
            nodeToSearch = node2Search;
        }

        final Iterable nodes = nodeToSearch.children;
        VodItem arg3 = item;
        VodItem found = null;

        for (Object node : nodes) {
            if (Intrinsics.areEqual(((VodItem) node).info.displayName(), arg3.info.displayName())) {
                found = (VodItem) node;
                break;
            }
        }

        long delay = Integer.valueOf(-1).longValue();
        SearchRunnable searchRunnable = new SearchRunnable(null, null, null, dialog, found, fragment);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(searchRunnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(searchRunnable, delay);
        }
        return Unit.INSTANCE;
    }
}
