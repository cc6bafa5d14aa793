package app.player2;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.actions.ActionClickListener;
import app.actions.CategoryManageMenu;
import app.actions.ChannelMenu;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.grid.FocusChangeAction;
import app.launcher.ClickListener;
import app.settings.Settings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.ztv.R;

/**
 * The channel list of the live screen: the categories, and in a category its channels with the
 * programme that is on. Choosing a channel hands it to onSelect (which plays it); an archive
 * programme goes to onPlay; a long press opens the category's or the channel's menu.
 */
public final class ChannelBrowser {
    /** The browser of the live screen that was made last. */
    public static ChannelBrowser EMPTY;
    /** The programme that is on, per channel key, with the time it was looked up. */
    public static final LruCache<String, Pair<Long, Program>> programCache = new LruCache<>(1000);

    public final FragmentActivity activity;
    public final ListWDesc listRow;
    public final boolean pickerOnly;
    public final Object extra;
    public final SelectHandler onSelect;
    public final PlayHandler onPlay;
    /** The archive player as handed in (category, channel, programme, position ms). */
    public final Function4 onPlayProgram;
    public Function0<Unit> onRefresh;
    public final State state = new State();
    /** What is chosen: the category shown and the channel selected in it. */
    public Selection selection;
    /** The category and channel of the last state update. */
    public Pair<?, ?> cacheIndex;
    public ShowDescriptionView descView;
    /** Hours a timeshift channel lags behind; its programme is looked up that much earlier. */
    public final Lazy<Number> prefetchHours = LazyKt.lazy(() -> Settings.getInt(Settings.SHIFT_HOURS, false, 1, null));
    public final ProgramAdapter adapter = new ProgramAdapter();
    /** The rows: categories, or the channels of selection.category. */
    public final List<Object> items = new ArrayList<>();

    public ChannelBrowser(FragmentActivity activity, ListWDesc listRow, boolean pickerOnly, Category category, Object extra,
            Channel channel, Function2<?, ?, ?> onSelect, Function4 onPlay, Function0<Unit> onRefresh) {
        this.activity = activity;
        this.listRow = listRow;
        this.pickerOnly = pickerOnly;
        this.extra = extra;
        this.onSelect = new SelectHandler(onSelect);
        this.onPlay = new PlayHandler(onPlay);
        this.onPlayProgram = onPlay;
        this.onRefresh = onRefresh;
        this.selection = new Selection(category, channel);
        EMPTY = this;
        if (listRow != null) {
            descView = listRow.getDescRight().getVisibility() == View.VISIBLE ? listRow.getDescRight() : listRow.getDescLeft();
            VerticalGridView grid = listRow.getGrid();
            grid.setAdapter(adapter);
        }
        reload(category, channel, channel);
    }

    // ----- what callers hand in

    /** Plays a channel of a category (the live screen's ShowChannelPickerAction). */
    public static final class SelectHandler {
        public final Function2<Object, Object, Object> action;

        @SuppressWarnings("unchecked")
        SelectHandler(Function2<?, ?, ?> action) {
            this.action = (Function2<Object, Object, Object>) action;
        }

        public final void select(Category category, Channel channel) {
            if (action != null) {
                action.invoke(category, channel);
            }
        }

        /** Same as select, under the function-style name some callers use. */
        public final void invoke(Category category, Channel channel) {
            select(category, channel);
        }
    }

    /** Plays a programme of a channel from the archive, position ms into it. */
    public static final class PlayHandler {
        public final Function4 action;

        @SuppressWarnings("unchecked")
        PlayHandler(Function4 action) {
            this.action = action;
        }

        public final void play(Category category, Channel channel, Program program, Long position) {
            if (action != null) {
                action.invoke(category, channel, program, position == null ? 0L : position);
            }
        }
    }

    /** The category shown and the channel chosen in it, under each name the callers use. */
    public static final class Selection {
        public final Category first;
        public final Channel second;
        public final Category category;
        public final Channel channel;
        public final Category d;
        public final Channel e_4;

        public Selection(Category category, Channel channel) {
            this.first = category;
            this.second = channel;
            this.category = category;
            this.channel = channel;
            this.d = category;
            this.e_4 = channel;
        }

        public final Category getFirst() {
            return first;
        }

        public final Channel getSecond() {
            return second;
        }
    }

    /** Loading state and the last item list shown. */
    public static final class State {
        public volatile boolean loading;
        public Category category;
        public Channel channel;
        public Object item;
        public List<?> list = Collections.emptyList();

        public final void update(Category category, Channel channel, Object item, List<?> list) {
            this.category = category;
            this.channel = channel;
            this.item = item;
            this.list = list == null ? Collections.emptyList() : list;
            this.loading = false;
        }
    }

    // ----- the rows

    /** One row: icon, number, title and the programme that is on. */
    public static final class ProgramHolder extends RecyclerView.ViewHolder {
        public final ChannelIconView icon;
        public final TextView counter;
        public final TextView title;
        public final TextView subtitle;
        /** Number and EPG id of the channel the row shows; a late lookup binds only if it still matches. */
        public String boundKey;
        /** The programme on now, once looked up (a click on a timeshift channel plays it shifted). */
        public final Ref.ObjectRef<Program> program = new Ref.ObjectRef<>();

        public ProgramHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            counter = view.findViewById(R.id.item_counter);
            title = view.findViewById(R.id.item_title);
            subtitle = view.findViewById(R.id.item_subtitle);
        }
    }

    public final class ProgramAdapter extends RecyclerView.Adapter<ProgramHolder> {
        @Override
        public ProgramHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_list_item, parent, false);
            view.setFocusable(true);
            view.setClickable(true);
            return new ProgramHolder(view);
        }

        @Override
        public void onBindViewHolder(ProgramHolder holder, int position) {
            Object item = items.get(position);
            // A row shows its programme in the description panel on focus once that is known (bindProgram).
            holder.itemView.setOnFocusChangeListener(null);
            if (item instanceof Category) {
                Category category = (Category) item;
                holder.boundKey = null;
                holder.title.setText(category.getTitle());
                holder.counter.setText("");
                holder.subtitle.setText("");
                holder.itemView.setOnClickListener(new ActionClickListener(ChannelBrowser.this, category));
                holder.itemView.setOnLongClickListener(new ClickListener(ChannelBrowser.this, category));
            } else if (item instanceof Channel) {
                Channel channel = (Channel) item;
                holder.boundKey = kotlin.jvm.internal.Intrinsics.stringPlus(channel.number, channel.epgId);
                holder.counter.setText(channel.number);
                holder.title.setText(channel.getDisplayName());
                holder.subtitle.setText("");
                holder.program.element = null;
                holder.itemView.setOnClickListener(new ShowDescriptionClickListener(ChannelBrowser.this, channel, holder.program, selection.category));
                holder.itemView.setOnLongClickListener(new ClickListener(ChannelBrowser.this, channel));
                bindProgram(holder, channel);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** Shows the channel's current programme; a missing one, or one ended since its lookup, is looked up in the background. */
        public final void bindProgram(ProgramHolder holder, Channel channel) {
            Pair<Long, Program> cached = programCache.get(channel.key);
            // The lookup was shifted as CacheUpdateLambda shifts it; one that had ended by then is not looked up again.
            long shift = prefetchHours.getValue().intValue() == 0 || !channel.hasArchive ? 0L : (long) (prefetchHours.getValue().doubleValue() * 3600000L);
            if (cached != null && cached.getSecond() != null && cached.getSecond().getEnd() > cached.getFirst() - shift
                    && cached.getSecond().getEnd() <= System.currentTimeMillis() + CrashReporter.clockOffset - shift) {
                cached = null;
            }
            if (cached != null && cached.getSecond() != null) {
                holder.program.element = cached.getSecond();
                holder.itemView.setOnFocusChangeListener(new FocusChangeAction(new ShowDescriptionAction(ChannelBrowser.this, cached.getSecond())));
                // A row that already holds the focus (the list opened on it) shows its programme now.
                holder.itemView.getOnFocusChangeListener().onFocusChange(holder.itemView, holder.itemView.hasFocus());
                holder.subtitle.setText(cached.getSecond().getTitle());
            } else if (cached == null) {
                CrashReporter.runInBackground(new CacheUpdateLambda(ChannelBrowser.this, channel, holder, this));
            }
        }
    }

    // ----- what is shown

    /** Lists the categories (category null) or the channels of the category, and selects target. */
    public final void reload(Category category, Channel channel, Object target) {
        state.loading = true;
        List<Object> rows = new ArrayList<>();
        try {
            if (category == null) {
                rows.addAll(ChannelManager.getGroups(PlaybackManager.channels, false, false, false, 7));
            } else if (category.children != null) {
                rows.addAll(category.children);
            } else {
                rows.addAll(ChannelManager.listChannels(PlaybackManager.channels, category, false, false, false, false, 30));
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        selection = new Selection(category, channel);
        items.clear();
        items.addAll(rows);
        adapter.notifyDataSetChanged();
        Ref.ObjectRef<Pair<?, ?>> position = new Ref.ObjectRef<>();
        position.element = new Pair<>(category, channel);
        Ref.ObjectRef<List<Object>> shown = new Ref.ObjectRef<>();
        shown.element = rows;
        new RefreshStateRunnable(null, null, null, this, position, target, shown).run();
        int index = target == null ? -1 : rows.indexOf(target);
        if (index < 0 && channel != null) {
            index = rows.indexOf(channel);
        }
        if (listRow != null && index >= 0) {
            listRow.getGrid().setSelectedPosition(index);
        }
        new InvokeCallbackLambda(this).invoke();
    }

    public final void showSelection(Category category, Channel channel, Object target) {
        reload(category, channel, target != null ? target : channel);
    }

    /** Bit 1 of mask keeps the category shown, 2 the channel, 4 the target. */
    public static void showSelection(ChannelBrowser browser, Category category, Channel channel, Object target, int mask) {
        browser.showSelection((mask & 1) != 0 ? browser.selection.category : category,
                (mask & 2) != 0 ? browser.selection.channel : channel, (mask & 4) != 0 ? null : target);
    }

    public static void showSelection$default(ChannelBrowser browser, Category category, Channel channel, Object target, int mask) {
        showSelection(browser, category, channel, target, mask);
    }

    /** Follows a deep link: shows the category, with the channel (or the programme) chosen. */
    public final void navigateTo(Category category, Channel channel, Object target) {
        reload(category, channel, target);
        if (target instanceof Channel) {
            onSelect.select(category, (Channel) target);
        } else if (target instanceof Program && channel != null) {
            onPlay.play(category, channel, (Program) target, 0L);
        }
    }

    /** Shows the channels of the category shown, with target chosen. */
    public static void openChannelList(ChannelBrowser browser, Object target) {
        browser.reload(browser.selection.category, browser.selection.channel, target);
    }

    /**
     * The programme guide of the channel: live programmes play the channel, past ones the archive.
     * A day target (its start time first) opens the guide at that time.
     */
    public final void showChannelPrograms(Category category, Channel channel, Object target) {
        Function3 archive = new ArchiveAction();
        ChannelPickers.show(activity, false, category, channel, onSelect.action, archive,
                target instanceof Pair && ((Pair<?, ?>) target).getFirst() instanceof Long ? (Long) ((Pair<?, ?>) target).getFirst() : null);
    }

    /** Plays an archive programme chosen in the guide. */
    final class ArchiveAction extends Lambda implements Function3 {
        ArchiveAction() {
            super(3);
        }

        @Override
        public Object invoke(Object category, Object channel, Object program) {
            onPlay.play((Category) category, (Channel) channel, (Program) program, 0L);
            return Unit.INSTANCE;
        }
    }

    /** Opens the guide of the chosen channel at the given day (its start time first). */
    public final void jumpToDay(Pair<?, ?> day) {
        Channel channel = selection.channel;
        if (channel != null) {
            showChannelPrograms(selection.category, channel, day);
        }
    }

    /** The channels of a category (the picker columns). */
    public final List<Channel> loadPrograms(Category category) {
        return new ArrayList<>(ChannelManager.listChannels(PlaybackManager.channels, category, false, false, false, false, 30));
    }

    /** The programmes of a channel, from its archive start to the end of the guide. */
    public final List<Object> loadDayItems(Channel channel) {
        List<Object> result = new ArrayList<>();
        if (channel != null) {
            Program current = ChannelManager.createNoEpgItem(PlaybackManager.sourceService, channel, false, 0L, 6);
            if (current != null) {
                result.add(current);
            }
        }
        return result;
    }

    /** The menu of the category; true as the long press is used. */
    public final boolean onLongClick(Category category) {
        CategoryManageMenu.showCategoryMenu(CategoryManageMenu.INSTANCE, category, activity, new ReloadAction(), new RearrangeAction());
        return true;
    }

    /** The menu of the channel; true as the long press is used. */
    public final boolean onLongClick(Channel channel) {
        ChannelMenu.INSTANCE.buildMenu(channel, activity, new ReloadAction(), new RearrangeAction(), null);
        return true;
    }

    /** Shows the list again after a menu changed something. */
    final class ReloadAction extends Lambda implements Function0 {
        ReloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            reload(selection.category, selection.channel, selection.channel);
            return Unit.INSTANCE;
        }
    }

    /** The menus' Rearrange: picks the item's new place among the rows shown (InsertItemAction stores it). */
    final class RearrangeAction extends Lambda implements Function1 {
        RearrangeAction() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            ArrayList<Object> rows = new ArrayList<>(items);
            new RepositionDialog(rows, item, new InsertItemAction(item, rows, ChannelBrowser.this)).show(activity);
            return Unit.INSTANCE;
        }
    }
}
