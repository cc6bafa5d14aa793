/*
 * Fills a VOD category screen with its entries. It sets the background image and, at the root
 * only, adds virtual categories for favorites, continue watching, recently added and an All entry.
 * It then filters and sorts the entries held in categoryHolder, splits them into a directory list
 * and an item list, passes them to the grid controllers and moves focus. The run is skipped when
 * the watched view is gone or detached. Any exception goes to the crash reporter and is not
 * rethrown.
 */
package app.actions;

import android.view.View;

import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.config.CrashReporter;
import com.facebook.imagepipeline.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playlist2.ThreadTask;
import app.provider.ProviderRepository;
import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import wl.ztv.R;

public final class CategoryRefreshTask implements Runnable {

    /**
     * Held weakly so that a queued task does not keep the view alive.
     */
    public final WeakReference viewRef;
    public final VodFragment categoryScreen;
    public final VodItem category;
    /**
     * Holds the category's entries as a List of VodItem. When adult entries are filtered out, run
     * assigns a new list to element, so anyone else holding this ObjectRef sees the filtered list.
     */
    public final ObjectRef categoryHolder;
    /**
     * Passed to selectItemOrFallback as the entry to select after the lists are filled.
     */
    public final VodItem rootCategory;

    /* Only the second weak reference is kept; the task is skipped once that view is gone or detached. */
    public CategoryRefreshTask(WeakReference firstRef, WeakReference viewRef, WeakReference thirdRef, VodFragment categoryScreen, VodItem category, ObjectRef categoryHolder, VodItem rootCategory) {
        super();
        this.viewRef = viewRef;
        this.categoryScreen = categoryScreen;
        this.category = category;
        this.categoryHolder = categoryHolder;
        this.rootCategory = rootCategory;
    }

    @Override
    public final void run() {
        try {

            // A null reference skips the check, so the task always runs.
            if (this.viewRef != null) {
                View view = (View) this.viewRef.get();
                if (view == null || !view.isAttachedToWindow()) {
                    // skip if the view is gone or detached
                    return;
                }
            }

            // LinkedHashSet keeps insertion order, so the virtual root entries come before the
            // real ones, and it drops entries that are equal to one already added.
            final LinkedHashSet<VodItem> itemListItems = new LinkedHashSet<>();
            // without the dir list, directories go to the item list as well
            final LinkedHashSet<VodItem> dirListItems = this.categoryScreen.showDirList.getValue() ? new LinkedHashSet<>() : itemListItems;

            // Only the full layout touches the background image; in the compact layout its
            // visibility is left as it was.
            if (!this.categoryScreen.isCompactLayout.getValue()) {
                if (this.category.backgroundUrl != null) {
                    this.categoryScreen.backgroundImage.setVisibility(View.VISIBLE);
                    this.categoryScreen.backgroundImage.setImageRequest(ImageRequest.fromUri(this.category.backgroundUrl));
                } else {
                    this.categoryScreen.backgroundImage.setVisibility(View.GONE);
                }
            }

            // special categories at the root
            if (Intrinsics.areEqual(this.category, PlaybackManager.prefetchService.root)) {

                // A setting value of zero or more shows the favorites entry, and a negative value
                // hides it.
                if (Settings.getInt(Settings.FAVORITES_KEY, false, 1, null) >= 0) {
                    VodItem favorite = new VodItem(PlaybackManager.prefetchService.root, CategoryType.Favorite);
                    favorite.info.title = AppContext.getContext().getString(R.string.category_by_favorite);
                    dirListItems.add(favorite);
                }

                // The continue-watching entry appears only when the setting is exactly 0.
                if (Settings.getInt(Settings.SUGGEST_KEY, false, 1, null) == 0) {
                    VodItem favorite = new VodItem(PlaybackManager.prefetchService.root, CategoryType.Suggest);
                    favorite.info.title = AppContext.getContext().getString(R.string.cat_vr_continue);
                    dirListItems.add(favorite);
                }

                // The recently-added entry is added only while the prefetch service's loading flag
                // is true.
                if (PlaybackManager.prefetchService.loading) {
                    VodItem recent = new VodItem(PlaybackManager.prefetchService.root, CategoryType.RecentlyAdded);
                    recent.info.title = AppContext.getContext().getString(R.string.category_recently_added);
                    dirListItems.add(recent);
                }

                // All is added when at least one child is not expandable and also does not combine
                // a non-zero sortOrder with a ThreadTask provider. For example, a child with
                // expandable false and sortOrder 0 qualifies. With no children at all, anyMatch is
                // false and no All entry is added.
                if (this.category.children.stream().anyMatch(x -> !(x.kind.expandable || (x.sortOrder != 0 && ProviderRepository.findProviderForItem(ProviderRepository.instance, x, false, 2) instanceof ThreadTask)))) {
                    dirListItems.add(PlaybackManager.prefetchService.createAllCategory());
                }
            }

            boolean fastItemMode;
            // fastItemMode is true only when the settings defaults are enabled and the cached
            // hideEmpty flag is false. In every other case the adult filter below runs.
            if (Settings.SettingsDefaults.isEnabled()) {
                // the flag is read from the settings once and cached
                Boolean cached = FlagCache.hideEmpty;
                boolean hideEmpty;
                // A null cache means the flag has not been read yet. The first run stores the
                // result, so later runs skip the settings lookup.
                if (cached == null) {
                    hideEmpty = Settings.getBoolean(Settings.HIDE_EMPTY_KEY, false, 1, null);
                    FlagCache.hideEmpty = hideEmpty;
                } else {
                    hideEmpty = cached;
                }
                fastItemMode = !hideEmpty;
            } else {
                fastItemMode = false;
            }
            if (!fastItemMode) {
                // Keeps entries that are not adult and that either have no children or have at
                // least one child that is not adult. For example, a folder whose two children are
                // both adult is dropped. The copy is a new ArrayList, so the in-place sort below
                // can change it.
                this.categoryHolder.element = new ArrayList<>(((List<VodItem>) this.categoryHolder.element).stream().filter(x -> !x.adult && (x.children.isEmpty() || !x.children.stream().allMatch(y -> y.adult))).collect(Collectors.toList()));
            }

            // Sorts the holder's list in place with a comparator built from the screen, so the
            // list must be mutable.
            CollectionsKt.sortWith((List) this.categoryHolder.element, new ChannelComparator<>(this.categoryScreen));

            boolean showDirList = this.categoryScreen.showDirList.getValue();
            if (showDirList) {
                // Keeps only entries whose expiresAt is later than the current time plus
                // clockOffset. For example, with now 1000 and offset 50, expiresAt 1050 is dropped
                // and 1051 is kept.
                for (VodItem item : ((List<VodItem>) this.categoryHolder.element).stream().filter(x -> System.currentTimeMillis() + CrashReporter.clockOffset < x.expiresAt).collect(Collectors.toList())) {
                    // Only LiveTv entries go to the item list; every other kind goes to the
                    // directory list.
                    switch (item.kind) {
                        case LiveTv:
                            itemListItems.add(item);
                            break;
                        default:
                            dirListItems.add(item);
                            break;
                    }
                }

                // When the directory controller is null, the holder is still made visible but
                // receives no items.
                if (!dirListItems.isEmpty()) {
                    if (this.categoryScreen.dirGridController != null) {
                        this.categoryScreen.dirGridController.replaceItems(CollectionsKt.toList(dirListItems));
                    }
                    this.categoryScreen.dirListHolder.setVisibility(View.VISIBLE);
                } else {
                    this.categoryScreen.dirListHolder.setVisibility(View.GONE);
                }

            } else {
                // Without the directory list, every unexpired entry, directories included, goes
                // after any virtual root entries, because both set names refer to the same set.
                itemListItems.addAll(((List<VodItem>) this.categoryHolder.element).stream().filter(x -> System.currentTimeMillis() + CrashReporter.clockOffset < x.expiresAt).collect(Collectors.toList()));
            }

            this.categoryScreen.itemGridController.addItems(itemListItems);

            // Without a directory list, the item grid selects rootCategory and falls back to
            // FindFirstIndex over the items. A non-empty directory list takes the selection and
            // focus instead. Otherwise the item grid selects without a fallback.
            if (!showDirList) {
                this.categoryScreen.itemGridController.selectItemOrFallback(this.rootCategory, new FindFirstIndex(itemListItems));
                this.categoryScreen.itemListView.requestFocus();
            } else if (!dirListItems.isEmpty()) {
                if (this.categoryScreen.dirGridController != null) {
                    this.categoryScreen.dirGridController.selectItemOrFallback(this.rootCategory, null);
                    this.categoryScreen.dirGridController.recyclerView.requestFocus();
                }
            } else {
                this.categoryScreen.itemGridController.selectItemOrFallback(this.rootCategory, null);
                this.categoryScreen.itemListView.requestFocus();
            }

        } catch (Exception e) {
            // Exceptions are reported, not rethrown, so a failure partway through can leave the
            // screen partly filled.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
