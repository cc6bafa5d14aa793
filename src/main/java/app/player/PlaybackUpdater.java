/*
 * Runs as a once-a-minute tick on the player activity's handler. It runs the sleep timer with its
 * warnings and shutdown, counts a play once a minute of playback has passed, switches to a channel
 * queued in the stream cache and schedules a programme callback. run calls updateProgress, reports
 * any exception and reposts itself while the activity is not finishing. Shared state lives on
 * PlayerActivity and its PlaybackController: the timer start and warned flags, stateTimestamp,
 * openFlags and playbackState.
 */
package app.player;

import app.settings.Settings;

import app.config.CrashReporter;

import app.lazy.Closeables;

import app.provider.AnalyticsLogger;
import app.provider.PlaybackEngine;

import app.catalog.CatMeta;
import app.catalog.ChannelEventBus;
import app.catalog.ChannelGrouper;
import app.catalog.ChannelMeta;
import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.catalog.StreamCache;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;

import app.epg2.EpgProgram;

import app.settings2.PlayerMenu;

import app.strings.StringDecoder;

import app.ui.BreadHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackUpdater implements Runnable {
    public final PlayerActivity activity;

    public PlaybackUpdater(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * The steps run in a fixed order with early exits. Nothing runs once the activity is
     * finishing, nothing after the timer once it closes the player, and nothing after the HUD
     * check while an error is shown.
     */
    public final void updateProgress() {
        boolean finished;
        if (this.activity.isFinishing()) {
            return;
        }
        PlaybackController playbackController = this.activity.playback;
        Integer pc = playbackController.pendingCode;
        // A set pendingCode overrides the SLEEP_TIMER setting; a negative value turns the timer
        // off for this tick.
        int intValue = pc != null ? pc.intValue() : Settings.getInt(Settings.SLEEP_TIMER, false, 1, null);
        // Sleep timer: warn at 10, 5 and 1 minutes left, close the player once it runs out.
        if (intValue >= 0) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // Integer division truncates elapsed minutes. With a timer of 30 started 20.5 minutes
            // ago, 20 minutes count as elapsed, minutesLeft is 10 and the ten-minute warning
            // fires.
            long minutesLeft = intValue - (((System.currentTimeMillis() + CrashReporter.clockOffset) - this.activity.timerStart) / Closeables.minutes(1));
            CancelWarningAction cancelWarningAction = new CancelWarningAction(this);
            // The warned flags on the activity let each warning fire once; later ticks with the
            // same minutesLeft skip it.
            if (minutesLeft == 10 && !this.activity.warnedAt10) {
                this.activity.warnedAt10 = true;
                cancelWarningAction.invoke(10);
                finished = false;
            } else if (minutesLeft == 5 && !this.activity.warnedAt5) {
                this.activity.warnedAt5 = true;
                cancelWarningAction.invoke(5);
                finished = false;
            } else if (minutesLeft == 1 && !this.activity.warnedAt1) {
                this.activity.warnedAt1 = true;
                cancelWarningAction.invoke(1);
                finished = false;
            } else if (minutesLeft < 0) {
                String mode = this.activity.playback.playbackState == 0 ? "live" : "archive";
                String eventName = StringDecoder.decode(-2240020986268L);
                String modeKey = StringDecoder.decode(-2338805234076L);
                String timerKey = StringDecoder.decode(-2360280070556L);
                // The event records whether playback was live (state 0) or archive, together with
                // the timer value.
                AnalyticsLogger.trackEvent(eventName, modeKey, mode, timerKey, intValue);
                this.activity.finish();
                finished = true;
            } else {
                finished = false;
            }
        } else {
            finished = false;
        }
        if (finished) {
            return;
        }
        PlayerLayerOverlayView overlayView = this.activity.overlayView;
        // While the error HUD is shown, this tick skips the play count, the pending channel switch
        // and the programme callback.
        if (overlayView.getHudType() == PlayerLayerOverlayView.HudType.Error) {
            return;
        }
        ChannelEventBus.INSTANCE.notifyActivity(this.activity);
        PlaybackController playbackController2 = this.activity.playback;
        long j = playbackController2.stateTimestamp;
        // A zero stateTimestamp is only set to the corrected now; counting waits for a later tick
        // once more than a minute has passed since then.
        if (j == 0) {
            playbackController2.stateTimestamp = System.currentTimeMillis() + CrashReporter.clockOffset;
        } else {
            CrashReporter crashReporter2 = CrashReporter.INSTANCE;
            if (Closeables.minutes(1) + j < System.currentTimeMillis() + CrashReporter.clockOffset) {
                PlaybackEngine playbackEngine = this.activity.player;
                // Status 3 while not playing is logged on every tick that meets it after the first
                // minute.
                if (playbackEngine.getStatus() == 3 && !playbackEngine.isPlaying()) {
                    AnalyticsLogger.trackEvent(StringDecoder.decode(-2506308958620L));
                }
                PlaybackController playbackController4 = this.activity.playback;
                // Count the play once per playback, for the channel (or its linked channels) and its category.
                if ((playbackController4.openFlags & 2) != 2) {
                    playbackController4.openFlags |= 2;
                    ChannelCache metaStore = PlaybackManager.syncService;
                    Channel channel = playbackController4.channel;
                    if (channel != null) {
                        Iterable<Channel> linked = ChannelGrouper.INSTANCE.linkedChannels(channel);
                        // With no linked group only the channel's own count rises; otherwise each
                        // linked channel gains one. A null count starts from 0, so the first play
                        // stores 1.
                        if (linked == null) {
                            ChannelMeta meta = metaStore.channelMeta(channel);
                            Integer count = meta.cnt;
                            meta.cnt = (count == null ? 0 : count.intValue()) + 1;
                            metaStore.channelsSaver.schedule();
                        } else {
                            for (Channel linkedChannel : linked) {
                                ChannelMeta meta = metaStore.channelMeta(linkedChannel);
                                Integer count = meta.cnt;
                                meta.cnt = (count == null ? 0 : count.intValue()) + 1;
                                PlaybackManager.syncService.channelsSaver.schedule();
                            }
                        }
                        // The category gains one per play, however many linked channels were
                        // counted.
                        Category channelCategory = channel.category;
                        if (channelCategory != null) {
                            CatMeta catMeta = metaStore.categoryMeta(channelCategory);
                            Integer count = catMeta.count;
                            catMeta.count = (count != null ? count.intValue() : 0) + 1;
                            PlaybackManager.syncService.categoriesSaver.schedule();
                        }
                    }
                }
            }
        }
        PlaybackManager playbackManager2 = PlaybackManager.INSTANCE;
        // takePending yields a queued stream entry with its channel, or null when there is nothing
        // to switch to.
        Pair<StreamCache.Entry, Channel> pairH = PlaybackManager.cacheService.takePending();
        if (pairH != null) {
            StreamCache.Entry first = pairH.getFirst();
            Channel second = pairH.getSecond();
            // When hasFlag holds for the channel, the default category replaces the channel's own
            // in the breadcrumb.
            Category category = PlaybackManager.syncService.hasFlag(second) ? ChannelDefaults.defaultCategory.getValue() : second.category;
            // An archive entry shows the notify sheet first and opens the chosen channel through
            // ShowChannelAction; any other entry opens the channel at once.
            if (first.archive) {
                final class ShowChannelAction extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object oVal) {
                        Channel channel = (Channel) oVal;
                        PlayerActivity playerActivity2 = PlaybackUpdater.this.activity;
                        Bread bread = new Bread();
                        // The breadcrumb is the category path, or a single crumb for the channel's
                        // own category when none was chosen, followed by the channel crumb.
                        if (category != null) {
                            BreadHelper.addCategoryPath(Bread.CrumbType.Category, category, bread.crumbs);
                        } else {
                            bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Category, channel.category));
                        }
                        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
                        PlayerActivity.openChannel(playerActivity2, 0, null, channel, bread, 0, 0L, false, 112);
                        return Unit.INSTANCE;
                    }

                    public ShowChannelAction() {
                        super(1);
                    }
                }
                PlayerMenu.instance.showNotifySheet(this.activity, second, first, new ShowChannelAction());
            } else {
                Bread bread = new Bread();
                if (category != null) {
                    BreadHelper.addCategoryPath(Bread.CrumbType.Category, category, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Category, second.category));
                }
                bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, second));
                PlayerActivity.openChannel(this.activity, 0, null, second, bread, 0, 0L, false, 112);
            }
        }
        PlaybackController playbackController5 = this.activity.playback;
        // While live, remember when the current program was last reported.
        final class StartTimeUpdate extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EpgProgram program = (EpgProgram) o;
                PlaybackController playbackController = PlaybackUpdater.this.activity.playback;
                // liveTimestamp is refreshed only in live state (0); in archive this callback
                // leaves it alone.
                if (playbackController.playbackState == 0) {
                    PlayerActivity playerActivity = PlaybackUpdater.this.activity;
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    playerActivity.liveTimestamp = System.currentTimeMillis() + CrashReporter.clockOffset;
                }
                return Unit.INSTANCE;
            }

            public StartTimeUpdate() {
                super(1);
            }
        }
        StartTimeUpdate startTimeUpdate = new StartTimeUpdate();
        ModeCheckAction programCallback = new ModeCheckAction(playbackController5, startTimeUpdate);
        // Checked every tick: a programme still playing has its position kept, and a new one
        // (while live) sets the timestamp.
        PlaybackManager.INSTANCE.scheduleCallback(10, programCallback);
    }

    @Override
    public void run() {
        try {
            updateProgress();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // Rescheduling comes after the catch, so a tick that throws still keeps the loop going;
        // once the activity is finishing, the loop stops.
        if (!this.activity.isFinishing()) {
            this.activity.handler.getValue().postDelayed(this, Closeables.minutes(1));
        }
    }
}
