/*
 * Drives a drill-down archive browser in a leanback list, where a stack of Crumb entries records
 * the path from the home level. Each push or pop goes through showStack, which stores the new path
 * and starts a background LoadItemsTask; that task builds the rows for the last crumb and hands
 * them back through SearchResultTask. The static build helpers and the add menu methods fill those
 * rows from CatalogCache struct indexes, and groupItems folds items that share a title key into
 * one ChannelGroup. onItemSelected2 pushes a crumb or opens programme info, onItemSelected opens
 * edit or channel menus instead, and onSortRequested pops a crumb or closes at the root.
 */
package app.channellist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import app.actions.ChannelMenu;
import app.actions.ConfirmEditChannelAction;
import app.catalog.CatalogCache;
import app.catalog.StructIndex;
import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.ChannelGroup;
import app.channel.ChannelMessages;
import app.channel.Program;
import app.config.CrashReporter;
import app.lock.EditRestriction;
import app.player2.BottomSheet;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.HexIdHolder;
import app.settings.Settings;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import studio.daldefen.ottnavigator.ui.Bread.CrumbType;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import wl.ztv.R;

@SuppressLint("SetTextI18n")
public class CategoryRowPresenter extends QueryTitleProvider<Presenter.ViewHolder, Object> {
    /**
     * One level of the browsing path: item holds a chosen category or group and channel a chosen
     * channel. The pushes in onItemSelected2 set only one of them, and LoadItemsTask checks item
     * before channel.
     */
    public static final class Crumb {
        public final Category item;
        public final Channel channel;

        // bit 1 of mask drops the category, bit 2 drops the channel
        public Crumb(Category category, Channel channel, int mask)
        {
            // Example: mask 2 gives (2 & 1) == 0, so item keeps the category, while (2 & 2) != 0
            // clears channel.
            item = (mask & 1) != 0 ? null : category;
            this.channel = (mask & 2) != 0 ? null : channel;
        }

        /**
         * Mask 3 clears both fields, and LoadItemsTask adds no rows for such a crumb.
         */
        public Crumb()
        {
            this(null, null, 3);
        }
    }

    public final Activity activity;
    /**
     * Replaced as a whole by showStack and never changed in place; the empty list stands for the
     * home level.
     */
    public List<Crumb> path;
    /**
     * Read once from the menu_archive string and returned by getTitle.
     */
    public final String rootTitle;

    public CategoryRowPresenter(Activity activity, Function0<Unit> onClose)
    {
        super(onClose, false, false);
        this.activity = activity;
        path = EmptyList.INSTANCE;
        rootTitle = AppContext.getContext().getString(R.string.menu_archive);
    }

    /**
     * The TreeSet drops duplicates and orders the struct's items by natural order before
     * groupItems folds them by AllItemTitleMapper keys, so those items must be mutually comparable
     * or addAll throws ClassCastException.
     */
    public static final List buildSortedItems(CategoryRowPresenter presenter, int kind)
    {
        TreeSet set = new TreeSet<>();
        set.addAll(CatalogCache.INSTANCE.loadStruct(kind).items);
        return presenter.groupItems(kotlin.collections.CollectionsKt.toList(set), AllItemTitleMapper.INSTANCE);
    }

    /**
     * Makes one Group-type ChannelGroup per age key, whose children are that key's items run
     * through groupItems, then orders the outer list with AgeGroupComparator.
     */
    public static final List buildAgeGroups(CategoryRowPresenter presenter, int kind)
    {
        ArrayList<Object> list = new ArrayList<>();
        StructIndex st = CatalogCache.INSTANCE.loadStruct(kind);
        for (String name : st.ages.keySet()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.Group, name, null, 4);
            grp.setItems(presenter.groupItems(st.ages.get(name), AgeItemTitleMapper.INSTANCE));
            list.add(grp);
        }
        return kotlin.collections.CollectionsKt.sortedWith(list, new AgeGroupComparator<>());
    }

    /**
     * Same shape as buildAgeGroups, over the category keys, ordered with CategoryGroupComparator.
     */
    public static final List buildCategoryGroups(CategoryRowPresenter presenter, int kind)
    {
        ArrayList<Object> list = new ArrayList<>();
        StructIndex st = CatalogCache.INSTANCE.loadStruct(kind);
        for (String name : st.categories.keySet()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.Group, name, null, 4);
            grp.setItems(presenter.groupItems(st.categories.get(name), CategoryItemTitleMapper.INSTANCE));
            list.add(grp);
        }
        return kotlin.collections.CollectionsKt.sortedWith(list, new CategoryGroupComparator<>());
    }

    /**
     * Same shape as buildAgeGroups, over the country keys, ordered with CountryGroupComparator.
     */
    public static final List buildCountryGroups(CategoryRowPresenter presenter, int kind)
    {
        ArrayList<Object> list = new ArrayList<>();
        StructIndex st = CatalogCache.INSTANCE.loadStruct(kind);
        for (String name : st.countries.keySet()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.Group, name, null, 4);
            grp.setItems(presenter.groupItems(st.countries.get(name), CountryItemTitleMapper.INSTANCE));
            list.add(grp);
        }
        return kotlin.collections.CollectionsKt.sortedWith(list, new CountryGroupComparator<>());
    }

    public static final List buildFilteredItems(CategoryRowPresenter presenter, int kind)
    {
        TreeSet<Object> set = new TreeSet<>();
        // FavoriteCollector gets the kind and the shared set and is run over the favourites group;
        // the set's contents are then grouped by FavoriteItemTitleMapper keys.
        CatalogCache.processInParallel(CatalogCache.INSTANCE, Collections.singletonList(ChannelDefaults.favoritesGroup.getValue()), null, 0, new FavoriteCollector(kind, set), 6);
        return presenter.groupItems(kotlin.collections.CollectionsKt.toList(set), FavoriteItemTitleMapper.INSTANCE);
    }

    /**
     * Same shape as buildAgeGroups, over the year keys, ordered with YearGroupComparator.
     */
    public static final List buildYearGroups(CategoryRowPresenter presenter, int kind)
    {
        ArrayList<Object> list = new ArrayList<>();
        StructIndex st = CatalogCache.INSTANCE.loadStruct(kind);
        for (String name : st.years.keySet()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.Group, name, null, 4);
            grp.setItems(presenter.groupItems(st.years.get(name), YearItemTitleMapper.INSTANCE));
            list.add(grp);
        }
        return kotlin.collections.CollectionsKt.sortedWith(list, new YearGroupComparator<>());
    }

    public static void refreshWith(CategoryRowPresenter presenter, List list, Object selected, int mask, Object marker)
    {
        // Only the list reaches showStack, so the new level opens with nothing preselected
        // whatever selection, mask or marker are passed.
        presenter.showStack(list, null);
    }

    public String getTitle()
    {
        return rootTitle;
    }

    @Override
    public void reload()
    {
        // The delay is fixed at 50, so the task is always posted with postDelayed; it reports the
        // root title with an empty result and then shows the home level.
        long delay = 50L;
        DelayedLoadTask task = new DelayedLoadTask(null, null, null, this);
        if (delay <= 0L) {
            CrashReporter.handler.getValue().post(task);
        } else {
            CrashReporter.handler.getValue().postDelayed(task, delay);
        }
    }

    public final List<Object> groupItems(List<?> list, Function1<Object, String> keyMapper)
    {
        // The TreeMap keeps keys in natural string order, which sets the order of the result; a
        // null key from keyMapper would make put throw NullPointerException.
        TreeMap<String, ArrayList<Object>> storage = new TreeMap<>();
        // A null list gives an empty result.
        if (list != null) {
            for (Object m : list) {
                String k = keyMapper.invoke(m);
                ArrayList<Object> arr = storage.get(k);
                if (arr == null) {
                    arr = new ArrayList<>();
                    storage.put(k, arr);
                }
                arr.add(m);
            }
        }

        ArrayList<Object> items = new ArrayList<>(storage.size());
        for (Map.Entry<String, ArrayList<Object>> pair : storage.entrySet()) {
            String key = pair.getKey();
            ArrayList<Object> arr = pair.getValue();
            // A key with one item shows that item itself rather than a one-entry folder. Example:
            // keys Drama, Comedy, Drama give [the Comedy item, a Group named Drama holding two
            // items].
            if (arr.size() == 1)
                items.add(arr.get(0));
            else {
                ChannelGroup grp = new ChannelGroup(CrumbType.Group, key, IconValue.p2);
                grp.setItems(arr);
                items.add(grp);
            }
        }
        return items;
    }

    public void addHomeItems(ArrayList<Object> items)
    {
        // The Continue entry is added only when bit 2 of HexIdHolder.counter is set,
        // AppState.limited is false and CONTINUE_ENABLED_INDEX is not negative; it always comes
        // before the service groups.
        if ((HexIdHolder.counter & 2) == 2 &&
                !AppState.limited &&
                Settings.getInt(Settings.CONTINUE_ENABLED_INDEX, false, 1, null) >= 0)
            items.add(new ChannelGroup(CrumbType.Continue, null, null));
        items.addAll(ChannelManager.getGroups(PlaybackManager.sourceService, true, false, false, 6));
    }

    public final void addMoviesMenu(ArrayList<Object> items)
    {
        // Catalog kind 1. The All entry is always added, Fav only when FAVORITES_POSITION is not
        // negative, and each facet entry only when its map is non-empty, with that map's values as
        // children; opening a facet entry runs the matching build helper in LoadItemsTask.
        StructIndex st = CatalogCache.INSTANCE.loadStruct(1);
        items.add(new ChannelGroup(CrumbType.MoviesAll, null, null, 6));
        if (Settings.getInt(Settings.FAVORITES_POSITION, false, 1, null) >= 0) { items.add(new ChannelGroup(CrumbType.MoviesFav, null, null, 6)); }
        if (!st.categories.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.MoviesCategories, null, null, 6);
            grp.setItems(st.categories.values());
            items.add(grp);
        }
        if (!st.years.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.MoviesYears, null, null, 6);
            grp.setItems(st.years.values());
            items.add(grp);
        }
        if (!st.ages.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.MoviesAge, null, null, 6);
            grp.setItems(st.ages.values());
            items.add(grp);
        }
        if (!st.countries.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.MoviesCountry, null, null, 6);
            grp.setItems(st.countries.values());
            items.add(grp);
        }
    }

    public final void addTvSeriesMenu(ArrayList<Object> items)
    {
        // Mirrors addMoviesMenu for catalog kind 2 with the TvSeries crumb types.
        StructIndex st = CatalogCache.INSTANCE.loadStruct(2);
        items.add(new ChannelGroup(CrumbType.TvSeriesAll, null, null, 6));
        if (Settings.getInt(Settings.FAVORITES_POSITION, false, 1, null) >= 0) { items.add(new ChannelGroup(CrumbType.TvSeriesFav, null, null, 6)); }
        if (!st.categories.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.TvSeriesCategories, null, null, 6);
            grp.setItems(st.categories.values());
            items.add(grp);
        }
        if (!st.years.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.TvSeriesYears, null, null, 6);
            grp.setItems(st.years.values());
            items.add(grp);
        }
        if (!st.ages.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.TvSeriesAge, null, null, 6);
            grp.setItems(st.ages.values());
            items.add(grp);
        }
        if (!st.countries.isEmpty()) {
            ChannelGroup grp = new ChannelGroup(CrumbType.TvSeriesCountry, null, null, 6);
            grp.setItems(st.countries.values());
            items.add(grp);
        }
    }

    @Override
    public boolean accepts(Object o)
    {
        // Only Program instances are accepted.
        return (o instanceof Program);
    }

    @Override
    public void onItemSelected(Object o)
    {
        if (o instanceof ChannelGroup) {
            ChannelGroup g = (ChannelGroup) o;
            // Only a History group does anything here, opening the clear-history sheet; every
            // other group returns without action.
            if (g.type == CrumbType.History)
                clearHistory();
            return;
        }
        if (o instanceof Category) {
            Category category = (Category) o;
            Activity act = activity;
            StringDecoder.decode(-188671666403740L);
            StringDecoder.decode(-188688846272924L);
            // Only plain categories are edited; a ChannelGroup is itself a Category and is
            // excluded.
            if (!(category instanceof ChannelGroup)) {
                ConfirmEditChannelAction action = new ConfirmEditChannelAction(category, act, null, null);
                // The permission request replaces the direct edit only when EDIT_LOCK is set, the
                // lock is enabled and the requester reports it is required; the restricted-editing
                // message is built around the same action. In every other case the action runs at
                // once.
                if (Settings.getBoolean(Settings.EDIT_LOCK, false, 1, null)) {
                    if (AppContext.getContext().isLockEnabled()) {
                        PermissionRequester requester = PermissionRequester.INSTANCE;
                        if (requester.isRequired()) {
                            PermissionRequester.request(requester, act, false,
                                    ChannelMessages.restricted(R.string.editing_is_restricted, EditRestriction.INSTANCE, act, null, action), 2);
                            return;
                        }
                    }
                }
                action.invoke();
            }
            return;
        }
        if (o instanceof Channel) {
            // Any Channel opens its channel menu on the activity.
            ChannelMenu.buildMenu(ChannelMenu.INSTANCE, (Channel) o, activity, null, null, null, 28);
            return;
        }
    }

    /** A long press on a row: the item's menu (see onItemSelected). */
    public final void onItemLongPressed(Object item)
    {
        onItemSelected(item);
    }

    /** A programme row was chosen: it plays (see onItemSelected2). */
    public final void onProgramSelected(Program program)
    {
        onItemSelected2(program);
    }

    private void clearHistory()
    {
        // The sheet holds one delete item whose action is ClearContinueAction.
        BottomSheet menu = new BottomSheet(AppContext.getContext().getString(R.string.category_recent_channels), null, false, 6);
        BottomSheet.addItem(menu,
                AppContext.getContext().getString(R.string.btn_provider_delete),
                0, null, 0,
                ClearContinueAction.INSTANCE,
                null, false, false, null,
                IconValue.Z,
                null, null, null, false, null, null, null, null, 261614);
        menu.show(activity);
    }

    public void onItemSelected2(Object item)
    {
        if (item instanceof Category) {
            // plus returns a new list, so the old path stays intact for popping. Example: path []
            // and category C give [Crumb(C, null)], since mask 2 keeps the category.
            refreshWith(this, kotlin.collections.CollectionsKt.plus(path, new Crumb((Category) item, null, 2)), null, 2, null);
            return;
        }
        if (item instanceof Channel) {
            // Mask 1 drops the category, so the crumb carries only the channel, and LoadItemsTask
            // lists that channel's items.
            refreshWith(this, kotlin.collections.CollectionsKt.plus(path, new Crumb(null, (Channel) item, 1)), null, 2, null);
            return;
        }
        if (item instanceof Program) {
            ((Function1) onChannelInfo).invoke(item);
            return;
        }
    }

    public final void showStack(List<Crumb> path, Object selected)
    {
        // The path is stored before loading starts, so a back press during the load pops from the
        // new path.
        this.path = path;
        DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
        // LoadItemsTask builds the rows in the background, cancels this progress dialog and passes
        // selected on to SearchResultTask.
        CrashReporter.runInBackground(CrashReporter.INSTANCE, 0L, new LoadItemsTask(path, this, progress, selected), 1);
    }

    @Override
    public void onSortRequested()
    {
        if (path.isEmpty()) {
            // At the home level, back reloads and then closes the browser.
            onReload.invoke();
            onClose.invoke();
        }
        else {
            // pop the last crumb and keep it selected in the parent list
            Crumb c = kotlin.collections.CollectionsKt.last(path);
            List<Crumb> p = kotlin.collections.CollectionsKt.dropLast(path, 1);
            // Category crumbs reselect their category; channel crumbs have a null item, so the
            // channel is used. Example: path [C, Ch] gives showStack([C], Ch).
            Object selected = c.item;
            showStack(p, selected == null ? c.channel : selected);
        }
    }

    @Override
    public PresenterSelector createPresenterSelector()
    {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // RowViewFactory builds each row presenter lazily from this inflater.
        return new RowViewFactory(inflater, this);
    }

    @Override
    public void onMenuCreated(BottomSheet menu) {}

    @Override
    public void onOptionsCreated(BottomSheet menu) {}

    /**
     * Holder that finds the icon, counter, title and subtitle views by id once per row view; an id
     * absent from the layout leaves its field null.
     */
    public static final class ItemViewHolder extends Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView counter;
        public final TextView title;
        public final TextView subtitle;

        public ItemViewHolder(View view)
        {
            super(view);
            icon = (ChannelIconView) view.findViewById(R.id.item_icon);
            counter = (TextView) view.findViewById(R.id.item_counter);
            title = (TextView) view.findViewById(R.id.item_title);
            subtitle = (TextView) view.findViewById(R.id.item_subtitle);
        }
    }

    /**
     * Holder for group rows (ChannelItemPresenter): the row itself, icon, counter, title and
     * subtitle. Any id missing from the layout leaves its field null.
     */
    public static final class GroupViewHolder extends Presenter.ViewHolder {
        public final View root;
        public final ChannelIconView icon;
        public final TextView counter;
        public final TextView title;
        public final TextView subtitle;

        public GroupViewHolder(View view)
        {
            super(view);
            root = view;
            icon = (ChannelIconView) view.findViewById(R.id.item_icon);
            counter = (TextView) view.findViewById(R.id.item_counter);
            title = (TextView) view.findViewById(R.id.item_title);
            subtitle = (TextView) view.findViewById(R.id.item_subtitle);
        }
    }

    /**
     * Programme row holder that adds timer, channel name and watched-icon views to the icon, title
     * and subtitle, all found by id once per row view.
     */
    public static final class ProgramViewHolder extends Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;
        public final TextView subtitle;
        public final TextView timer;
        public final TextView channelName;
        public final View watchedIcon;

        public ProgramViewHolder(View view)
        {
            super(view);
            icon = (ChannelIconView) view.findViewById(R.id.item_icon);
            title = (TextView) view.findViewById(R.id.item_title);
            subtitle = (TextView) view.findViewById(R.id.item_subtitle);
            timer = (TextView) view.findViewById(R.id.item_timer);
            channelName = (TextView) view.findViewById(R.id.item_ch_name);
            watchedIcon = view.findViewById(R.id.icon_watched);
        }
    }
}
