/*
 * Finishes a channel playback change. It first applies the channel's scale mode to the engine,
 * then takes the start path (mode 1) or the stop path, and in every mode it schedules a status
 * update and a delayed HUD visibility task. The start path may announce the channel change,
 * schedule a retry for a program opened at position 0, or post delayed work for the start
 * position. Most of the state comes from the activity's playback controller. That controller must
 * be set, because requireNonNull throws otherwise.
 */
package app.playback;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.catalog.ChannelEventBus;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.provider.PlaybackEngine;
import app.settings2.PlayerMenu;
import app.settings2.UpdateStatusAction;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PlaybackStartAction extends Lambda implements Function0 {

    public final PlaybackEngine session;
    public final PlayerActivity activity;
    /**
     * A value of 1 takes the start path in invoke, and every other value takes the stop path.
     */
    public final int mode;
    /**
     * When true, the session start or stop is logged and the channel change is announced on
     * ChannelEventBus. When false on the start path, the transitionStep check below applies.
     */
    public final boolean useRemote;
    public final Channel pendingItem;
    public final Program itemInfo;
    public final long startPosition;
    public final long duration;

    public PlaybackStartAction(PlaybackEngine session, PlayerActivity activity, int mode, boolean useRemote, Channel pendingItem, Program itemInfo, long startPosition, long duration) {
        super(0);
        this.session = session;
        this.activity = activity;
        this.mode = mode;
        this.useRemote = useRemote;
        this.pendingItem = pendingItem;
        this.itemInfo = itemInfo;
        this.startPosition = startPosition;
        this.duration = duration;
    }

    @Override
    public Object invoke() {
        PlaybackEngine session = this.session;
        PlaybackManager playbackManager = PlaybackManager.instance;
        StartupTask mainController = PlaybackManager.liveService;
        PlaybackController playbackController = activity.playbackController;
        Objects.requireNonNull(playbackController);
        // The scale mode is looked up from the live service for the controller's current channel
        // and applied before every other step.
        session.scaleMode = mainController.getNameKey(playbackController.channel);
        session.updateVideoLayout();
        if (mode == 1) {
            if (useRemote) {
                AnalyticsLogger.logSessionStart();
                ChannelEventBus channelEventBus = ChannelEventBus.INSTANCE;
                Channel channel = this.pendingItem;
                PlaybackController playbackController1 = activity.playbackController;
                Objects.requireNonNull(playbackController1);
                Bread breadcrumb = playbackController1.breadcrumb;
                // The category comes from the breadcrumb when one exists and resolves a category.
                // Otherwise it comes from the channel's own category.
                Category itemCategory = breadcrumb == null ? null : breadcrumb.findCategory();
                if (itemCategory == null) itemCategory = this.pendingItem.category;
                channelEventBus.notifyChannelChange(channel, itemCategory, itemInfo);
            }
            boolean proceed = true;
            // Without remote, the rest of the start path runs only while the controller's
            // transitionStep is 1.
            if (!useRemote) {
                PlaybackController playbackController1 = activity.playbackController;
                Objects.requireNonNull(playbackController1);
                if (playbackController1.transitionStep != 1) proceed = false;
            }
            if (proceed) {
                boolean retryScheduled = false;
                // A program opened at position 0 whose lowest openFlags bit is clear gets a
                // ScheduleRetryAction through scheduleCallback with 10.
                if (itemInfo != null && startPosition == 0L) {
                    PlaybackController playbackController1 = activity.playbackController;
                    Objects.requireNonNull(playbackController1);
                    if ((playbackController1.openFlags & 1) != 1) {
                        ScheduleRetryAction action = new ScheduleRetryAction(itemInfo, session);
                        playbackManager.scheduleCallback(10, action);
                        retryScheduled = true;
                    }
                }
                // The delayed work only runs when no retry was scheduled
                if (!retryScheduled && duration > 0L) {
                    CrashReporter reporter = CrashReporter.INSTANCE;
                    PlaybackEngine session2 = this.session;
                    long position = startPosition;
                    // delayMs is -1, which is not above 0, so the task is posted to run as soon as
                    // possible on the main handler rather than after a delay.
                    long delayMs = Integer.valueOf(-1).longValue();
                    DelayedWorkTask task = new DelayedWorkTask(null, null, null, session2, position);
                    if (delayMs > 0) {
                        Handler handler = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
                        handler.postDelayed(task, delayMs);
                    } else {
                        Handler handler2 = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
                        handler2.post(task);
                    }
                }
            }
        } else {
            if (useRemote) {
                AnalyticsLogger.logSessionStop();
                ChannelEventBus channelEventBus = ChannelEventBus.INSTANCE;
                Channel channel = this.pendingItem;
                PlaybackController playbackController1 = activity.playbackController;
                Objects.requireNonNull(playbackController1);
                Bread breadcrumb = playbackController1.breadcrumb;
                Category itemCategory = breadcrumb == null ? null : breadcrumb.findCategory();
                if (itemCategory == null) itemCategory = this.pendingItem.category;
                // The stop path announces the channel change without passing a program.
                ChannelEventBus.notifyChannelChange$default(channelEventBus, channel, itemCategory, null, 4);
            }
        }
        PlayerMenu playerMenu = PlayerMenu.instance;
        PlaybackController playbackController2 = activity.playbackController;
        Objects.requireNonNull(playbackController2);
        StringDecoder.decode(-228387228989852L);
        // In every mode the status update is scheduled with -1, and the visibility task is posted
        // 200 ms later. The task holds the HUD only through a WeakReference.
        UpdateStatusAction action2 = new UpdateStatusAction(playbackController2, -1L);
        playbackManager.scheduleCallback(10, action2);
        CrashReporter reporter = CrashReporter.INSTANCE;
        long delayMs = Integer.valueOf(200).longValue();
        PlayerHud hud = activity.hud;
        // Throws a NullPointerException if the activity has no HUD yet.
        Objects.requireNonNull(hud);
        PlayerActivity activity = this.activity;
        boolean useRemote = this.useRemote;
        WeakReference weak = new WeakReference<>(hud);
        ActivityVisibilityTask task = new ActivityVisibilityTask(null, weak, null, activity, useRemote);
        if (delayMs > 0) {
            Handler handler = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
            handler.postDelayed(task, delayMs);
        } else {
            Handler handler2 = (Handler) ((Lazy) CrashReporter.mainHandler).getValue();
            handler2.post(task);
        }
        return Unit.INSTANCE;
    }
}
