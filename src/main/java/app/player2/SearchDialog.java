/*
 * Shows a full-screen search dialog that runs several background searches for a list of terms and
 * sorts each hit into groups. search() bumps requestCounter, swaps in a fresh resultsByGroup and
 * starts tasks that all feed one collector. The collector files each item under "all" plus one of
 * "live", "archive", "vod" or "dirs", and posts a row for it to the main thread. updateCounts()
 * turns the group sizes into the filter buttons' counts and visibility, and showCategory() puts
 * one group, optionally narrowed to a provider, into the results grid. Views wires every widget
 * once the dialog is shown, and ResultsAdapter draws channels, programs and VOD items as grid
 * rows.
 */
package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.actions.ActionClickListener;
import app.actions.ChannelMenu;
import app.actions.ItemMenu;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.grid.GridItemController;
import app.grid.ViewHolderAdapter;
import app.launcher.BrightnessOverlay;
import app.launcher.ClickListener;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.HexIdHolder;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.NumberFormatter;
import app.settings2.AppUi;
import helpers.ArchiveGenerationSearch;
import app.settings2.ArchiveSearch;
import app.settings2.FindArchivesByTerms;
import app.settings2.SearchArchivesTask;
import app.settings2.SearchGroupBuilder;
import app.settings2.TimeFormatter;
import app.storage.CacheEntry;
import app.storage.CacheKey;

import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

import wl.ztv.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchDialog {
    /**
     * The dialog currently open. The constructor sets it once all fields are assigned and
     * dismiss() clears it; it is held weakly so a closed dialog is not kept alive by it.
     */
    public static WeakReference<SearchDialog> instance;
    public final Activity activity;
    /**
     * May be null, because bit 16 of the constructor mask replaces the passed callback with null.
     */
    public final Function0<Unit> onClose;
    /**
     * May be null as well, because bit 32 of the constructor mask replaces it with null.
     */
    public final Function1<Object, Boolean> itemFilter;
    public final Dialog dialog;
    /**
     * Built only after the dialog has been shown and its content set, because Views looks up every
     * widget through dialog.findViewById.
     */
    public final Views views;
    /**
     * Each search takes a new id from this counter, and collectors from older searches compare
     * their id with the current value and stop once it has moved on. An empty search also
     * increments it, which stops running collectors without clearing the grid.
     */
    public final AtomicInteger requestCounter;
    /**
     * The last term list searched. search() skips a call whose joined terms equal the joined form
     * of this list.
     */
    public List<String> query;
    /**
     * Replaced, not cleared, for each search, so collectors still running for an older request
     * keep writing into the discarded map. Keys used are "all", "live", "archive", "vod" and
     * "dirs".
     */
    public ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> resultsByGroup;
    /**
     * Set to false at the start of each search, and set to true once showCategory applies a group
     * to the grid.
     */
    public boolean ready;
    /**
     * Newest first. It is rebuilt when a search gets its first result and stored joined by "^".
     */
    public List<String> recentQueries;
    public final boolean showRecent;
    /**
     * Also copied into visible. When true, the root layout gets a translucent dark background
     * unless KEEP_BACKGROUND is set.
     */
    public final boolean dimBackground;
    /** Opened over the player (dimBackground): the player stays visible behind, and the dialog stays open when a result plays. */
    public final boolean visible;

    /**
     * Holds the dialog's widgets. Its constructor reads the outer dialog and its flags, so it can
     * only be created after the dialog content is set.
     */
    public final class Views {
        /**
         * Typed as nullable. The code that fills or clears the grid checks it for null before use.
         */
        public GridItemController<Object> resultsGrid;
        public final View speakButton,
                noDataView,
                resultsBlock,
                allFilter,
                liveFilter,
                archiveFilter,
                vodFilter,
                dirsFilter,
                recentButton;
        /**
         * Count labels, each found inside its own filter view under the shared item_count id.
         */
        public final TextView allCount,
                liveCount,
                archiveCount,
                vodCount,
                dirsCount;
        public final EditText queryField;
        public final ShowDescriptionView description;
        /** The query field under the names the voice search, the recent queries and the summary use. */
        public final EditText inputView, title, summary;
        /** The query field as the editor-action listener moves focus from it. */
        public final EditText searchField;
        /** The recent-queries button, shown once there are stored queries. */
        public final View progressView;
        /** resultsGrid, under the name the rows and keys use. */
        public GridItemController<Object> grid;

        /**
         * Finds every widget, configures the description pane, builds the results grid and
         * attaches listeners. Two listener classes are reused for many buttons, each created with
         * the dialog and a different number.
         */
        public Views() {
            final View rootLayout = dialog.findViewById(R.id.search_root_layer);
            speakButton = dialog.findViewById(R.id.btn_speak);
            recentButton = dialog.findViewById(R.id.btn_recent);
            queryField = dialog.findViewById(R.id.field_search_query);
            inputView = queryField;
            title = queryField;
            summary = queryField;
            searchField = queryField;
            progressView = recentButton;
            noDataView = dialog.findViewById(R.id.search_no_data);
            final VerticalGridView resultsView = dialog.findViewById(R.id.search_results);
            resultsBlock = dialog.findViewById(R.id.search_results_block);
            description = dialog.findViewById(R.id.item_desc_r);
            final View hideButton = dialog.findViewById(R.id.hide_button);
            final View configButton = dialog.findViewById(R.id.btn_config);
            allFilter = dialog.findViewById(R.id.search_filter_all);
            allCount = allFilter.findViewById(R.id.item_count);
            liveFilter = dialog.findViewById(R.id.search_filter_live);
            liveCount = liveFilter.findViewById(R.id.item_count);
            archiveFilter = dialog.findViewById(R.id.search_filter_archive);
            archiveCount = archiveFilter.findViewById(R.id.item_count);
            vodFilter = dialog.findViewById(R.id.search_filter_vod);
            vodCount = vodFilter.findViewById(R.id.item_count);
            dirsFilter = dialog.findViewById(R.id.search_filter_dirs);
            dirsCount = dirsFilter.findViewById(R.id.item_count);
            // The dark background is used only when the dialog is dimmed and the user has not
            // chosen to keep the background unchanged.
            if (dimBackground && !Settings.getBoolean(Settings.KEEP_BACKGROUND, false, 1, null)) {
                rootLayout.setBackgroundColor(0xC0000000);
            }

            // Zero previous and next shows, no hints, and the VOD path shown together set the pane
            // up to describe one focused result.
            description.setMaxPrevShows(0);
            description.setMaxNextShows(0);
            description.setWithHints(false);
            description.setShowVodPath(true);
            ShowDescriptionView.refreshDefault(description, false, 1, null);
            // The editor-action listener gets both the dialog and these views; the focus listener
            // gets only the dialog.
            queryField.setOnEditorActionListener(new EditorActionListener(SearchDialog.this, this));
            queryField.setOnFocusChangeListener(new SoftKeyboardFocusListener(SearchDialog.this));

            // The grid uses ResultsAdapter to draw rows, KeyHandler for key presses and
            // DescriptionUpdater for the focused item. The item filter passed here answers false
            // for every item.
            resultsGrid = new GridItemController<Object>(resultsView, new ResultsAdapter(), null, new KeyHandler(this, SearchDialog.this), new DescriptionUpdater(), null, 0, false, true, new Function1<Object, Boolean>() {
                @Override
                public Boolean invoke(Object obj) {
                    return Boolean.FALSE;
                }
            }, 0, 0, 3300);
            resultsGrid.applyScrollState(2, false);
            // grid is a second reference to the same controller. It is copied once here, so it
            // would not follow a later reassignment of resultsGrid.
            grid = resultsGrid;

            // Outside touch mode the hide button is removed from the layout; in touch mode it gets
            // a click action.
            if (!hideButton.isInTouchMode()) {
                hideButton.setVisibility(View.GONE);
            } else {
                hideButton.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 2));
            }

            // On phones a tap on the root layer gets its own click action.
            if (AppUi.INSTANCE.isPhoneDevice()) {
                rootLayout.setOnClickListener(new HomeClickListener(SearchDialog.this, 1));
            }

            // speechAvailable is a lazy flag. When it is false the speak button is removed;
            // otherwise it gets the focus animation and a click action.
            if (!((Boolean) ((Lazy) AppUi.speechAvailable).getValue())) {
                speakButton.setVisibility(View.GONE);
            } else {
                AppUi.INSTANCE.applyFocusAnimator(speakButton);
                speakButton.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 3));
            }


            AppUi.INSTANCE.applyFocusAnimator(configButton);
            configButton.setOnClickListener(new HomeClickListener(SearchDialog.this, 2));

            // One icon size for all filter buttons, taken from the "all" filter's touch mode
            final int iconSize = AppUi.INSTANCE.dpToPx(allFilter.isInTouchMode() ? 32 : 56);

            {
                // Each filter block sets the focus animation, the icon height, the icon, the title
                // and the click action. The "all" title comes only from a resource string.
                final View root = allFilter;
                AppUi.INSTANCE.applyFocusAnimator(root);
                final MaterialIconView icon = root.findViewById(R.id.item_icon);
                if (root.isInTouchMode()) {
                    icon.getLayoutParams().height = iconSize;
                }
                icon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l);
                final TextView title = (TextView) root.findViewById(R.id.item_title);
                title.setText(AppContext.getContext().getString(R.string.category_by_unsorted));
                root.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 4));
            }

            {
                final View root = liveFilter;
                AppUi.INSTANCE.applyFocusAnimator(root);
                final MaterialIconView icon = root.findViewById(R.id.item_icon);
                if (root.isInTouchMode()) {
                    icon.getLayoutParams().height = iconSize;
                }
                icon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2);
                final TextView title = (TextView) root.findViewById(R.id.item_title);
                // A label from AppContext.labels takes priority. A null lookup falls back to the
                // menu_live resource.
                final String label = AppContext.labels.get("live");
                title.setText(label == null ? AppContext.getContext().getString(R.string.menu_live) : label);
                root.setOnClickListener(new HomeClickListener(SearchDialog.this, 3));
            }

            {
                final View root = archiveFilter;
                AppUi.INSTANCE.applyFocusAnimator(root);
                AppUi.INSTANCE.applyFocusAnimator(root);
                final MaterialIconView icon = root.findViewById(R.id.item_icon);
                if (root.isInTouchMode()) {
                    icon.getLayoutParams().height = iconSize;
                }
                icon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0);
                final TextView title = (TextView) root.findViewById(R.id.item_title);
                // Same pattern under the "archive" key, falling back to menu_archive.
                final String label = AppContext.labels.get("archive");
                title.setText(label == null ? AppContext.getContext().getString(R.string.menu_archive) : label);
                root.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 5));
            }

            {
                final View root = vodFilter;
                AppUi.INSTANCE.applyFocusAnimator(root);
                AppUi.INSTANCE.applyFocusAnimator(root);
                final MaterialIconView icon = root.findViewById(R.id.item_icon);
                if (root.isInTouchMode()) {
                    icon.getLayoutParams().height = iconSize;
                }
                icon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0);
                final TextView title = (TextView) root.findViewById(R.id.item_title);
                // The movies filter reads its label under "vod-video", not "vod".
                final String label = AppContext.labels.get("vod-video");
                title.setText(label == null ? AppContext.getContext().getString(R.string.vod_folder_movies) : label);
                root.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 0));
            }

            {
                final View root = dirsFilter;
                AppUi.INSTANCE.applyFocusAnimator(root);
                AppUi.INSTANCE.applyFocusAnimator(root);
                final MaterialIconView icon = root.findViewById(R.id.item_icon);
                if (root.isInTouchMode()) {
                    icon.getLayoutParams().height = iconSize;
                }
                icon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0);
                final TextView title = (TextView) root.findViewById(R.id.item_title);
                // The directories filter reads its label under "vod" and falls back to the media
                // library string.
                final String label = AppContext.labels.get("vod");
                title.setText(label == null ? AppContext.getContext().getString(R.string.settings_media_library) : label);
                root.setOnClickListener(new HomeClickListener(SearchDialog.this, 0));
            }


            // The outer constructor hides this button again right after Views is built, until
            // updateCounts finds stored queries.
            AppUi.INSTANCE.applyFocusAnimator(recentButton);
            recentButton.setOnClickListener(new HomeActionClickListener(SearchDialog.this, 1));
        }

        /**
         * The grid calls this with the focused item, and it loads that item into the description
         * pane.
         */
        public final class DescriptionUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
            DescriptionUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(Object obj) {
                ShowDescriptionView.loadShowDefault(description, obj, false, 2, null);
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Inflates d_search_item for each row and creates the row holders through ItemHolderFactory.
     */
    public final class ResultsAdapter extends ViewHolderAdapter {
        public ResultsAdapter() {
            super(LayoutInflater.from(activity), R.layout.d_search_item, new ItemHolderFactory(SearchDialog.this));
        }

        @Override
        public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object obj) {
            ItemHolder itemHolder = (ItemHolder) holder;
            if (obj instanceof Channel) {
                itemHolder.icon.setVisibility(View.VISIBLE);
                itemHolder.icon.bindChannel((Channel) obj);
                TextView textView = itemHolder.title;
                // Worked example: a channel named "News" whose no-EPG item has the title T shows
                // "News — T".
                textView.setText(((Channel) obj).getDisplayName() + " — " + ChannelManager.createNoEpgItem(PlaybackManager.sourceService, (Channel) obj, false, 0L, 6).getTitle());
            } else if (obj instanceof Program) {
                // Looks up the program's channel by channelKey in the current source service.
                // INVISIBLE keeps the icon's space in the row when no channel is found.
                Channel findProgram = ChannelManager.findProgram(PlaybackManager.sourceService, ((Program) obj).channelKey, null, 2);
                if (findProgram != null) {
                    itemHolder.icon.setVisibility(View.VISIBLE);
                    itemHolder.icon.bindChannel(findProgram);
                } else {
                    itemHolder.icon.setVisibility(View.INVISIBLE);
                }
                // The program's start time is shown as a relative time, formatted with the
                // activity's resources.
                itemHolder.title.setText(((Program) obj).getTitle() + " — " + TimeFormatter.formatRelativeTime(((Program) obj).startTime(), SearchDialog.this.activity.getResources()));
            } else if (obj instanceof VodItem) {
                itemHolder.icon.setVisibility(View.VISIBLE);

                final ChannelIconView icon = itemHolder.icon;
                final String url = ((VodItem) obj).info.iconUrl;
                // Resetting cachedHash and hiding all icon parts clears what a reused holder
                // showed for a channel. Only the image view then loads the VOD icon from its URL.
                icon.cachedHash = 0;
                icon.hideAll();
                icon.imageView.setVisibility(View.VISIBLE);
                icon.imageView.setImageRequest(ImageRequest.fromUri(url));

                itemHolder.title.setText(((VodItem) obj).info.getTitle());
            }
            // ActionClickListener handles taps and ClickListener handles long clicks. Focus goes
            // through ShowDescriptionAction with the same object.
            itemHolder.view.setOnClickListener(new ActionClickListener(SearchDialog.this, obj));
            itemHolder.view.setOnLongClickListener(new ClickListener(SearchDialog.this, obj));
            bindFocusAction(itemHolder, new ShowDescriptionAction(SearchDialog.this, obj));
        }
    }

    /**
     * Creates holders through owner.new because ItemHolder is an inner class tied to one dialog
     * instance.
     */
    public static final class ItemHolderFactory extends Lambda<ItemHolder> implements Function1<View, ItemHolder> {
        public final SearchDialog owner;

        public ItemHolderFactory(SearchDialog owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public ItemHolder invoke(View view) {
            return owner.new ItemHolder(view);
        }
    }


    public final class ItemHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;

        /**
         * Caches the icon and title views of a row, so binding does not search the layout each
         * time.
         */
        public ItemHolder(View view) {
            super(view);
            this.icon = (ChannelIconView) view.findViewById(R.id.search_item_icon);
            this.title = (TextView) view.findViewById(R.id.search_item_title);
        }
    }

    // Bits of mask mark the arguments that fall back to their defaults
    public SearchDialog(Activity activity, List terms, boolean showRecent, boolean dimBackground, Function0 onClose, Function1 itemFilter, int mask) {
        // Worked example: bit 2 drops terms, 4 clears showRecent, 8 clears dimBackground, and 16
        // and 32 null the two callbacks. Mask 0 keeps every argument; mask 6 ignores terms and
        // forces showRecent to false.
        List initialTerms = (mask & 2) != 0 ? null : terms;
        showRecent = (mask & 4) != 0 ? false : showRecent;
        dimBackground = (mask & 8) != 0 ? false : dimBackground;
        onClose = (mask & 16) != 0 ? null : onClose;
        itemFilter = (mask & 32) != 0 ? null : itemFilter;
        this.activity = activity;
        this.showRecent = showRecent;
        this.dimBackground = dimBackground;
        this.visible = dimBackground;
        this.onClose = onClose;
        this.itemFilter = itemFilter;
        // Configures the window with no dim-behind, a transparent background, no title and window
        // padding. requestWindowFeature has to run before setContentView, and the full-size layout
        // is applied after it.
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppUi.INSTANCE.applyWindowPadding(dialog.getWindow());
        dialog.setContentView(R.layout.d_search);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT for both width and height.
            window3.setLayout(-1, -1);
        }
        // If a brightness overlay alpha below 1 is set, a full-size black view with that alpha is
        // added on top of the content. Worked example: alpha 0.3 gives a 30% black layer. A null
        // alpha, or one of 1 or more, adds nothing.
        Number number = BrightnessOverlay.overlayAlpha;
        if (number != null) {
            float floatValue = number.floatValue();
            if (!(floatValue >= 1.0f)) {
                View view = new View(activity);
                view.setBackgroundColor(-16777216);
                view.setAlpha(floatValue);
                dialog.addContentView(view, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        // The dialog is shown before Views is built, and views and the remaining fields are
        // assigned afterwards.
        dialog.show();
        this.dialog = dialog;
        this.views = new Views();
        this.requestCounter = new AtomicInteger();
        this.query = CollectionsKt.emptyList();
        this.resultsByGroup = new ConcurrentHashMap<>();
        this.recentQueries = CollectionsKt.emptyList();
        // Initial focus goes to the speak button.
        this.views.speakButton.requestFocus();

        // Stays hidden until updateCounts finds recent searches enabled and a non-empty list.
        views.recentButton.setVisibility(View.INVISIBLE);
        instance = new WeakReference<>(this);
        // The delay is -1, so the runnable is posted at once to the main handler. When there are
        // initial terms, SummaryRunnable receives them; otherwise OwnerCallRunnable runs with only
        // the dialog.
        if (!(initialTerms == null || initialTerms.isEmpty())) {
            long delay = -1L;
            SummaryRunnable summary = new SummaryRunnable(null, null, null, this, initialTerms);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(summary);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(summary, delay);
            }
        } else {
            long delay = -1L;
            OwnerCallRunnable ownerCall = new OwnerCallRunnable(null, null, null, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(ownerCall);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(ownerCall, delay);
            }
        }
        // Recent queries are loaded in the background only when the setting is enabled.
        if (Settings.getBoolean(Settings.RECENT_SEARCHES_ENABLED, false, 1, null)) {
            CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new LoadListLambda(this), 1);
        }
    }

    /** openItem under the name the long click uses. */
    public static void access$openItem(SearchDialog searchDialog, Object obj) {
        openItem(searchDialog, obj);
    }

    /**
     * Opens the action for a result: a channel menu, the channel list at the program's EPG id, or
     * the item menu for a VOD item. Every call then loads the object into the description pane,
     * including objects with no matching action.
     */
    public static final void openItem(SearchDialog searchDialog, Object obj) {
        if (obj instanceof Channel) {
            ChannelMenu.buildMenuDefault(ChannelMenu.INSTANCE, (Channel) obj, searchDialog.activity, null, null, null, 28);
        } else if (obj instanceof Program) {
            ChannelListWidget.INSTANCE.showChannel(searchDialog.activity, ((Program) obj).getEpgId());
        } else if (obj instanceof VodItem) {
            ItemMenu.showMenuDefault(ItemMenu.INSTANCE, searchDialog.activity, (VodItem) obj, null, null, 12);
        }
        ShowDescriptionView.loadShowDefault(searchDialog.views.description, obj, false, 2, null);
    }

    /**
     * Puts one group into the grid; a missing or empty group does nothing. With askProvider set,
     * more than one active provider and AppState.flagEnabled false, the user may first pick a
     * provider.
     */
    public final void showCategory(String category, boolean askProvider) {
        final CopyOnWriteArrayList<Object> items = resultsByGroup.get(category);
        if (items == null || items.isEmpty()) {
            return;
        }
        // Marks the search ready, resets the description and copies the list. It sorts the copy by
        // title when SORT_RESULTS is on and there are at least two items, then replaces the grid
        // items.
        final class ResultsApplier extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
            ResultsApplier() {
                super(1);
            }

            @Override
            public Unit invoke(List<? extends Object> list) {
                ready = true;
                ShowDescriptionView.refreshDefault(views.description, false, 1, null);
                // Sorting a copy leaves the group stored in resultsByGroup in arrival order.
                ArrayList arrayList = new ArrayList(list);
                if (Settings.getBoolean(Settings.SORT_RESULTS, false, 1, null) && arrayList.size() > 1) {
                    Collections.sort(arrayList, new TitleComparator());
                }
                GridItemController<Object> gridItemController = views.resultsGrid;
                if (gridItemController == null) {
                    return null;
                }
                gridItemController.replaceItems(arrayList);
                return Unit.INSTANCE;
            }
        }
        final ResultsApplier updater = new ResultsApplier();
        if (askProvider && ProviderRepository.instance.hasMultipleActiveProviders() && !AppState.flagEnabled) {
            final LinkedHashMap byProvider = new LinkedHashMap();
            // Channels group by providerId and VOD items by sortOrder. Programs and id 0 join no
            // provider group but stay under the "all" choice. Worked example: three channels of
            // provider 1 and two VOD items with sortOrder 2 give {1: 3 items, 2: 2 items}.
            for (Object obj : items) {
                int providerId = obj instanceof Channel
                        ? ((Channel) obj).providerId
                        : obj instanceof VodItem ? ((VodItem) obj).sortOrder : 0;
                if (providerId != 0) {
                    Object group = byProvider.get(providerId);
                    if (group == null) {
                        group = new ArrayList();
                        byProvider.put(providerId, group);
                    }
                    ((List) group).add(obj);
                }
            }
            // With one provider group or none, the sheet is skipped and the whole group is
            // applied. In the example, size 2 opens a sheet with "all" (5), then provider 1 (3)
            // and provider 2 (2).
            if (byProvider.size() > 1) {
                BottomSheet bottomSheet = new BottomSheet(AppContext.getContext().getString(R.string.menu_qs_provider), null, false, 6);
                BottomSheet.addItem(bottomSheet, AppContext.getContext().getString(R.string.menu_qs_provider_all), 0, String.valueOf(items.size()), 0, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        updater.invoke(items);
                        return Unit.INSTANCE;
                    }
                }, null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
                // Providers appear in the order of getProviderList(true), and only those with
                // items here are listed.
                Iterable<ProviderRepository.Provider> providerList = ProviderRepository.instance.getProviderList(true);
                ArrayList<ProviderRepository.Provider> providers = new ArrayList<>();
                for (ProviderRepository.Provider provider : providerList) {
                    if (byProvider.keySet().contains(provider.id)) {
                        providers.add(provider);
                    }
                }
                for (final ProviderRepository.Provider filtered : providers) {
                    String name = filtered.name;
                    List list = (List) byProvider.get(filtered.id);
                    BottomSheet.addItem(bottomSheet, name, 0, String.valueOf(list == null ? 0 : list.size()), 0, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The list is rebuilt from items when the entry is tapped, matching
                            // channels by providerId and VOD items by sortOrder against this
                            // provider's id.
                            ArrayList matching = new ArrayList();
                            for (Object obj : items) {
                                int id = filtered.id;
                                boolean matches = false;
                                if (obj instanceof Channel) {
                                    if (((Channel) obj).providerId == id) {
                                        matches = true;
                                    }
                                } else {
                                    if ((obj instanceof VodItem) && ((VodItem) obj).sortOrder == id) {
                                        matches = true;
                                    }
                                }
                                if (matches) {
                                    matching.add(obj);
                                }
                            }
                            updater.invoke(new ArrayList(matching));
                            return Unit.INSTANCE;
                        }
                    }, null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
                }
                // Returns without applying anything; the grid changes only when the user picks an
                // entry.
                bottomSheet.show(this.activity);
                return;
            }
        }
        updater.invoke(items);
    }

    /**
     * Clears the static reference before closing. onClose is not invoked here.
     */
    public final void dismiss() {
        instance = null;
        dialog.dismiss();
    }

    /**
     * Starts a new search unless the terms are empty or repeat the last query.
     */
    public final void search(final List<String> terms) {
        if (terms.isEmpty()) {
            requestCounter.incrementAndGet();
            return;
        }
        // Both lists are joined with ", ". Equal strings count as the same query, and nothing is
        // restarted.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.joinToString(query, ", ", "", "", -1, "...", null), kotlin.collections.CollectionsKt.joinToString(terms, ", ", "", "", -1, "...", null))) {
            new StringBuilder().append(query).append(" == ").append(terms).append(", skipping");
            return;
        }
        // The new id is taken before the reset, so collectors of the earlier search see a mismatch
        // and stop.
        final int requestId = requestCounter.incrementAndGet();
        query = terms;
        GridItemController<Object> gridItemController = views.resultsGrid;
        if (gridItemController != null) {
            gridItemController.clearItems();
        }
        ShowDescriptionView.refreshDefault(views.description, false, 1, null);
        // A new map instead of clear(), so late writes from older collectors land in the discarded
        // map. updateCounts then shows every filter as empty.
        resultsByGroup = new ConcurrentHashMap<>();
        ready = false;
        updateCounts();
        // Returns whether the search should keep delivering results
        final class ResultCollector extends Lambda<Boolean> implements Function1<Object, Boolean> {
            ResultCollector() {
                super(1);
            }

            @Override
            public Boolean invoke(Object obj) {
                ConcurrentMap<String, CopyOnWriteArrayList<Object>> groups = resultsByGroup;
                boolean keepGoing = false;
                // For a stale request the collector stores nothing and returns false.
                if (requestId == requestCounter.get()) {
                    // Items without a matching group are skipped, the search goes on
                    collect:
                    {
                        CopyOnWriteArrayList<Object> group;
                        // Channels go to "live", programs to "archive" and VOD shows to "vod".
                        // Other VOD kinds go to "dirs" only in MainActivity, and in StudioActivity
                        // all VOD items are skipped. putIfAbsent makes threads that race to create
                        // the same group all add to the one list that was stored.
                        if (obj instanceof Channel) {
                            group = groups.get("live");
                            if (group == null) {
                                CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
                                group = groups.putIfAbsent("live", created);
                                if (group == null) {
                                    group = created;
                                }
                            }
                        } else if (obj instanceof Program) {
                            group = groups.get("archive");
                            if (group == null) {
                                CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
                                group = groups.putIfAbsent("archive", created);
                                if (group == null) {
                                    group = created;
                                }
                            }
                        } else {
                            if (!(obj instanceof VodItem) || activity instanceof StudioActivity) {
                                break collect;
                            }
                            switch (((VodItem) obj).kind) {
                                case Show:
                                    group = groups.get("vod");
                                    if (group == null) {
                                        CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
                                        group = groups.putIfAbsent("vod", created);
                                        if (group == null) {
                                            group = created;
                                        }
                                    }
                                    break;
                                default:
                                    if (!(activity instanceof MainActivity)) {
                                        break collect;
                                    }
                                    group = groups.get("dirs");
                                    if (group == null) {
                                        CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
                                        group = groups.putIfAbsent("dirs", created);
                                        if (group == null) {
                                            group = created;
                                        }
                                    }
                                    break;
                            }
                        }
                        // Every stored item is also added to "all".
                        group.add(obj);
                        CopyOnWriteArrayList<Object> all = groups.get("all");
                        if (all == null) {
                            CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
                            all = groups.putIfAbsent("all", created);
                            if (all == null) {
                                all = created;
                            }
                        }
                        all.add(obj);
                        // Only the first result of a search updates recent queries. Worked
                        // example: recentQueries [a, b, c] with key b becomes [b, a, c]. At most
                        // 15 older entries are kept, so the list holds at most 16.
                        if (all.size() == 1 && Settings.getBoolean(Settings.RECENT_SEARCHES_ENABLED, false, 1, null)) {
                            List newest = Collections.singletonList(ListUtils.joinKey(terms));
                            Iterable recent = kotlin.collections.CollectionsKt.take(recentQueries, 15);
                            ArrayList older = new ArrayList();
                            for (Object entry : recent) {
                                if (!Intrinsics.areEqual((String) entry, ListUtils.joinKey(terms))) {
                                    older.add(entry);
                                }
                            }
                            List updated = kotlin.collections.CollectionsKt.plus(newest, older);

                            // Saved as one "^"-joined string under the "list" key.
                            CacheKey.RECENT_QUERIES.put(new CacheEntry(0, null, Collections.singletonMap("list", kotlin.collections.CollectionsKt.joinToString(updated, "^", "", "", -1, "...", null)), null, 11));
                            recentQueries = updated;
                        }

                        EditText queryField = views.queryField;
                        long delay = -1L;
                        WeakReference<EditText> fieldRef = queryField != null ? new WeakReference<>(queryField) : null;
                        // The row is added on the main thread. The runnable gets the request id
                        // and a weak reference to the query field.
                        AddRowRunnable addRow = new AddRowRunnable(null, fieldRef, null, requestId, SearchDialog.this, obj);
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(addRow);
                        } else {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(addRow, delay);
                        }
                        // Once this group reaches MAX_RESULTS, the collector returns false to the
                        // task that delivered the item. Worked example: with MAX_RESULTS 50, the
                        // 50th channel is still stored and posted, then false is returned.
                        if (group.size() >= Settings.getInt(Settings.MAX_RESULTS, false, 1, null)) {
                            return keepGoing;
                        }
                    }
                    // Also reached after break collect, so skipped items let the search go on.
                    keepGoing = true;
                }
                return keepGoing;
            }
        }
        ResultCollector collector = new ResultCollector();
        // Which tasks run depends on bits of HexIdHolder.counter, while SearchArchivesTask always
        // runs. All tasks share one collector and so one request id.
        if ((HexIdHolder.counter & 2) == 2) {
            CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new FindArchivesByTerms(terms, collector), 1);
        }
        CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new SearchArchivesTask(terms, collector), 1);
        if ((HexIdHolder.counter & 128) == 128) {
            // A new loadGeneration value is passed to both generation-aware tasks.
            final int generation = ArchiveSearch.loadGeneration.incrementAndGet();
            CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new ArchiveGenerationSearch(terms, generation, collector), 1);
            String lastTerm = kotlin.collections.CollectionsKt.lastOrNull(terms);
            if (lastTerm != null) {
                // Worked example: terms [news, tv] end in "tv", two characters, so
                // SearchGroupBuilder is not started; [tv, news] starts it with "news".
                final String content = lastTerm.length() >= 3 ? lastTerm : null;
                if (content != null) {
                    CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new SearchGroupBuilder(terms, generation, content, collector), 1);
                }
            }
        }
    }

    /**
     * Refreshes every filter's count and visibility from the current groups. It touches views, so
     * it has to run on the main thread.
     */
    public final void updateCounts() {
        int maxResults = Settings.getInt(Settings.MAX_RESULTS, false, 1, null);
        ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> groups = resultsByGroup;
        CopyOnWriteArrayList<Object> allList = groups.get("all");

        // Worked example: with MAX_RESULTS 50, fifty items in "all" are passed to formatWithSuffix
        // with '+', while 49 items show "49".
        int size = allList != null ? allList.size() : 0;
        // The "all" filter uses INVISIBLE and keeps its space; the other filters use GONE.
        views.allFilter.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
        views.allCount.setText(size >= maxResults ? NumberFormatter.formatWithSuffix(size, '+') : String.valueOf(size));

        CopyOnWriteArrayList<Object> liveList = groups.get("live");


        int liveSize = liveList != null ? liveList.size() : 0;
        views.liveFilter.setVisibility(liveSize > 0 ? View.VISIBLE : View.GONE);
        views.liveCount.setText(liveSize >= maxResults ? NumberFormatter.formatWithSuffix(liveSize, '+') : String.valueOf(liveSize));
        CopyOnWriteArrayList<Object> archiveList = groups.get("archive");
        int archiveSize = archiveList != null ? archiveList.size() : 0;
        views.archiveFilter.setVisibility(archiveSize > 0 ? View.VISIBLE : View.GONE);
        views.archiveCount.setText(archiveSize >= maxResults ? NumberFormatter.formatWithSuffix(archiveSize, '+') : String.valueOf(archiveSize));
        CopyOnWriteArrayList<Object> vodList = groups.get("vod");
        int vodSize = vodList != null ? vodList.size() : 0;
        views.vodFilter.setVisibility(vodSize > 0 ? View.VISIBLE : View.GONE);
        views.vodCount.setText(vodSize >= maxResults ? NumberFormatter.formatWithSuffix(vodSize, '+') : String.valueOf(vodSize));
        CopyOnWriteArrayList<Object> dirsList = groups.get("dirs");
        int dirsSize = dirsList != null ? dirsList.size() : 0;
        views.dirsFilter.setVisibility(dirsSize > 0 ? View.VISIBLE : View.GONE);
        views.dirsCount.setText(dirsSize >= maxResults ? NumberFormatter.formatWithSuffix(dirsSize, '+') : String.valueOf(dirsSize));


        // The no-data view shows only when nothing was found and the query field is not blank.
        views.noDataView.setVisibility(size > 0 || StringsKt.isBlank(views.queryField.getText()) ? View.GONE : View.VISIBLE);
        views.resultsBlock.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        View view = views.recentButton;
        int visibility;
        // The button is visible only when recent searches are enabled and at least one query is
        // stored.
        if (Settings.getBoolean(Settings.RECENT_SEARCHES_ENABLED, false, 1, null) && (!recentQueries.isEmpty())) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
    }
}
