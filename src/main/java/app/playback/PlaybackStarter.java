/*
 * Runs once the main screen is up and decides what to open first. It tries a pending channel with
 * an optional time position, then a pending catalog path, and otherwise the configured start
 * channel or the last live or archive playback. It polls HexIdHolder.counter and reposts itself on
 * the fragment's UI handler every 200 ms until the bits each branch needs are set. Pending values
 * live on MainFragment and are cleared here once consumed. Each playback it opens gets a Bread
 * trail of a category crumb followed by a channel crumb before PlaybackController.Companion.open
 * is called.
 */
package app.playback;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.actions.BitFlagCheck;
import app.actions.VodFragment;
import app.catalog.CatalogLoader;
import app.catalog.ChannelManager;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.Program;
import app.crumbs.CategoryCrumbs;
import app.epg2.EpgProgram;
import app.history.PlaybackHistory;
import app.history.PlaybackRecord;
import app.lazy.Closeables;
import app.media.parse.VodItem;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.Bread;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only the fragment, so each run, including a reposted one, reads the fragment's current
 * pending fields afresh.
 */
public final class PlaybackStarter implements Runnable {

    public final MainFragment fragment;

    public PlaybackStarter(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void run() {
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread.CrumbType channelType = Bread.CrumbType.Channel;
        boolean flag = true;
        // Bit 8 and bit 2 of HexIdHolder.counter must both be set before anything is opened;
        // otherwise the task reposts itself.
        if ((HexIdHolder.counter & 8) != 8) {
            flag = false;
        }
        if (!flag || (HexIdHolder.counter & 2) != 2) {
            // Not ready yet: try again shortly.
            Handler handler = this.fragment.uiHandler;
            // requireNonNull throws NullPointerException if uiHandler is null, so this task can
            // only wait while the handler is set.
            Objects.requireNonNull(handler);
            // Reposts this same instance with no retry limit, so the check repeats every 200 ms
            // for as long as the bits stay unset.
            handler.postDelayed(this, 200L);
            return;
        }
        // First branch: a pending channel id. If no channel matches it, the id is left in place
        // and the path and start-channel branches below run instead.
        String channelId = this.fragment.pendingChannelId;
        if (channelId != null) {
            Channel findProgram = ChannelManager.findProgram(PlaybackManager.sourceService, channelId, null, 2);
            if (findProgram != null) {
                // Optional pending position; only its first value, a Number, is read, as the time
                // to start at.
                Pair<?, ?> pair2 = this.fragment.pendingPosition;
                EpgProgram epgProgram = null;
                if (pair2 != null) {
                    // Looks for the archived programme covering that time on the found channel.
                    EpgProgram epgProgramFindProgramAt = PlaybackManager.archiveService.findProgramAt(findProgram, ((Number) pair2.getFirst()).longValue());
                    if (epgProgramFindProgramAt == null) {
                        // No programme there: a new EpgProgram is used instead, spanning from that
                        // time to Closeables.lazyMillis(3) later and carrying the channel's key.
                        epgProgram = new EpgProgram(((Number) pair2.getFirst()).longValue(), ((Number) pair2.getFirst()).longValue() + Closeables.lazyMillis(3), findProgram.key);
                    } else {
                        epgProgram = epgProgramFindProgramAt;
                    }
                }
                // Both pending values are cleared before opening, so a later run of this task does
                // not open the same channel again.
                this.fragment.pendingChannelId = null;
                this.fragment.pendingPosition = null;
                Category value;
                // With startInSecondaryCategory on, the secondary category is always used; with it
                // off, the cached secondaryCategoryDefault picks secondary when true and primary
                // when false.
                if (!Settings.getBoolean(Settings.startInSecondaryCategory, false, 1, null)) {
                    // The secondary-category default is read from settings once and then kept in
                    // FlagCache.secondaryCategoryDefault; later setting changes are not seen while the cache
                    // holds a value.
                    Boolean cached = FlagCache.secondaryCategoryDefault;
                    boolean useSecondary;
                    if (cached == null) {
                        useSecondary = Settings.getBoolean(Settings.secondaryCategoryDefault, false, 1, null);
                        FlagCache.secondaryCategoryDefault = Boolean.valueOf(useSecondary);
                    } else {
                        useSecondary = cached;
                    }
                    if (!useSecondary) {
                        value = ChannelDefaults.primaryCategory.getValue();
                    } else {
                        value = ChannelDefaults.secondaryCategory.getValue();
                    }
                } else {
                    value = ChannelDefaults.secondaryCategory.getValue();
                }
                Bread bread = new Bread();
                // When no category was resolved, the crumb takes the channel's own category
                // instead.
                if (value != null) {
                    CategoryCrumbs.add(categoryType, value, bread.crumbs);
                } else {
                    LinkedList<Bread.Crumb> crumbs = bread.crumbs;
                    Category category = findProgram.category;
                    crumbs.add(new Bread.Crumb(categoryType, category));
                }
                // The channel crumb follows the category crumb, so the trail reads category then
                // channel.
                ListItemFactory.addItem(channelType, findProgram, bread.crumbs);
                // Mode 0 opens without a programme; mode 1 opens the found or newly built
                // programme from the pending position.
                if (epgProgram == null) {
                    PlaybackController.Companion.open(PlaybackController.companion, this.fragment.getHostActivity(), 0, findProgram, null, bread, 0L, null, false, 224);
                } else {
                    PlaybackController.Companion.open(PlaybackController.companion, this.fragment.getHostActivity(), 1, findProgram, new Program(epgProgram), bread, 0L, null, false, 224);
                }
                // Returns after opening so the catalog and start-channel branches do not also open
                // something.
                return;
            }
        }
        // Second branch: a pending catalog path, which also needs bit 128 of the counter; until
        // that bit is set the task reposts itself as above.
        if (this.fragment.pendingPath != null) {
            if ((HexIdHolder.counter & 128) != 128) {
                Handler handler = this.fragment.uiHandler;
                Objects.requireNonNull(handler);
                handler.postDelayed(this, 200L);
                return;
            }
            // Scans every node from the prefetch service for the first whose path equals the
            // pending one; each element is cast to VodItem, so another type throws
            // ClassCastException.
            Collection collection = CatalogLoader.collectNodes$default(PlaybackManager.prefetchService, null, 1);
            Iterator it = collection.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Intrinsics.areEqual(((VodItem) found).path(), this.fragment.pendingPath));
            VodItem vodItem = (VodItem) found;
            if (vodItem != null) {
                // The found item is attached under the prefetch root before it is opened.
                vodItem.parent = PlaybackManager.prefetchService.root;
            }
            // Unlike the channel id, the path is cleared even when nothing matched, so an unknown
            // path is dropped.
            this.fragment.pendingPath = null;
            if (vodItem != null) {
                // An item with children opens in a VodFragment that starts browsing from it; an
                // item without children is opened directly through CatalogLoader.
                if (!vodItem.children.isEmpty()) {
                    VodFragment vodFragment = new VodFragment();
                    vodFragment.initialItem = vodItem;
                    this.fragment.navigateTo("vod", vodFragment, false, BitFlagCheck.INSTANCE);
                } else {
                    CatalogLoader.openNode$default(PlaybackManager.prefetchService, this.fragment.getHostActivity(), vodItem, false, false, null, 28);
                }
            }
            // Returns whether or not an item was found, so the start-channel branch never runs
            // while a path was pending.
            return;
        }
        // Third branch: needs a current activity and a premium app; otherwise started stays 0 and
        // the fallbacks at the end run.
        FragmentActivity activity2 = this.fragment.getCurrentActivity();
        int started;
        if (activity2 != null) {
            if (AppContext.getInstance().isPremium()) {
                ChannelResolver resolver = ChannelResolver.INSTANCE;
                ChannelManager channelManager = PlaybackManager.sourceService;
                // A configured start channel that exists takes priority over resuming the last
                // playback.
                Channel findProgram2 = ChannelManager.findProgram(channelManager, SettingsKeys.startChannel.get(), null, 2);
                if (findProgram2 == null) {
                    // With resume turned off, no history record, or a record whose channel no
                    // longer exists, nothing is started.
                    if (!Settings.getBoolean(Settings.resumeLastPlayback, false, 1, null)) {
                        started = 0;
                    } else {
                        PlaybackRecord record = PlaybackHistory.INSTANCE.getLast();
                        if (record == null) {
                            started = 0;
                        } else {
                            Channel lastChannel = ChannelManager.findProgram(channelManager, record.params.get("channel"), null, 2);
                            if (lastChannel == null) {
                                started = 0;
                            } else {
                                // The recorded category is resolved against the channel; a null
                                // result falls back to the channel's own category below.
                                Category lastCategory = resolver.resolveChannel(lastChannel, record.params.get("category"));
                                // A second channel id stored under liveService key "136" is passed
                                // to open as the "channel2" parameter, but only when it names a
                                // known channel.
                                String secondChannelId = StringUtils.normalize(PlaybackManager.liveService.getString("136", null));
                                Channel secondChannel;
                                Map map;
                                if (secondChannelId != null && (secondChannel = ChannelManager.findProgram(channelManager, secondChannelId, null, 2)) != null) {
                                    map = Collections.singletonMap("channel2", secondChannel.key);
                                } else {
                                    map = null;
                                }
                                // Only records of type "live" or "archive" resume; an archive
                                // record is opened the same way as live, with mode 0 and no
                                // programme.
                                if (!Intrinsics.areEqual(record.params.get("type"), "live") && !Intrinsics.areEqual(record.params.get("type"), "archive")) {
                                    started = 0;
                                } else {
                                    this.fragment.refreshScreen();
                                    AnalyticsLogger.trackEvent(StringDecoder.decode(-2957280524700L));
                                    PlaybackController.Companion companion = PlaybackController.companion;
                                    Bread bread3 = new Bread();
                                    LinkedList<Bread.Crumb> crumbs;
                                    Bread.Crumb crumb;
                                    if (lastCategory != null) {
                                        crumbs = bread3.crumbs;
                                        crumb = new Bread.Crumb(categoryType, lastCategory);
                                    } else {
                                        crumbs = bread3.crumbs;
                                        Category category = lastChannel.category;
                                        crumb = new Bread.Crumb(categoryType, category);
                                    }
                                    crumbs.add(crumb);
                                    ListItemFactory.addItem(channelType, lastChannel, bread3.crumbs);
                                    PlaybackController.Companion.open(companion, activity2, 0, lastChannel, null, bread3, 0L, map, false, 168);
                                    started = 1;
                                }
                            }
                        }
                    }
                } else {
                    // The start channel first gets the live screen, with a loader for its resolved
                    // category, and is then opened on top of it.
                    Category value = resolver.resolveChannel(findProgram2, null);
                    LiveScreenFragment liveFragment = new LiveScreenFragment();
                    liveFragment.loader = new MakeChannelResultAction(value);
                    this.fragment.navigateTo("live", liveFragment, true, EmptyAction.instance);
                    AnalyticsLogger.trackEvent(StringDecoder.decode(-2957280524700L));
                    PlaybackController.Companion companion = PlaybackController.companion;
                    Bread bread4 = new Bread();
                    if (value != null) {
                        CategoryCrumbs.add(categoryType, value, bread4.crumbs);
                    } else {
                        LinkedList<Bread.Crumb> crumbs = bread4.crumbs;
                        Category category = findProgram2.category;
                        crumbs.add(new Bread.Crumb(categoryType, category));
                    }
                    ListItemFactory.addItem(channelType, findProgram2, bread4.crumbs);
                    PlaybackController.Companion.open(companion, activity2, 0, findProgram2, null, bread4, 0L, null, false, 232);
                    started = 1;
                }
            } else {
                started = 0;
            }
        } else {
            started = 0;
        }
        // Fallbacks when nothing started: the screen is refreshed if liveService has a normalized
        // value under key "126" or if startInSecondaryCategory is on; otherwise this run ends
        // without further action.
        if (started != 0) {
            return;
        }
        if (StringUtils.normalize(PlaybackManager.liveService.getString("126", null)) != null) {
            this.fragment.refreshScreen();
            return;
        }
        if (Settings.getBoolean(Settings.startInSecondaryCategory, false, 1, null)) {
            this.fragment.refreshScreen();
        }
    }
}
