/*
 * Owns the shared scheduled thread pool and the six background services, and offers delayed-task
 * entry points on top of that pool. The static initializer creates the pool. startServices
 * replaces it if it is missing or shut down, gives it to every service through setExecutor, and
 * then calls each service's onStart in turn. schedule and its many alias methods run a Kotlin
 * function after a delay in milliseconds, and drop it silently when no live pool exists.
 * scheduleStart and setNativeEnabled(true) both end with CrashTask running on a new thread after a
 * delay.
 */
package app.catalog;

import app.channel.CategoryType;
import app.lazy.Closeables;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.NativeCache;
import unnamed.NativeLib;
import v4.CallbackRunnable;

public final class PlaybackManager {
    public static boolean ready;
    /**
     * Set to true by scheduleStart and never cleared in this class.
     */
    public static boolean startScheduled;
    /**
     * The shared pool read by schedule and startServices; createExecutor replaces it.
     */
    public static ScheduledThreadPoolExecutor executor;
    public static boolean nativeEnabled;
    public static final PlaybackManager INSTANCE = new PlaybackManager();
    /**
     * The six service singletons; setExecutor and startServices both work on all six.
     */
    public static final StartupTask liveService = new StartupTask();
    public static final ChannelCache syncService = new ChannelCache();
    public static final ChannelManager sourceService = new ChannelManager();
    public static final ProgramLoader archiveService = new ProgramLoader();
    public static final StreamCache cacheService = new StreamCache();
    public static final CatalogLoader prefetchService = new CatalogLoader();

    static {
        CategoryType rootType = CategoryType.Root;
        new CopyOnWriteArrayList<>();
        // The pool exists as soon as the class loads, before startServices runs; INSTANCE is
        // already assigned here because it is declared above this block.
        INSTANCE.createExecutor();
    }

    /**
     * Default-argument bridge: bit 0 of mask means the delay was left out, so 10 ms is used; for
     * example, mask 1 schedules after 10 ms whatever delay holds.
     */
    public static void schedule$default(PlaybackManager manager, Number delay, kotlin.jvm.functions.Function0 action, int mask) {
        manager.schedule((mask & 1) != 0 ? Integer.valueOf(10) : delay, action);
    }

    /**
     * When bit 0 of mask is set, the delay comes from Closeables.randomBetween over the two- and
     * twenty-minute bounds instead of the argument.
     */
    public static void scheduleStart$default(PlaybackManager manager, long delay, int mask) {
        manager.scheduleStart((mask & 1) != 0
                ? Closeables.randomBetween(Closeables.minutes(Integer.valueOf(2)), Closeables.minutes(Integer.valueOf(20)))
                : delay);
    }

    public final void setExecutor(ScheduledThreadPoolExecutor executor) {
        // Only assigns the executor to each service; nothing is started here, so the order of the
        // list does not matter.
        Iterator iterator = Arrays.asList(new ScheduledJob[]{liveService, prefetchService, syncService, sourceService, archiveService, cacheService}).iterator();
        while (iterator.hasNext()) {
            ((ScheduledJob) iterator.next()).executor = executor;
        }
    }

    public final ScheduledThreadPoolExecutor createExecutor() {
        // The core size is at least 4 threads, and the maximum is at least 12 or twice the
        // processor count; for example, 8 processors give core 8 and maximum 16.
        int max = Math.max(4, Runtime.getRuntime().availableProcessors());
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(max);
        // ExecThreadFactory names the threads exec-1, exec-2 and so on.
        executor.setThreadFactory(new ExecThreadFactory());
        executor.setMaximumPoolSize(Math.max(12, Runtime.getRuntime().availableProcessors() * 2));
        // Storing the new pool in the static field is what lets schedule and startServices find it
        // later.
        PlaybackManager.executor = executor;
        return executor;
    }

    public final void schedule(Number delay, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // Reads the static pool once; when it is null or shut down, the action is dropped without
        // any error or callback.
        ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
        if (executor == null) {
            return;
        }
        if (executor.isShutdown()) {
            return;
        }
        // CallbackRunnable wraps the Kotlin function so the executor can run it as a task.
        executor.schedule(new CallbackRunnable(action), delay.longValue(), TimeUnit.MILLISECONDS);
    }

    public final void setNativeEnabled(boolean enabled) {
        // Both flags are set together, so nativePlayback always mirrors nativeEnabled after this
        // call.
        PlaybackManager.nativeEnabled = enabled;
        nativePlayback = enabled;
        if (enabled) {
            // Turning the feature on resets the native library and empties its cache, then
            // schedules NativeStartTask after a random delay between the ten- and
            // twenty-five-second bounds; turning it off only clears the flags.
            NativeLib.INSTANCE.reset();
            NativeCache.entries.clear();
            schedule(Closeables.randomBetween(Closeables.seconds(10), Closeables.seconds(25)), NativeStartTask.instance);
        }
    }

    public final void scheduleStart(long delay) {
        // The flag is set before any check, so it stays true even when the pool turns out to be
        // shut down and nothing is scheduled.
        startScheduled = true;
        ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
        if (executor == null) {
            // Without a shared pool, a one-thread pool is created just for this task; it is not
            // stored in the static field.
            executor = new ScheduledThreadPoolExecutor(1);
        }
        if (executor.isShutdown()) {
            return;
        }
        executor.schedule(ThreadStarter.INSTANCE, delay, TimeUnit.MILLISECONDS);
    }

    public static final class ExecThreadFactory implements ThreadFactory {
        /**
         * The counter starts at zero and incrementAndGet gives 1 to the first thread, so thread
         * names begin at exec-1.
         */
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, kotlin.jvm.internal.Intrinsics.stringPlus("exec-", Integer.valueOf(this.counter.incrementAndGet())));
        }
    }

    public static final class NativeStartTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NativeStartTask instance = new NativeStartTask();

        public NativeStartTask() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Starts CrashTask on a new thread rather than on the pool thread that invoked this.
            new Thread(CrashTask.INSTANCE).start();
            return kotlin.Unit.INSTANCE;
        }
    }

    // The same manager and services under the names callers use.
    public static final PlaybackManager instance = INSTANCE;
    /**
     * Every alias refers to the same singleton objects, so state set through one name can be seen
     * through all the others.
     */
    public static final PlaybackManager currentService = INSTANCE;
    public static final StartupTask startupTask = liveService;
    public static final StartupTask storage = liveService;
    public static final StartupTask prefs = liveService;
    public static final StartupTask preferences = liveService;
    public static final StartupTask engineOverrides = liveService;
    public static final ChannelCache epgService = syncService;
    public static final ChannelCache channelSettings = syncService;
    public static final ChannelCache channelCache = syncService;
    public static final ChannelCache favorites = syncService;
    public static final ChannelCache categoryMeta = syncService;
    public static final ChannelCache channelExtras = syncService;
    public static final ChannelManager channels = sourceService;
    public static final ChannelManager channelStore = sourceService;
    public static final ChannelManager channelManager = sourceService;
    public static final ChannelManager channelService = sourceService;
    public static final ProgramLoader programs = archiveService;
    public static final ProgramLoader programStore = archiveService;
    public static final CatalogLoader vodService = prefetchService;
    public static final CatalogLoader liveDatabase = prefetchService;
    public static final CatalogLoader mediaLibrary = prefetchService;
    public static final CatalogLoader library = prefetchService;
    public static final ChannelGrouper channelGrouper = ChannelGrouper.INSTANCE;
    public static final VisibilityService visibilityService = new VisibilityService();
    /**
     * Holds a reference to the same LiveData object as AppState.liveState, read when this class
     * initialises.
     */
    public static final androidx.lifecycle.MutableLiveData<app.epg.ContentFilter> liveState = app.playback.AppState.liveState;

    /** Set from the provider details setting; playback requests are refused while it is on. */
    public static boolean started;
    /** Set when the server asks for a refresh; cleared when its answer is handled. */
    public static boolean refreshPending;
    public static boolean refreshing;
    /** Follows nativeEnabled (setNativeEnabled sets both). */
    public static boolean nativePlayback;
    public static boolean suppressPremiumNotice;
    public static boolean isInMultiWindowMode;

    /**
     * Hands each service the shared executor and starts them, in the order they depend on each
     * other: settings, channel state, channels, guide, reminders, catalog.
     */
    public final void startServices() {
        ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
        // A null or shut-down pool is replaced first, so the services are never handed a dead
        // executor.
        if (executor == null || executor.isShutdown()) {
            executor = createExecutor();
        }
        setExecutor(executor);
        ScheduledJob[] jobs = {liveService, syncService, sourceService, archiveService, cacheService, prefetchService};
        // Each onStart runs on the calling thread, one after another, in the array order.
        for (ScheduledJob job : jobs) {
            try {
                job.onStart();
            } catch (Exception e) {
                // A failing service is reported and the loop goes on, so the services after it
                // still start.
                app.config.CrashReporter.reportCrash(e, null);
            }
        }
    }

    /** Runs the task on the shared executor after the delay, in milliseconds. */
    public static void scheduleCallback(Number delay, kotlin.jvm.functions.Function0<?> task) {
        // Goes through the singleton, so the task is dropped when the pool is missing or shut
        // down.
        INSTANCE.schedule(delay, (kotlin.jvm.functions.Function0) task);
    }

    /**
     * post, submit, enqueue, runAsync and scheduleTask all forward to scheduleCallback with the
     * same arguments.
     */
    public static void post(Number delay, kotlin.jvm.functions.Function0<?> task) {
        scheduleCallback(delay, task);
    }

    public static void submit(Number delay, kotlin.jvm.functions.Function0<?> task) {
        scheduleCallback(delay, task);
    }

    public static void enqueue(Number delay, kotlin.jvm.functions.Function0<?> task) {
        scheduleCallback(delay, task);
    }

    public static void runAsync(Number delay, kotlin.jvm.functions.Function0<?> task) {
        scheduleCallback(delay, task);
    }

    public static void scheduleTask(Number delay, kotlin.jvm.functions.Function0<?> task) {
        scheduleCallback(delay, task);
    }

    public static void runWhenReady(PlaybackManager manager, Number delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        // Uses the same mask rule as schedule$default: with bit 0 set, the delay is 10 ms.
        scheduleCallback((mask & 1) != 0 ? Integer.valueOf(10) : delay, task);
    }

    // Integrity failures end in the delayed start of CrashTask (scheduleStart).
    public static void shutdown(PlaybackManager manager, long delay, int mask) {
        // Forwards unchanged to scheduleStart$default, so bit 0 of mask selects the random
        // two-to-twenty-minute delay.
        scheduleStart$default(manager, delay, mask);
    }

    /**
     * Like shutdown, both refresh names forward to scheduleStart$default with the same arguments.
     */
    public static void scheduleRefreshDefault(PlaybackManager manager, long delay, int mask) {
        scheduleStart$default(manager, delay, mask);
    }

    public static void scheduleRefreshDefault$default(PlaybackManager manager, long delay, int mask) {
        scheduleStart$default(manager, delay, mask);
    }
}
