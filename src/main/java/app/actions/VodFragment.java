/*
 * Hosts the VOD browser screen: a grid of catalog entries, an optional directory list, a
 * description panel and toolbar buttons, all laid out according to the VOD layout setting.
 * onViewCreated binds the views, builds the grid controllers and opens a start item. Navigation
 * runs through openItem, which either starts a search-style lookup or calls showItem. showItem
 * sets currentItem, updates the title and path, clears the grid and schedules ContentLoader, whose
 * posted task fills the list. goBackInVod leaves the screen at the root and otherwise reopens the
 * parent. currentItem is shared by these methods, and the runnable from reopenLater reads it when
 * it runs.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialIconView;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;
import app.catalog.PlaybackManager;
import app.catalog.StreamReporter;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.grid.GridItemController;
import app.grid.ViewHolderAdapter;
import com.facebook.imagepipeline.request.ImageRequest;
import app.launcher.BaseFragment;
import app.lazy.Closeables;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import kotlin.jvm.internal.Intrinsics;
import app.player2.DelayedProgressDialog;
import app.player2.TextInputDialog;
import app.playback.AppContext;
import app.playback.ClickDispatcher;
import app.playback.KeyHandler;
import app.playback.SearchClickListener;
import app.settings.SettingsKeys;
import app.settings.Settings;
import app.settings.SharedState;
import app.settings2.AppUi;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.ztv.R;

public final class VodFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.vod_screen;
    }

    @Override
    public String getScreenName() {
        // This is the same screen name that OpenVodRunnable passes to openScreen.
        return "vod";
    }

    @Override
    public boolean shouldFocusOnResume() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        // The toolbar shows only when going back one step succeeds, so asking for its visibility
        // also performs the back step; before an item is loaded there is no step to take.
        if (this.currentItem == null) {
            return false;
        }
        return goBackInVod();
    }


    /**
     * Set to 0 in the static initializer further down.
     */
    public static final int INITIAL_PAGE;
    /** The same start value, under the name the key handler reads. */
    public static final int startingZoom = 0;
    public View searchButton;
    public View sortButton;
    public View configButton;
    /**
     * One of three list views, chosen in onViewCreated by layout; ContentLoader and the grid
     * controller require it to be non-null.
     */
    public androidx.leanback.widget.BaseGridView itemListView;
    /**
     * Controller of the main grid; showItem clears it, and its item count feeds the counter text.
     */
    public GridItemController<VodItem> itemGridController;
    /**
     * Bound only in the compact layouts and null otherwise, which the selection listener checks
     * before writing to it.
     */
    public TextView counterText;
    public SimpleDraweeView backgroundImage;
    public ShowDescriptionView descriptionView;
    public TextView dirNameText;
    public TextView pathText;
    /**
     * Evaluated once through LayoutModeCheck: true for the hor and vert layouts.
     */
    public Lazy<Boolean> isCompactLayout;
    /**
     * Read from SettingsKeys once, when the fragment is constructed.
     */
    public String sortPrefKey;
    /**
     * Node shown now; it is null until the first showItem, and goBackInVod fails fast on null.
     */
    public VodItem currentItem;
    /**
     * While true, ContentLoader keeps the entries the catalog marks as hidden.
     */
    public boolean isSearchActive;
    /**
     * Start node handed in by OpenVodRunnable; when it is null, onViewCreated falls back to the
     * last path or the root.
     */
    public VodItem initialItem;

    public View dirListHolder;
    public VerticalGridView dirGridView;
    /**
     * Built only when showDirList is true; it stays null otherwise.
     */
    public GridItemController<VodItem> dirGridController;
    public Lazy<Boolean> showDirList;

    public VodFragment() {
        sortPrefKey = SettingsKeys.vodSortOrder.get();
        isCompactLayout = Closeables.lazy(LayoutModeCheck.INSTANCE);
        // the directory list is only offered with the list layouts and when enabled in the settings
        showDirList = Closeables.lazy(() -> !isCompactLayout.getValue()
                ? Settings.getBoolean(Settings.VOD_DIR_LIST, false, 1, null)
                : false);
    }

    /**
     * Row layout for the main grid: card, card_s, vert and hor each map to their own layout, and a
     * null or any other setting uses the list row. PosterAdapter reads it once, when it is
     * constructed.
     */
    private static int posterLayoutRes() {
        String layout = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
        if (layout == null) {
            return R.layout.vod_screen_item_list;
        }
        switch (layout) {
            case "vert":
                return R.layout.vod_screen_item_vert;
            case "hor":
                return R.layout.vod_screen_item_hor;
            case "card":
                return R.layout.vod_screen_item;
            case "card_s":
                return R.layout.vod_screen_item_small;
            default:
        }

        return R.layout.vod_screen_item_list;
    }

    /**
     * Icons are checked in this order: Suggest first, then DeferredGroup and SymlinkGroup, which
     * keep the default c3, then All, Favorite, SearchGroup and RecentlyAdded, each with a fixed
     * icon. Any other kind uses its own icon, or one of two fallbacks chosen by whether it has
     * children yet. The method is static so both adapters share it.
     */
    public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconForItem(VodItem item) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c3;
        CategoryType kind = item.kind;
        if (kind == CategoryType.Suggest) {
            icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P;
        } else if (kind != CategoryType.DeferredGroup && kind != CategoryType.SymlinkGroup) {
            if (kind == CategoryType.All) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n;
            } else if (kind == CategoryType.Favorite) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I1;
            } else if (kind == CategoryType.SearchGroup) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H2;
            } else if (kind == CategoryType.RecentlyAdded) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w2;
            } else {
                icon = item.icon;
                if (icon == null) {
                    if (item.children.isEmpty()) {
                        icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0;
                    } else {
                        icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0;
                    }
                }
            }
        }
        return icon;
    }

    /**
     * Must run before any navigation, because it binds the views that showItem and ContentLoader
     * require to be non-null and then opens the start item.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle bundle) {
        this.searchButton = view.findViewById(R.id.vod_search);
        this.sortButton = view.findViewById(R.id.vod_sort);
        this.configButton = view.findViewById(R.id.vod_config);
        this.dirNameText = view.findViewById(R.id.vod_dir_name);
        this.pathText = view.findViewById(R.id.vod_path_to_dir);
        this.dirListHolder = view.findViewById(R.id.vod_dir_list_holder);
        this.dirGridView = view.findViewById(R.id.vod_dir_list);
        String vod_layout = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
        // hor and vert each have their own list view; every other value, null included, uses
        // vod_list.
        this.itemListView = view.findViewById(Intrinsics.areEqual(vod_layout, "hor") ? R.id.vod_list_hor : Intrinsics.areEqual(vod_layout, "vert") ? R.id.vod_list_vert : R.id.vod_list);
        this.itemListView.setVisibility(View.VISIBLE);

        this.backgroundImage = view.findViewById(R.id.vod_list_bg);
        this.counterText = isCompactLayout.getValue() ? view.findViewById(R.id.item_counter_hor) : null;

        // Compact layouts use item_desc_hor and leave it visible; the others use item_desc_r,
        // whose visibility is set just below.
        this.descriptionView = view.findViewById(isCompactLayout.getValue() ? R.id.item_desc_hor : R.id.item_desc_r);
        this.descriptionView.setVisibility(View.VISIBLE);
        ShowDescriptionView.initLayout(this.descriptionView, false, true, 1, null);
        ShowDescriptionView.initState(this.descriptionView, false, 1, null);

        if (!isCompactLayout.getValue()) {
            final String vod_description_mode = Settings.getString(Settings.VOD_DESCRIPTION_MODE, false, 1, null);
            // Mode "yes" always shows the panel and "no" always hides it; any other value shows it
            // only when checkTouchMode(null) returns false.
            descriptionView.setVisibility(Intrinsics.areEqual(vod_description_mode, "yes") || (!Intrinsics.areEqual(vod_description_mode, "no") && !AppUi.INSTANCE.checkTouchMode(null)) ? View.VISIBLE : View.GONE);
        }

        AppUi.INSTANCE.applyFocusAnimator(this.searchButton);
        this.searchButton.setOnClickListener(new SearchClickListener(this));

        // Each SettingsMenuBuilder is created for its effect on the given button; the instances
        // are not kept.
        new SettingsMenuBuilder(this, "sort", this.sortButton);
        new SettingsMenuBuilder(this, "cfg", this.configButton);

        AppUi.INSTANCE.applyFocusAnimator(this.dirNameText);
        this.dirNameText.setOnClickListener(new ClickDispatcher(this));

        Iterator<View> it = CollectionsKt.listOf(this.dirNameText, this.searchButton, this.sortButton, this.configButton).iterator();
        while (it.hasNext()) {
            View next = it.next();
            String layout = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
            // In hor and vert, pressing down from these four views moves to the list; elsewhere -1
            // (View.NO_ID) leaves the default focus search in place.
            next.setNextFocusDownId(Intrinsics.areEqual(layout, "hor") ? R.id.vod_list_hor : Intrinsics.areEqual(layout, "vert") ? R.id.vod_list_vert : -1);
        }

        // The directory list is built only when showDirList holds; otherwise its holder is hidden
        // and dirGridController stays null.
        if (this.showDirList.getValue()) {
            final DirAdapter dirAdapter = new DirAdapter();
            KeyNavigationListener dirKeyHandler = new KeyNavigationListener(this);
            GridItemController<VodItem> gridItemController = new GridItemController<>(
                    dirGridView,
                    dirAdapter,
                    null,
                    dirKeyHandler,
                    (obj) -> {
                        final VodItem item = (VodItem) obj;
                        if (descriptionView.getVisibility() == View.VISIBLE) {
                            ShowDescriptionView.showDescription(descriptionView, item, false, 2, null);
                        }
                        return Unit.INSTANCE;
                    },
                    null,
                    0,
                    false,
                    false,
                    null,
                    0,
                    0,
                    4068
            );
            dirGridController = gridItemController;
            gridItemController.applyScrollState(2, false);
        } else {
            dirListHolder.setVisibility(View.GONE);
        }

        String vod_layout2 = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
        androidx.leanback.widget.BaseGridView listView = this.itemListView;
        Objects.requireNonNull(listView);
        PosterAdapter posterAdapter = new PosterAdapter();
        KeyHandler keyHandler = new KeyHandler(this);
        // The selection listener updates the description when it is visible and, in compact
        // layouts, the counter; selecting position 4 of 20 items shows 5/20.
        Function1 selectionChangeListener = (obj) -> {
            final VodItem item = (VodItem) obj;
            if (descriptionView.getVisibility() == View.VISIBLE) {
                ShowDescriptionView.showDescription(descriptionView, item, false, 2, null);
            }
            TextView counter = counterText;
            if (counter != null) {
                counter.setText((itemListView.getSelectedPosition() + 1) + "/" + itemGridController.getItemCount());
            }
            return Unit.INSTANCE;
        };
        int column = 1;
        if (vod_layout2 != null) {
            // The switch compares String.hashCode values and then confirms with equals. card_s,
            // card and vert set 0, while hor, null and any other value keep 1.
            switch (vod_layout2.hashCode()) {
                case -1367604476:
                    if (vod_layout2.equals("card_s")) {
                        column = 0;
                    }
                    break;
                case 3046160:
                    if (vod_layout2.equals("card")) {
                        column = 0;
                    }
                    break;
                case 3616049:
                    if (vod_layout2.equals("vert")) {
                        column = 0;
                    }
                    break;
            }
        }
        int column_width = 0;
        if (vod_layout2 != null) {
            // For the same three layouts the width comes from their dimension resources, with vert
            // using vod_card_w_hor; every other layout keeps 0.
            switch (vod_layout2.hashCode()) {
                case -1367604476:
                    if (vod_layout2.equals("card_s")) {
                        column_width = getResources().getDimensionPixelSize(R.dimen.vod_card_w_small);
                    }
                    break;
                case 3046160:
                    if (vod_layout2.equals("card")) {
                        column_width = getResources().getDimensionPixelSize(R.dimen.vod_card_w);
                    }
                    break;
                case 3616049:
                    if (vod_layout2.equals("vert")) {
                        column_width = getResources().getDimensionPixelSize(R.dimen.vod_card_w_hor);
                    }
                    break;
            }
        }

        // Both computed values go into the controller together with the adapter, the key handler
        // and the selection listener.
        itemGridController = new GridItemController<>(listView, posterAdapter, null, keyHandler, selectionChangeListener, null, 0, false, false, null, column, column_width, 996);
        // card_s, hor, card and vert use 4 and every other layout uses 2; the value goes to
        // applyScrollState.
        int code = 2;
        if (vod_layout2 != null) {
            switch (vod_layout2) {
                case "card_s":
                case "hor":
                case "card":
                case "vert":
                    code = 4;
                    break;
            }
        }
        itemGridController.applyScrollState(code, false);

        // The start node is initialItem if set, else the node at SharedState.lastVodPath, else the
        // catalog root.
        VodItem vodItem = initialItem;
        if (vodItem == null) {
            vodItem = PlaybackManager.prefetchService.findNodeByPath(SharedState.lastVodPath);
            if (vodItem == null) {
                vodItem = PlaybackManager.prefetchService.root;
            }
        }
        // Mask 6 sets bits 2 and 4, so the previous item becomes null and the back flag false,
        // while vodItem is kept.
        navigateTo(this, vodItem, null, false, 6);
    }

    /**
     * Returns whether a back step was taken. At the root it hands back to MainFragment.goBack and
     * reports true; if the host is not a MainActivity or has no fragment, it falls through to the
     * parent check. A node without a parent returns false; otherwise the parent opens with the
     * current node as the previous item and the back flag set.
     */
    public final boolean goBackInVod() {
        VodItem v0 = this.currentItem;
        Objects.requireNonNull(v0);
        boolean vodToolbarIsVisible = Intrinsics.areEqual(v0, PlaybackManager.prefetchService.root);

        if (vodToolbarIsVisible) {
            androidx.fragment.app.FragmentActivity session = getActivity();
            if (session instanceof MainActivity) {
                MainFragment fragment = ((MainActivity) session).getFragment();
                if (fragment != null) {
                    fragment.goBack();
                    return true;
                }
            }
        }

        v0 = currentItem;
        Objects.requireNonNull(v0);
        if (v0.parent == null) {
            return false;
        }
        v0 = currentItem;
        Objects.requireNonNull(v0);
        VodItem parent = v0.parent;
        v0 = currentItem;
        Objects.requireNonNull(v0);
        openItem(parent, v0, true);

        return true;
    }

    /**
     * vodItem2 is the node being left and z marks a back step. Kinds are told apart by ordinal, so
     * reordering CategoryType changes which nodes take the 9 and 2 branches.
     */
    public final void openItem(VodItem vodItem, VodItem vodItem2, boolean z) {
        List list;
        switch (vodItem.kind.ordinal()) {
            case 9:
                // Going back never stops on an ordinal-9 node: it moves on to that node's parent,
                // or to the root when there is none, and repeats if that node is also ordinal 9.
                if (z) {
                    VodItem l = vodItem.parent != null ? vodItem.parent : PlaybackManager.prefetchService.root;
                    openItem(l, vodItem2, z);
                    return;
                }

                // With sortOrder 0 the node first asks for a query and needs its cached string,
                // without which nothing happens; any other sortOrder shows the node directly.
                if (vodItem.sortOrder == 0) {
                    Object obj = vodItem.cachedData;
                    String str = !(obj instanceof String) ? null : (String) obj;
                    if (str == null) {
                        return;
                    }

                    // The dialog's answer goes to _openItem_lambda_handleSearchQuery, which
                    // schedules the search.
                    new TextInputDialog(AppContext.getContext().getString(R.string.menu_search), false, false, 6).showInputDialog(requireActivity(), null, new _openItem_lambda_handleSearchQuery(this, vodItem, vodItem2, str));
                    return;
                }

                showItem(vodItem, vodItem2);
                return;

            case 2:
                // An ordinal-2 node carries a list of path names in cachedData, and
                // SearchResultAction, scheduled through PlaybackManager, resolves them. Without a
                // List, nothing opens.
                Object obj2 = vodItem.cachedData;
                list = !(obj2 instanceof List) ? null : (List) obj2;
                if (list == null) {
                    return;
                }

                PlaybackManager.INSTANCE.scheduleCallback(10, new SearchResultAction(list, vodItem, new DelayedProgressDialog(getActivity(), 0L, 2), this));
                return;

            default:
                showItem(vodItem, vodItem2);
        }
    }

    public final void showItem(VodItem vodItem, VodItem vodItem2) {
        // currentItem changes at once, before the entries arrive, so goBackInVod already works
        // from the new node.
        currentItem = vodItem;
        final TextView view = this.dirNameText;
        Objects.requireNonNull(view);
        view.setText(this.currentItem.info.title);
        final TextView view2 = this.pathText;
        Objects.requireNonNull(view2);
        // The path text joins the ancestor titles with a slash, and the limit of -1 cuts nothing,
        // so titles A and B read A/B.
        view2.setText(CollectionsKt.joinToString(this.currentItem.ancestors(), "/", "", "", -1, "...", TitleSelector.INSTANCE));
        GridItemController<VodItem> gridItemController = this.itemGridController;
        Objects.requireNonNull(gridItemController);
        // Clearing first keeps the previous node's entries off screen while ContentLoader runs;
        // ContentLoader cancels the progress dialog created here.
        gridItemController.clearItems();
        // The previous item travels to ContentLoader and from there to CategoryRefreshTask.
        PlaybackManager.INSTANCE.scheduleCallback(10, new ContentLoader(vodItem, new DelayedProgressDialog(requireActivity(), 0L, 2), this, vodItem2));
    }

    /**
     * Posts an OpenVodRunnable for MainActivity hosts only, which matches the cast in its run;
     * other hosts get nothing. The runnable reads currentItem when it runs, not when it is posted.
     */
    public final void reopenLater() {
        androidx.fragment.app.FragmentActivity session = requireActivity();
        if (session instanceof MainActivity) {
            long delay = Integer.valueOf(-1).longValue();
            OpenVodRunnable runnable = new OpenVodRunnable(null, null, null, session, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
            }
        }
    }


    /**
     * Bits of i select defaults: 1 replaces vodItem with the root, 2 clears vodItem2 and 4 clears
     * z. For example, i = 7 opens the root with no previous item and no back step.
     */
    public static void navigateTo(VodFragment vodFragment, VodItem vodItem, VodItem vodItem2, boolean z, int i) {
        if ((i & 1) != 0) {
            vodItem = PlaybackManager.prefetchService.root;
        }
        if ((i & 2) != 0) {
            vodItem2 = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        vodFragment.openItem(vodItem, vodItem2, z);
    }


    /** navigateTo under the names the menus and the search use (openItem with its defaults). */
    public static void navigateTo$default(VodFragment vodFragment, VodItem vodItem, VodItem vodItem2, boolean z, int i) {
        navigateTo(vodFragment, vodItem, vodItem2, z, i);
    }

    /**
     * Despite its name, this routes through navigateTo and so through openItem, so the
     * kind-specific handling and the default mask apply.
     */
    public static void showItem$default(VodFragment vodFragment, VodItem vodItem, VodItem vodItem2, boolean z, int i) {
        navigateTo(vodFragment, vodItem, vodItem2, z, i);
    }

    /** Loads the item that shows again (after its order or its entries changed). */
    public final void refreshList() {
        if (currentItem != null) {
            showItem(currentItem, null);
        }
    }

    /** Once the user confirmed (ConfirmYesAction), the list is loaded again with the confirmed setting. */
    public final void onConfirmed() {
        refreshList();
    }

    /**
     * This and getSupportFragmentManager use requireActivity, so both throw when the fragment is
     * not attached.
     */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    /**
     * Receives the text typed into the search dialog and holds the node, the node being left and
     * the node's cached string for SearchAction.
     */
    public static class _openItem_lambda_handleSearchQuery extends Lambda implements Function1 {
        private final VodFragment fragment;
        private final VodItem vodItem;
        private final VodItem vodItem2;
        private final String cachedQuery;

        public _openItem_lambda_handleSearchQuery(VodFragment vodFragment, VodItem vodItem, VodItem vodItem2, String cachedQuery) {
            super(1);
            this.fragment = vodFragment;
            this.vodItem = vodItem;
            this.vodItem2 = vodItem2;
            this.cachedQuery = cachedQuery;
        }

        @Override
        public final Object invoke(Object obj) {
            final String str = (String) obj;
            // A blank query, including one of only spaces, shows the nothing-found message and
            // starts no search.
            if (StringsKt.isBlank(str)) {
                AppUi.INSTANCE.showMessage(this.fragment.getActivity(), AppContext.getContext().getString(R.string.error_search_nothing_found), null);
            } else {
                PlaybackManager.INSTANCE.scheduleCallback(10, new SearchAction(this.vodItem, str, this.cachedQuery, this.fragment, this.vodItem2));
            }
            return Unit.INSTANCE;
        }
    }


    static {
        INITIAL_PAGE = 0;
    }



    /**
     * Binds catalog entries to the main grid, using the row layout that posterLayoutRes picks when
     * the adapter is built.
     */
    public final class PosterAdapter extends ViewHolderAdapter {

        public PosterAdapter() {
            super(VodFragment.this.getLayoutInflater(), VodFragment.posterLayoutRes(), PosterHolderFactory.INSTANCE);
        }

        @Override
        public void bindItem(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object obj) {
            PosterHolder posterHolder = (PosterHolder) viewHolder;
            VodItem vodItem = (VodItem) obj;
            // A poster image loads only when iconUrl is set; otherwise the poster is hidden, and
            // the icon from iconForItem is set in both cases.
            if (vodItem.info.iconUrl != null) {
                posterHolder.poster.setVisibility(View.VISIBLE);
                posterHolder.poster.setImageRequest(ImageRequest.fromUri(vodItem.info.iconUrl));
            } else {
                posterHolder.poster.setVisibility(View.GONE);
            }
            posterHolder.icon.setIcon(iconForItem(vodItem));
            posterHolder.titleText.setText(vodItem.info.displayName());
            // The seen mark shows when StreamReporter finds an entry id for the item.
            posterHolder.seenMark.setVisibility(StreamReporter.findEntryId(StreamReporter.INSTANCE, vodItem, null, 2) != null ? View.VISIBLE : View.GONE);
            // The child counter appears only for nodes whose children are already loaded; its text
            // comes from formatCountOrDefault given 99 and "99+".
            posterHolder.counterText.setVisibility(vodItem.children.size() > 0 ? View.VISIBLE : View.GONE);
            posterHolder.counterText.setText(AppUi.INSTANCE.formatCountOrDefault(Integer.valueOf(vodItem.children.size()), 99, "99+", ""));
            // The last argument is 0 here and 1 in DirAdapter. Listeners are rebuilt on every
            // bind, so a recycled row always acts on its current item.
            posterHolder.view.setOnLongClickListener(new ItemLongClickListener(VodFragment.this, vodItem, 0));
            posterHolder.view.setOnClickListener(new ChannelClickListener(vodItem, VodFragment.this));
            // Visibility is checked at bind time, so rows bound while the description is hidden
            // get no focus action.
            if (VodFragment.this.descriptionView.getVisibility() == View.VISIBLE) {
                bindFocusAction(posterHolder, new ShowDescriptionAction(VodFragment.this, vodItem));
            }
        }
    }

    /**
     * Holds the views of one main-grid row; the ids must exist in every layout that
     * posterLayoutRes can return, or bindItem fails on a null view.
     */
    public static final class PosterHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final MaterialIconView icon;
        public final SimpleDraweeView poster;
        public final View seenMark;
        public final TextView titleText;
        public final TextView counterText;

        public PosterHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.vod_poster_none);
            this.poster = view.findViewById(R.id.vod_poster);
            this.seenMark = view.findViewById(R.id.vod_seen);
            this.titleText = view.findViewById(R.id.vod_title);
            this.counterText = view.findViewById(R.id.item_counter);
        }
    }

    /**
     * Binds entries to the directory list with a single fixed row layout; unlike PosterAdapter it
     * sets no seen mark.
     */
    public final class DirAdapter extends ViewHolderAdapter {

        public DirAdapter() {
            super(VodFragment.this.getLayoutInflater(), R.layout.vod_screen_dir_item, DirHolderFactory.INSTANCE);
        }

        @Override
        public void bindItem(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object obj) {
            DirHolder dirHolder = (DirHolder) viewHolder;
            VodItem vodItem = (VodItem) obj;
            if (vodItem.info.iconUrl != null) {
                dirHolder.poster.setVisibility(View.VISIBLE);
                dirHolder.poster.setImageRequest(ImageRequest.fromUri(vodItem.info.iconUrl));
            } else {
                dirHolder.poster.setVisibility(View.GONE);
            }
            dirHolder.icon.setIcon(iconForItem(vodItem));
            dirHolder.titleText.setText(vodItem.info.displayName());
            dirHolder.counterText.setVisibility(vodItem.children.size() > 0 ? View.VISIBLE : View.GONE);
            dirHolder.counterText.setText(AppUi.INSTANCE.formatCountOrDefault(Integer.valueOf(vodItem.children.size()), 99, "99+", ""));
            dirHolder.view.setOnClickListener(new ChannelClickListener(VodFragment.this, vodItem));
            dirHolder.view.setOnLongClickListener(new ItemLongClickListener(VodFragment.this, vodItem, 1));
            if (VodFragment.this.descriptionView.getVisibility() == View.VISIBLE) {
                bindFocusAction(dirHolder, new ShowDescriptionAction2(VodFragment.this, vodItem));
            }
        }
    }

    /**
     * Row views for the directory list, with the same ids as PosterHolder except the seen mark.
     */
    public static final class DirHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final MaterialIconView icon;
        public final SimpleDraweeView poster;
        public final TextView titleText;
        public final TextView counterText;

        public DirHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.vod_poster_none);
            this.poster = view.findViewById(R.id.vod_poster);
            this.titleText = view.findViewById(R.id.vod_title);
            this.counterText = view.findViewById(R.id.item_counter);
        }
    }
}
