/*
 * Builds bottom-sheet menus for one programme: the per-programme option menu, and a sheet listing
 * archived recordings that match an EPG title. showMenu adds a time status line and then,
 * depending on state, rows for the watchlist, archive search and continue-watching. Each row is a
 * small local callback. The search row schedules ShowSheetAction, which calls showArchiveSearch
 * with ShowMenuAction as the fallback and OpenPlayerAction as the selection handler. That means an
 * empty search result reopens the menu, and picking a match starts playback. showArchiveSearch
 * looks up channels for each match and posts the sheet-building work to CrashReporter's shared
 * handler.
 */
package app.player2;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.playback.AppContext;
import app.playback.AppState;
import app.settings2.AppUi;
import app.settings2.ArchiveSearch;
import app.settings2.TimeFormatter;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.channel.Channel;
import app.channel.Program;
import app.provider.ProviderRepository;
import wl.ztv.R;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StreamUpdateTask;
import app.catalog.StreamCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemSheet {

    public final Program item;

    public final Activity activity;

    public final Function0<Unit> onDismiss;

    /**
     * The int argument is ignored as well, and onDismiss always ends up null.
     */
    public ItemSheet(Program item, Activity activity, Function0 function0, int i) {
        this.item = item;
        this.activity = activity;
        // the passed callback is not kept
        this.onDismiss = null;
    }

    /** showArchiveSearch under the name the player's programme options use. */
    public static final void showSheet(Activity activity, EpgProgram epg, Function0<Unit> onDismiss,
            Function2<? super Program, ? super Channel, Unit> onSelect) {
        showArchiveSearch(activity, epg, onDismiss, onSelect);
    }

    /**
     * When nothing matches, onDismiss runs at once and no sheet is built. Otherwise the sheet is
     * built later on the shared handler.
     */
    public static final void showArchiveSearch(Activity activity, EpgProgram epg, Function0<Unit> onDismiss,
            Function2<? super Program, ? super Channel, Unit> onSelect) {
        // The results are copied into a fresh list, and the posted runnable reads that copy.
        ArrayList matches = new ArrayList(ArchiveSearch.INSTANCE.findArchives(epg.title, true));
        if (matches.isEmpty()) {
            AppUi.INSTANCE.showMessage(activity, AppContext.context().getString(R.string.future_show_sheet_search_none), null);
            onDismiss.invoke();
            return;
        }
        // The delay is fixed at -1, so the check further down always takes the plain post branch.
        long delay = Integer.valueOf(-1).longValue();
        Runnable showResults = new Runnable() {

            @Override
            public final void run() {
                try {
                    BottomSheet bottomSheet = new BottomSheet(epg.displayTitle(), null, false, 6);
                    Iterator it = matches.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // Matches whose channel cannot be found are skipped. If every match is
                            // skipped, an empty sheet is still shown.
                            Channel channel = ChannelManager.findChannel(PlaybackManager.sourceService, ((Program) next).channelId, null, 2);
                            if (channel != null) {
                                Program program = (Program) next;
                                // The subtitle has three lines: the channel name, the short start
                                // date, and the start-end times followed by two spaces and the
                                // time relative to now.
                                BottomSheet.addItem$default(bottomSheet, program.title(), 0, channel.getDisplayName() + '\n' + TimeFormatter.formatDateShort(program.startTime()) + '\n' + TimeFormatter.formatTimeDefault(program.startTime()) + '-' + TimeFormatter.formatTimeDefault(program.endTime()) + "  " + TimeFormatter.formatRelativeTime(program.startTime(), activity.getResources()), 0, new ItemSelectAction(onSelect, program, channel), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
                            }
                        } else {
                            bottomSheet.show(activity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportCrash(e, null);
                }
            }
        };
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.handler).getValue()).post(showResults);
        } else {
            ((Handler) ((Lazy) CrashReporter.handler).getValue()).postDelayed(showResults, delay);
        }
    }

    public final void showMenu() {
        // Because onDismiss is always null, this sheet has no dismiss callback.
        BottomSheet bottomSheet = new BottomSheet(this.item.title(), this.onDismiss, false, 4);
        StringBuilder sb = new StringBuilder();
        sb.append(TimeFormatter.formatDateShort(this.item.startTime()));
        sb.append(' ');
        sb.append(TimeFormatter.formatTimeDefault(this.item.startTime()));
        sb.append('-');
        sb.append(TimeFormatter.formatTimeDefault(this.item.endTime()));
        BottomSheet.addStatus$default(bottomSheet, sb.toString(), null, 2);
        // Watchlist rows appear only for programmes that have not ended by the offset-adjusted
        // clock. For example, a programme ending at 21:00 qualifies at an adjusted 20:30 but not
        // at 21:05.
        if (this.item.endTime() > System.currentTimeMillis() + CrashReporter.clockOffset) {
            // An existing entry gives one remove row. Otherwise an add row and an autoswitch row
            // are offered.
            if (PlaybackManager.cacheService.hasEntryFor(this.item.getEpg())) {
                final class RemoveFromWatchlist extends Lambda implements Function0 {
                    public RemoveFromWatchlist() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        StreamCache watchlist = PlaybackManager.cacheService;
                        Program program = ItemSheet.this.item;
                        if (!watchlist.entries.isEmpty()) {
                            // Matches are collected from a list copy of the map first and removed
                            // afterwards, so the map is not changed while it is being iterated.
                            // Every entry with the same channel id and start time is removed, not
                            // just one.
                            Iterable pairs = kotlin.collections.MapsKt.toList(watchlist.entries);
                            ArrayList matching = new ArrayList();
                            for (Object o : pairs) {
                                Pair pair = (Pair) o;
                                StreamCache.Entry entry = (StreamCache.Entry) pair.getSecond();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(entry.stream.channelId, program.channelId) && entry.stream.startTime == program.startTime()) {
                                    matching.add(pair);
                                }
                            }
                            for (Object o : matching) {
                                watchlist.entries.remove(((Pair) o).getFirst());
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // It uses the same title as the add row, but passes TRUE in the slot that
                // TypeMenuAction fills with a row's selected flag, so it shows as checked.
                BottomSheet.addItem$default(bottomSheet, null, R.string.future_show_sheet_add_wl_title, null, 0, new RemoveFromWatchlist(), null, false, false, null, null, null, null, Boolean.TRUE, false, null, null, null, null, 258029);
            } else {
                final class AddToWatchlist extends Lambda implements Function0 {
                    public AddToWatchlist() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // The true and false flags are what set this row apart from the autoswitch
                        // row below. Their meaning lives in StreamCache.addEntry.
                        PlaybackManager.cacheService.addEntry(ItemSheet.this.item, true);
                        return Unit.INSTANCE;
                    }
                }
                Boolean unchecked = Boolean.FALSE;
                BottomSheet.addItem$default(bottomSheet, null, R.string.future_show_sheet_add_wl_title, null, 0, new AddToWatchlist(), null, false, false, null, null, null, null, unchecked, false, null, null, null, null, 258029);
                final class AddWithAutoswitch extends Lambda implements Function0 {
                    public AddWithAutoswitch() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        PlaybackManager.cacheService.addEntry(ItemSheet.this.item, false);
                        return Unit.INSTANCE;
                    }
                }
                BottomSheet.addItem$default(bottomSheet, AppContext.context().getString(R.string.future_show_sheet_autoswitch_wl), 0, null, 0, new AddWithAutoswitch(), null, false, true, null, null, null, null, unchecked, false, null, null, null, null, 257902);
            }
        }
        ProviderRepository providerRepositoryINSTANCE = ProviderRepository.INSTANCE;
        // The archive search row needs at least one provider that anyActiveReady reports as ready.
        if (providerRepositoryINSTANCE.anyActiveReady()) {
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue searchIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a3;
            final class SearchArchive extends Lambda implements Function0 {
                public SearchArchive() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // The search runs through scheduleDelayed with zero delay rather than directly
                    // inside the row callback.
                    CrashReporter.scheduleDelayed(CrashReporter.INSTANCE, 0L, new ShowSheetAction(ItemSheet.this), 1);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem$default(bottomSheet, null, R.string.future_show_sheet_search_title, null, 0, new SearchArchive(), null, false, false, null, searchIcon, null, null, null, false, null, null, null, null, 261613);
        }
        // Continue-watching is offered only under the same provider condition and only while
        // AppState.flagEnabled is false.
        if (providerRepositoryINSTANCE.anyActiveReady() && !AppState.flagEnabled) {
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue continueIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2;
            final class AddToContinueWatching extends Lambda implements Function0 {
                public AddToContinueWatching() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StreamCache watchlist = PlaybackManager.cacheService;
                    EpgProgram epg = ItemSheet.this.item.getEpg();
                    // The task wraps the programme's EPG entry together with the watchlist cache
                    // and is handed to PlaybackManager for scheduling.
                    StreamUpdateTask task = new StreamUpdateTask(epg, watchlist);
                    PlaybackManager.INSTANCE.scheduleTask(10, task);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem$default(bottomSheet, null, R.string.show_menu_add_to_cont_watching, null, 0, new AddToContinueWatching(), null, false, true, null, continueIcon, null, null, null, false, null, null, null, null, 261485);
        }
        bottomSheet.show(this.activity);
    }
}
