/*
 * Builds and maintains the launcher's tile menu. rebuild() turns each enabled LauncherItem from
 * the shared items list into a LauncherItemView in the grid or the bottom bar and records
 * view-item pairs in entries. updateVisibility() then walks those pairs and adds or removes each
 * view according to the item's isVisible check, keeping list order within each container, so
 * rebuild() must run first because entries starts empty. togglePinned() edits the setting slots
 * that pinned tiles read and asks the main fragment to reload the launcher.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.playback.ClickHandler;
import kotlin.random.Random;
import kotlin.sequences.SequencesKt;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import app.settings2.AppUi;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewChildren;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import wl.ztv.R;

public final class LauncherMenu {
    public static final LauncherMenu INSTANCE = null;
    /** The same (static-only) holder under the names other callers use. */
    public static final LauncherMenu DEFAULT = INSTANCE, instance = INSTANCE, Companion = INSTANCE;
    /**
     * Built on first access by DefaultItemsFactory and shared by every menu, so each rebuild
     * reuses the same LauncherItem objects and their actions.
     */
    public static Lazy<? extends List<? extends LauncherItem>> items = LazyKt.lazy(DefaultItemsFactory.INSTANCE);
    public final Activity activity;
    public final MainFragment navigator;
    /**
     * Receives the pinned tiles and, while the bottom bar setting is off, every tile; it is
     * cleared and given its column count on each rebuild.
     */
    public final GridLayout gridView;
    /**
     * Receives unpinned tiles only while the launcherBottomBar setting is on; it is cleared on
     * each rebuild.
     */
    public final LinearLayout bottomBar;
    /**
     * One pair per enabled item, in items order, holding its view and item; rebuild() replaces it
     * whole and updateVisibility() reads it.
     */
    public List<? extends Pair<LauncherItemView, ? extends LauncherItem>> entries = CollectionsKt.emptyList();

    /**
     * Describes one tile as functions: enabled decides at rebuild time whether a view is made at
     * all, title and icon fill that view, the two click functions receive the activity and
     * navigator, and isVisible is asked on each visibility pass.
     */
    public static class LauncherItem {
        public final Function0<Boolean> enabled;
        public final Function0<String> title;
        public final Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> icon;
        /**
         * True puts the tile in the grid even when the bottom bar is on.
         */
        public final boolean pinnedToGrid;
        public final Function2<Activity, MainFragment, Unit> onClick;
        public final Function2<Activity, MainFragment, Unit> onLongClick;
        public final Function1<LauncherItemView, Boolean> isVisible;

        // Each set bit of mask replaces the matching argument by its default value
        public LauncherItem(Function0 enabled, Function0 title, Function0 icon, Function2 onClick, Function2 onLongClick, Function1 isVisible, boolean pinnedToGrid, int mask) {
            // Bits used: 1 enabled, 2 title, 4 icon, 16 long click (becomes null), 32 isVisible,
            // 64 pinnedToGrid (forced true); bit 8 is never read, so onClick is always kept.
            // Example: 81 = 64 + 16 + 1 gives AlwaysTrue as the enabled check, no long click and a
            // grid tile.
            Function0 enabledDefault = (mask & 1) != 0 ? AlwaysTrue.INSTANCE : enabled;
            Function0 titleDefault = (mask & 2) != 0 ? DefaultTitle.INSTANCE : title;
            Function0 iconDefault = (mask & 4) != 0 ? DefaultIcon.INSTANCE : icon;
            Function1 isVisibleDefault = (mask & 32) != 0 ? DefaultVisible.INSTANCE : isVisible;
            pinnedToGrid = (mask & 64) != 0 ? true : pinnedToGrid;
            StringDecoder.decode(-178797536590236L);
            StringDecoder.decode(-178840486263196L);
            StringDecoder.decode(-178866256066972L);
            StringDecoder.decode(-178887730903452L);
            StringDecoder.decode(-178922090641820L);
            onLongClick = (mask & 16) != 0 ? null : onLongClick;
            this.enabled = enabledDefault;
            this.title = titleDefault;
            this.icon = iconDefault;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.isVisible = isVisibleDefault;
            this.pinnedToGrid = pinnedToGrid;
        }
    }

    /**
     * Mask 17 = 16 + 1: always enabled, no long click and not pinned, so this tile moves to the
     * bottom bar when that bar is on.
     */
    public static final class SearchItem extends LauncherItem {
        public SearchItem() {
            super(null, SearchTitle.INSTANCE, SearchIcon.INSTANCE, SearchClick.INSTANCE, null, SearchVisible.INSTANCE, false, 17);
        }
    }

    public static final class ProfilesItem extends LauncherItem {
        public ProfilesItem() {
            super(ProfilesEnabled.INSTANCE, ProfilesTitle.INSTANCE, ProfilesIcon.INSTANCE, ProfilesClick.INSTANCE, null, ProfilesVisible.INSTANCE, false, 16);
        }
    }

    /**
     * Mask 81: always enabled, no long click, pinned to the grid; the live, TV guide and VOD tiles
     * use the same mask.
     */
    public static final class ArchiveItem extends LauncherItem {
        public ArchiveItem() {
            super(null, ArchiveTitle.INSTANCE, ArchiveIcon.INSTANCE, ArchiveClick.INSTANCE, null, ArchiveVisible.INSTANCE, false, 81);
        }
    }

    public static final class LiveItem extends LauncherItem {
        public LiveItem() {
            super(null, LiveTitle.INSTANCE, LiveIcon.INSTANCE, LiveClick.INSTANCE, null, LiveVisible.INSTANCE, false, 81);
        }
    }

    public static final class TvGuideItem extends LauncherItem {
        public TvGuideItem() {
            super(null, TvGuideTitle.INSTANCE, TvGuideIcon.INSTANCE, TvGuideClick.INSTANCE, null, TvGuideVisible.INSTANCE, false, 81);
        }
    }

    public static final class VodItem extends LauncherItem {
        public VodItem() {
            super(null, VodTitle.INSTANCE, VodIcon.INSTANCE, VodClick.INSTANCE, null, VodVisible.INSTANCE, false, 81);
        }
    }

    public static final class SettingsItem extends LauncherItem {
        public SettingsItem() {
            super(null, SettingsTitle.INSTANCE, SettingsIcon.INSTANCE, SettingsClick.INSTANCE, null, SettingsVisible.INSTANCE, false, 17);
        }
    }

    public static final class StudioItem extends LauncherItem {
        public StudioItem() {
            super(StudioEnabled.INSTANCE, StudioTitle.INSTANCE, StudioIcon.INSTANCE, StudioClick.INSTANCE, null, StudioVisible.INSTANCE, false, 16);
        }
    }

    /**
     * Mask 71 = 64 + 4 + 2 + 1: always enabled, default title and icon, pinned to the grid, long
     * click kept; PlaylistUpdate sets the real title and icon once a category resolves.
     */
    public static final class PlaylistItem extends LauncherItem {
        public PlaylistItem(ConfigValue config) {
            super(null, null, null, new PlaylistClick(config), new PlaylistLongClick(config), new PlaylistUpdate(config), false, 71);
            StringDecoder.decode(-178518363715996L);
        }
    }

    public static final class LibraryItem extends LauncherItem {
        public LibraryItem(ConfigValue config) {
            super(null, null, null, new LibraryClick(config), new LibraryLongClick(config), new LibraryUpdate(config), false, 71);
            StringDecoder.decode(-181477596182940L);
        }
    }

    public static final class ChannelDetailItem extends LauncherItem {
        public ChannelDetailItem(ConfigValue config) {
            // Same mask 71 as the other slot tiles; the click, long-click and update functions all
            // read the one setting slot.
            super(null, null, null, new ChannelDetailClick(config), new ChannelDetailLongClick(config), new ChannelDetailUpdate(config), false, 71);
            StringDecoder.decode(-178681572473244L);
        }
    }

    /**
     * Tile view that inflates the given layout into itself and attaches itself to container while
     * it is constructed, so creating one also places it.
     */
    @SuppressLint("ViewConstructor")
    public static final class LauncherItemView extends FrameLayout {
        public final ViewGroup container;
        public final View holder;
        public final TextView title;
        public final ImageView image;
        public final ChannelIconView icon;

        public LauncherItemView(Context context, ViewGroup container, int layoutRes) {
            super(context);
            StringDecoder.decode(-180704502069660L);
            StringDecoder.decode(-180738861808028L);
            this.container = container;
            // Both launcher_item and launcher_item_btm must contain item_holder, item_image,
            // item_icon and item_title with the view types cast below, or construction fails.
            inflate(context, layoutRes, this);
            container.addView(this);
            // Clipping is turned off so children, such as the animated holder, may draw past this
            // frame's bounds and padding.
            setClipToPadding(false);
            setClipChildren(false);
            View holderView = findViewById(R.id.item_holder);
            StringDecoder.decode(-180781811480988L);
            this.holder = holderView;
            View imageView = findViewById(R.id.item_image);
            StringDecoder.decode(-180914955467164L);
            this.image = (ImageView) imageView;
            View iconView = findViewById(R.id.item_icon);
            StringDecoder.decode(-181043804486044L);
            this.icon = (ChannelIconView) iconView;
            View titleView = findViewById(R.id.item_title);
            StringDecoder.decode(-181168358537628L);
            this.title = (TextView) titleView;
            // The focus animation is bound to the holder, the same view that rebuild() gives the
            // click listeners.
            AppUi.INSTANCE.applyFocusAnimator(holder);
        }

        public final ViewGroup getContainer$tv_release() {
            return container;
        }

        public final View getHolder() {
            return holder;
        }

        public final ChannelIconView getIcon() {
            return icon;
        }

        public final ImageView getImage() {
            return image;
        }

        public final TextView getTitle() {
            return title;
        }
    }

    /**
     * Stores the views only; nothing is built until rebuild() is called.
     */
    public LauncherMenu(Activity activity, MainFragment navigator, GridLayout gridView, LinearLayout bottomBar) {
        StringDecoder.decode(-181511955921308L);
        StringDecoder.decode(-181529135790492L);
        StringDecoder.decode(-181567790496156L);
        StringDecoder.decode(-181589265332636L);
        this.activity = activity;
        this.navigator = navigator;
        this.gridView = gridView;
        this.bottomBar = bottomBar;
    }

    /** togglePinned under the name the menus use. */
    public static final void toggleSelection(String id, List<ConfigValue> slots, Activity activity) {
        togglePinned(id, slots, activity);
    }

    /**
     * Unpins id if a slot already holds it, otherwise pins it, then reloads the launcher through
     * MainActivity's main fragment when the activity is one. A slot counts as free when it
     * resolves to null.
     */
    public static final void togglePinned(String id, List<ConfigValue> slots, Activity activity) {
        StringDecoder.decode(-178011557575068L);
        StringDecoder.decode(-178024442476956L);
        StringDecoder.decode(-178050212280732L);
        // Snapshot of the current values; unset slots are skipped, and an id stored twice appears
        // twice.
        ArrayList<String> pinnedIds = new ArrayList<>();
        for (ConfigValue slot : slots) {
            String value = slot.resolve();
            if (value != null) {
                pinnedIds.add(value);
            }
        }
        // With duplicates only the first matching slot is cleared; for example id x in slots 1 and
        // 3 leaves slot 3 still holding x.
        if (pinnedIds.contains(id)) {
            // Already pinned: clear the first slot holding it
            ConfigValue match = null;
            for (ConfigValue slot : slots) {
                if (Intrinsics.areEqual(slot.resolve(), id)) {
                    match = slot;
                    break;
                }
            }
            if (match != null) {
                match.store(null);
            }
        } else {
            // Use the first free slot, or overwrite a random one when all are taken
            ConfigValue freeSlot = null;
            for (ConfigValue slot : slots) {
                if (slot.resolve() == null) {
                    freeSlot = slot;
                    break;
                }
            }
            if (freeSlot != null) {
                freeSlot.store(id);
            } else {
                // With slots A, B and C all set, any one of them may be overwritten. An empty
                // slots list has no free slot and makes random throw NoSuchElementException.
                CollectionsKt.random(slots, Random.Default).store(id);
            }
        }
        // Callers that are not a MainActivity, or lack a main fragment, only get the stored change
        // with no reload.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainFragment fragment = mainActivity.getMainFragment();
            if (fragment != null) {
                fragment.reloadLauncher();
            }
        }
    }

    /**
     * Recreates every tile view: it removes all children of both containers, applies the
     * listColumns column count, then builds a view for each enabled item. Items whose enabled
     * check is false get no view and no entry, so updateVisibility ignores them until the next
     * rebuild.
     */
    public final void rebuild() {
        this.gridView.removeAllViews();
        GridLayout gridView = this.gridView;
        SettingsKeys settingsKeys = SettingsKeys.instance;
        gridView.setColumnCount(SettingsKeys.listColumns.resolveInt());
        bottomBar.removeAllViews();
        Iterable allItems = (Iterable) ((Lazy) items).getValue();
        ArrayList newEntries = new ArrayList();
        for (Object item : allItems) {
            Function0 enabledCheck = ((LauncherItem) item).enabled;
            boolean isEnabled = ((Boolean) enabledCheck.invoke()).booleanValue();
            Pair result;
            if (isEnabled) {
                // A pinned item, or any item while the bar is off, goes into the grid with
                // launcher_item; otherwise it goes into bottomBar with launcher_item_btm.
                boolean showBar = Settings.getBoolean$default(Settings.launcherBottomBar, false, 1, null);
                boolean pinnedToGrid = ((LauncherItem) item).pinnedToGrid;
                LauncherItemView itemView = new LauncherItemView(activity,
                        pinnedToGrid || !showBar ? gridView : bottomBar,
                        pinnedToGrid || !showBar ? R.layout.launcher_item : R.layout.launcher_item_btm);
                // Slot tiles get DefaultTitle and DefaultIcon here; their real title and icon come
                // from their update function on the next visibility pass.
                itemView.getTitle().setText(((LauncherItem) item).title.invoke());
                itemView.getIcon().showIcon(((LauncherItem) item).icon.invoke());
                itemView.getHolder().setOnClickListener(new ClickHandler(this, itemView, (LauncherItem) item));
                itemView.getHolder().setOnLongClickListener(new ClickListener(this, (LauncherItem) item));
                // The key listener receives the item, this menu and a mutable holder seeded with a
                // decoded string, one holder per tile.
                ObjectRef keyHolder = new ObjectRef();
                keyHolder.element = StringDecoder.decode(-181636509972892L);
                itemView.getHolder().setOnKeyListener(new KeyListener((LauncherItem) item, this, keyHolder));
                result = new Pair(itemView, item);
            } else {
                result = null;
            }
            if (result != null) {
                newEntries.add(result);
            }
        }
        entries = newEntries;
    }

    /**
     * Brings each container's children in line with the items' isVisible answers without
     * recreating views: a shown tile no longer wanted is set GONE and removed, and one wanted but
     * absent is set VISIBLE and inserted. Every isVisible function runs on each pass, which is
     * also when slot tiles rebind their content.
     */
    public final void updateVisibility() {
        // Per container, the number of wanted tiles seen so far in entries order, which is the
        // index a newly shown tile must take.
        Map currentPositions = new LinkedHashMap();
        for (Pair pair : entries) {
            LauncherItemView itemView = (LauncherItemView) pair.getFirst();
            LauncherItem item = (LauncherItem) pair.getSecond();
            ViewChildren children = new ViewChildren(itemView.getContainer$tv_release());
            VisibleViewPredicate visibleView = VisibleViewPredicate.INSTANCE;
            // Exists means the view is currently a child of its container with visibility VISIBLE.
            boolean exists = SequencesKt.contains(SequencesKt.filter(children, visibleView), itemView);
            boolean shouldShow = item.isVisible.invoke(itemView).booleanValue();
            if (exists != shouldShow) {
                if (exists) {
                    itemView.setVisibility(8);
                    itemView.getContainer$tv_release().removeView(itemView);
                }
                // Example: grid tiles A, B, C with B hidden and now wanted; A counts 1, B is
                // inserted at index 1 giving A, B, C, and C then counts 3.
                if (shouldShow) {
                    itemView.setVisibility(0);
                    ViewGroup parent = itemView.getContainer$tv_release();
                    Object value = currentPositions.get(itemView.getContainer$tv_release());
                    int p = (value == null ? 0 : ((Number) value).intValue());
                    // An index at or past the child count appends instead of inserting, avoiding
                    // an out-of-range index.
                    if (p >= itemView.getContainer$tv_release().getChildCount()) {
                        itemView.getContainer$tv_release().addView(itemView);
                    } else {
                        parent.addView(itemView, value == null ? 0 : ((Number) value).intValue());
                    }
                    Object prev = currentPositions.get(itemView.getContainer$tv_release());
                    currentPositions.put(parent, (prev == null ? 0 : ((Number) prev).intValue()) + 1);
                }
            } else if (shouldShow) {
                ViewGroup parent = itemView.getContainer$tv_release();
                Object value = currentPositions.get(itemView.getContainer$tv_release());
                currentPositions.put(parent, (value == null ? 0 : ((Number) value).intValue()) + 1);
            }
        }
    }
}
