/*
 * Runs a settings search from a query string over the tree below one root item and shows the
 * outcome. A usable query starts a breadth-first walk over static children that skips hidden,
 * disabled, toggle and already visited items, expands branches and matches leaf titles ignoring
 * case; each hit becomes a copy whose hint comes from its ancestor path. Hits are gathered into a
 * new node shown with the root as parent. No hits, or a query that emptyToNull turns into null,
 * instead post a callback on the main handler, the former after a not-found message.
 */
package app.settings;

import android.os.Handler;

import app.lazy.MainHandler;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.lazy.Durations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler2 implements Function1<String, Unit> {

    public final SearchItem item;
    public final ServiceSetupState context;

    public SearchQueryHandler2(SearchItem item, ServiceSetupState context) {
        this.item = item;
        this.context = context;
    }

    @Override
    public Unit invoke(String query) {
        // When emptyToNull returns null the walk is skipped and the else branch only posts a
        // SettingTask.
        String normalizedQuery = StringUtils.emptyToNull(query);

        if (normalizedQuery != null) {
            List results = new ArrayList();
            // HashSet.add returns false for a repeat, so an item reachable through two parents is
            // checked once, under whichever path is dequeued first.
            HashSet visitedList = new HashSet();

            // breadth-first walk; each queued entry carries the path of its parents
            LinkedList<Pair<SearchItem, List<SearchItem>>> queue = new LinkedList();

            // The root itself is never matched; only its children are queued, each with the
            // one-element path [root].
            SearchItem root = item;
            if (root.children != null) {
                for (SearchItem child : root.children) {
                    List<SearchItem> parents = Collections.singletonList(root);
                    queue.add(new Pair(child, parents));
                }
            }

            // FIFO order handles children before grandchildren, so results follow level order; for
            // root R with child A and grandchild B, A is processed with path [R] and B with [R,
            // A].
            while (!queue.isEmpty()) {
                Pair<SearchItem, List<SearchItem>> current = queue.poll();
                // poll returns null only on an empty queue, which the loop condition already
                // excludes.
                if (current == null) {
                    break;
                }

                SearchItem currentItem = current.getFirst();
                List<SearchItem> path = current.getSecond();

                // Order matters: an invisible item is skipped before being marked visited, but a
                // visible item is marked before the ToggleItem and enabled checks, so it stays
                // visited even when they exclude it. enabledCheck is invoked last and must be
                // non-null for any item reaching it.
                if (!currentItem.visible || !visitedList.add(currentItem) || currentItem instanceof ToggleItem
                        || !currentItem.enabledCheck.invoke(context).booleanValue()) {
                    continue;
                }

                // A node with a non-empty children list is only expanded, never matched, while an
                // empty list counts as a leaf; CollectionsKt.plus returns a new list, so each
                // child gets its own path.
                if (currentItem.children != null && !currentItem.children.isEmpty()) {
                    for (SearchItem child : currentItem.children) {
                        queue.add(new Pair(child, CollectionsKt.plus(path, currentItem)));
                    }
                    continue;
                }

                String title;
                String normalizedTitle;
                // A match needs a title function returning a value that survives emptyToNull and
                // contains the query ignoring case; for example query "vol" matches the title
                // "Volume".
                if (currentItem.title != null && (title = currentItem.title.invoke(context)) != null
                        && (normalizedTitle = StringUtils.emptyToNull(title)) != null
                        && StringsKt.contains(normalizedTitle, normalizedQuery, true)) {
                    // copy of the entry whose hint is built from its parent path
                    results.add(new SearchItem(currentItem.selectable, currentItem.title, currentItem.summary,
                            new ChannelInfoText(currentItem, context, path), currentItem.value,
                            currentItem.sortOrder, currentItem.icon, currentItem.owner, currentItem.extras,
                            currentItem.keywords, currentItem.tags, currentItem.enabledCheck, currentItem.children,
                            currentItem.onClick, currentItem.onLongClick, currentItem.checked, currentItem.onChange,
                            currentItem.childrenProvider, currentItem.persistent, currentItem.indexed,
                            currentItem.searchable, currentItem.visible));
                }
            }

            // With no hits, the not-found message is shown and a SafeActionRunnable with context
            // and the root is posted. Otherwise mask 4190197, which is 0x3FEFF5, keeps only title,
            // hint and children, so the results node gets a SearchButtonLabel title, a
            // QueryTitleProvider hint, the hits as children, ALWAYS_TRUE as enabled check and
            // visible true.
            if (results.isEmpty()) {
                MessageHelper.showMessage(
                        wl.ztv.R.string.error_search_nothing_found,
                        AppUi.INSTANCE,
                        context.activity,
                        null
                );
                // If Durations.toMillis(1) is zero or less the callback is posted at once,
                // otherwise after that many milliseconds.
                long delay = Durations.toMillis(1);
                SafeActionRunnable callback = new SafeActionRunnable(null, null, null, context, item);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) MainHandler.handler).getValue()).post(callback);
                } else {
                    ((Handler) ((Lazy) MainHandler.handler).getValue()).postDelayed(callback, delay);
                }
            } else {
                // we found some search results, create a new sub entry showing the list results
                new SearchItem(
                        false,
                        SearchButtonLabel.INSTANCE,
                        null,
                        new QueryTitleProvider(normalizedQuery),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        results,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4190197
                ).show(context.activity, item);
            }
        } else {
            // the query is empty
            long delay = -1L;
            SettingTask callback = new SettingTask(null, null, null, context, item);
            // The delay is fixed at -1 here, so the SettingTask is always posted immediately with
            // post.
            if (delay <= 0L) {
                ((Handler) ((Lazy) MainHandler.handler).getValue()).post(callback);
            } else {
                ((Handler) ((Lazy) MainHandler.handler).getValue()).postDelayed(callback, delay);
            }
        }

        return Unit.INSTANCE;
    }
}
