/*
 * Builds and shows a list of channels whose live program is early in its run. reload first
 * publishes an empty list under the streams_just_started heading, shows a delayed progress dialog
 * and schedules LoadRecentStreamsTask through CrashReporter. The task scans favourite, movie and
 * all-channel groups, keeps channels whose program passes the start filter, sorts them with
 * ChannelOrderComparator, cancels the dialog and posts a ShowListUpdater to the main handler,
 * which hands the list to onResultSelected. The adapter from createPresenter binds each channel to
 * a ChannelViewHolder and wires click, long-click and focus handlers; selecting an item opens the
 * channel menu.
 */
package app.channellist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.actions.ActionClickListener;
import app.actions.ChannelMenu;
import app.catalog.PlaybackManager;
import app.catalog.ChannelManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.grid.ViewHolderAdapter;
import app.launcher.ClickListener;
import app.player2.BottomSheet;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.provider.IconCategory;

import kotlin.Lazy;
import kotlin.Unit;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

import wl.ztv.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentStreamsPresenter extends PanelCallbacks<Presenter.ViewHolder, Object> {
    /**
     * Host activity: it inflates item views, shows the progress dialog and menus, and opens
     * playback.
     */
    public final Activity activity;

    // Kotlin default-argument constructor
    public RecentStreamsPresenter(Activity activity, Function0 optionsProvider, int defaultsMask) {
        // When bit 2 of defaultsMask is set, the superclass gets the no-op DefaultOptionsProvider.
        super((defaultsMask & 2) != 0 ? DefaultOptionsProvider.INSTANCE : null, false, false);
        this.activity = activity;
    }

    public RecentStreamsPresenter(Activity activity, Function0<Unit> optionsProvider) {
        super(optionsProvider, false, false);
        this.activity = activity;
    }
    /**
     * No-op options provider: invoking it only returns Unit.
     */
    public static final class DefaultOptionsProvider extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultOptionsProvider INSTANCE = new DefaultOptionsProvider();
        public DefaultOptionsProvider() {super(0);}
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    @Override
    public void reload() {
        kotlin.jvm.functions.Function3 resultCallback = this.onResultSelected;
        // Clears the shown list right away so earlier results don't stay visible while the task
        // runs; the third argument is null because there is no first item yet.
        resultCallback.invoke(AppContext.getContext().getString(R.string.streams_just_started), kotlin.collections.CollectionsKt.emptyList(), null);
        DelayedProgressDialog progressDialog = new DelayedProgressDialog(this.activity, 0L, 2);
        // The task gets the dialog so it can cancel it once results are ready.
        CrashReporter.scheduleTask$default(CrashReporter.INSTANCE, 0L, new LoadRecentStreamsTask(progressDialog, this), 1);
    }

    /**
     * Collects and sorts the recent streams; the dialog and presenter it holds are used at the end
     * to stop the progress display and publish the results.
     */
    public static final class LoadRecentStreamsTask extends Lambda<Unit> implements Function0<Unit> {
        public final DelayedProgressDialog progressDialog;
        public final RecentStreamsPresenter presenter;

        @Override
        public Unit invoke() {
            Iterable<Category> groups = ChannelManager.getGroups$default(PlaybackManager.sourceService, false, false, true, 3);
            ArrayList filteredList = new ArrayList();
            ArrayList arrayList = new ArrayList();
            // Groups are gathered Favorite first, then Movies, then All, so a channel found in an
            // earlier group keeps that earlier position and is skipped in later groups.
            for (Object obj : groups) {if (((Category) obj).iconCategory == IconCategory.Favorite) {arrayList.add(obj);}
            }
            filteredList.addAll(arrayList);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : groups) {if (((Category) obj).iconCategory == IconCategory.Movies) {arrayList2.add(obj);}
            }
            filteredList.addAll(arrayList2);
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : groups) {if (((Category) obj).iconCategory == IconCategory.All) {arrayList3.add(obj);}
            }
            filteredList.addAll(arrayList3);
            // linkedHashSet holds the chosen channels in the order found; hashMap maps each one to
            // the program that qualified it, for use by the comparator.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            HashMap hashMap = new HashMap();
            // Current time in seconds, shifted by CrashReporter.clockOffset, which is added in
            // milliseconds before the division.
            int startTimeMin = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000);
            Iterator iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                Iterable<Channel> programs = ChannelManager.getPrograms$default(PlaybackManager.sourceService, (Category) iterator.next(), false, false, false, false, 30);
                ArrayList newChannels = new ArrayList();
                for (Object obj : programs) {if (!linkedHashSet.contains((Channel) obj)) {newChannels.add(obj);}
                }
                Iterator<Channel> programsIterator = newChannels.iterator();
                // matches is reset for each group, so each group contributes at most 20 channels;
                // the break leaves only this group's loop.
                int matches = 0;
                while (programsIterator.hasNext()) {
                    Channel channel = programsIterator.next();
                    // Worked example of the check below: start 1000, duration 3600 and now 1500
                    // give 500*100/3600 = 13, so the channel is kept; now 1800 gives 22, so it is
                    // dropped. A program that has not started yet gives a negative share and
                    // passes.
                    Program program = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, channel, false, 0L, 6);
                    // keep programs not in status 6, with a duration of at least 2400, that are at most 20% in
                    if (program.kind != 6 && program.getDuration() >= 2400 && ((long) startTimeMin - program.startTime) * 100 / program.getDuration() <= 20L) {
                        linkedHashSet.add(channel);
                        hashMap.put(channel, program);
                        matches++;
                        if (matches >= 20) {break;}
                    }
                }
            }
            // Sorting copies the set into a list; the set itself still goes to the comparator for
            // tie-breaking by insertion order.
            List sortedWith = kotlin.collections.CollectionsKt.toList(linkedHashSet);
            ChannelOrderComparator pointComparator = new ChannelOrderComparator(hashMap, linkedHashSet);
            sortedWith = kotlin.collections.CollectionsKt.sortedWith(sortedWith, pointComparator);
            // The dialog is cancelled before the list is posted, whether or not any channel
            // qualified.
            progressDialog.cancel();
            // Results reach the UI through the main handler after 50 ms; a delay of zero or less
            // would post without waiting.
            long initialDelay = Integer.valueOf(50).longValue();
            RecentStreamsPresenter presenter = this.presenter;
            ShowListUpdater setSessionGroupTask = new ShowListUpdater(null, null, null, presenter, sortedWith);

            if (initialDelay <= 0) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(setSessionGroupTask);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(setSessionGroupTask, initialDelay);
            }
            return Unit.INSTANCE;
        }

        public LoadRecentStreamsTask(DelayedProgressDialog progressDialog, RecentStreamsPresenter presenter) {
            super(0);
            this.progressDialog = progressDialog;
            this.presenter = presenter;
        }
    }

    @Override
    public void onSortRequested() {
        // Sorting here means rebuilding: the list reloads, then the panel closes.
        this.onReload.invoke();
        this.onClose.invoke();
    }

    /**
     * Creates the view holder for each inflated item layout; one instance is shared because it
     * holds no state.
     */
    public static final class ChannelViewHolderFactory extends Lambda<ChannelViewHolder> implements Function1<View, ChannelViewHolder> {
        public static final ChannelViewHolderFactory INSTANCE = new ChannelViewHolderFactory();

        public ChannelViewHolderFactory() {
            super(1);
        }

        @Override
        public ChannelViewHolder invoke(View view) {
            return new ChannelViewHolder(view);
        }
    }

    @Override
    public ViewHolderAdapter<Presenter.ViewHolder, Object> createPresenter() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layoutId = R.layout.d_list_item_ch_w_show;
        ChannelViewHolderFactory factory = ChannelViewHolderFactory.INSTANCE;

        return new ViewHolderAdapter<Presenter.ViewHolder, Object>(inflater, layoutId, factory) {
            @SuppressLint({"SetTextI18n"})
            @Override
            public void bindItem(Presenter.ViewHolder vh, Object item) {
                Channel channel = (Channel) item;
                ChannelViewHolder viewHolder = (ChannelViewHolder) vh;
                // In touch mode the view is tagged with its item, so the layout listener below can
                // tell whether the holder was rebound in the meantime.
                if (viewHolder.icon.isInTouchMode()) {
                    viewHolder.view.setTag(item);
                }
                viewHolder.icon.bindChannel(channel);
                if (viewHolder.icon.isInTouchMode()) {
                    // Rebinds the icon once after the next layout pass; the listener removes
                    // itself first and skips the rebind when the holder now shows another item.
                    viewHolder.icon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            view.removeOnLayoutChangeListener(this);
                            if (kotlin.jvm.internal.Intrinsics.areEqual(viewHolder.view.getTag(), item)) {
                                viewHolder.icon.bindChannel((Channel) item);
                            }
                        }
                    });
                }
                // The program is fetched from ChannelManager again at bind time, not taken from
                // the map built during loading.
                Program program = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, channel, false, 0L, 6);
                viewHolder.title.setText(program.getTitle());
                // The first line is the category name and the second is the channel's display
                // name.
                viewHolder.channelTitle.setText((channel.category == null ? null : channel.category.name) + "\n" + channel.getDisplayName());
                LiveProgressView.bind$default(viewHolder.progress, program, 0L, 2);

                View itemView = viewHolder.view;
                RecentStreamsPresenter presenter = RecentStreamsPresenter.this;
                // Click, long click and focus each get a handler carrying the item; focus reaches
                // onItemFocused through ChannelItemClickTask.
                itemView.setOnClickListener(new ActionClickListener(presenter, item));
                itemView.setOnLongClickListener(new ClickListener(presenter, item));
                bindFocusAction(vh, new ChannelItemClickTask(RecentStreamsPresenter.this, item));
            }
        };
    }

    /** A click on a stream plays its channel live (see ActionClickListener). */
    public final Function1<Channel, Unit> onChannelClick = new PlayChannelClick();

    /** A long click opens the channel's menu, as selecting it does (see ClickListener). */
    public final boolean onLongClick(Object item) {
        onItemSelected(item);
        return true;
    }

    /**
     * Opens playback of the clicked channel, passing a Bread built from the channel and its
     * category.
     */
    final class PlayChannelClick extends Lambda<Unit> implements Function1<Channel, Unit> {
        PlayChannelClick() {
            super(1);
        }

        @Override
        public Unit invoke(Channel channel) {
            studio.daldefen.ottnavigator.ui.Bread bread = studio.daldefen.ottnavigator.ui.Bread.Companion.createBread(channel, channel.category, null);
            app.player.PlaybackController.Companion.open$default(app.player.PlaybackController.companion, activity, 0, channel, null, bread,
                    0L, null, false, 224);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onItemSelected(Object item) {
        // Casts the item to Channel and shows its menu over the host activity.
        ChannelMenu.showMenu$default(ChannelMenu.INSTANCE, (Channel) item, this.activity, null, null, null, 28);
    }

    /**
     * Caches the four views looked up in d_list_item_ch_w_show, so binding needs no findViewById.
     */
    public static final class ChannelViewHolder extends Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;
        public final TextView channelTitle;
        public final LiveProgressView progress;

        public ChannelViewHolder(View view) {
            super(view);
            this.icon = (ChannelIconView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_title);
            this.channelTitle = (TextView) view.findViewById(R.id.channel_title);
            this.progress = (LiveProgressView) view.findViewById(R.id.show_progress);
        }
    }

    /**
     * Deferred focus callback that forwards its item to the presenter's onItemFocused.
     */
    public static final class ChannelItemClickTask extends Lambda<Unit> implements Function0<Unit> {
        public final RecentStreamsPresenter presenter;
        public final Object item;

        @Override
        public Unit invoke() {
            presenter.onItemFocused.invoke(item);
            return Unit.INSTANCE;
        }

        public ChannelItemClickTask(RecentStreamsPresenter presenter, Object item) {
            super(0);
            this.presenter = presenter;
            this.item = item;
        }
    }

    /**
     * Adds no entries, so the settings sheet opened for this list stays empty.
     */
    @Override
    public void fillMenu(BottomSheet bottomSheet) {

    }

    /**
     * Adds no entries to the sort sheet either.
     */
    @Override
    public void fillSidebar(BottomSheet bottomSheet) {

    }
}
