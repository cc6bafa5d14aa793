/*
 * Holds process-wide scheduling and error-reporting helpers: a lazily built main-thread Handler, a
 * lazily built ScheduledThreadPoolExecutor, a clock offset added to System.currentTimeMillis, and
 * a filter that sends only unexpected errors to App Center Crashes. The many static forms that
 * take a CrashReporter and an int mask funnel into runAsync or post, and those wrap each task with
 * guarded before it reaches the pool or the Handler. scheduleDelayed is the one path that wraps a
 * task in DelayedAction instead.
 */
package app.config;

import android.os.Build;
import android.os.DeadSystemException;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.appcenter.crashes.Crashes;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import kotlin.jvm.internal.Lambda;
import app.lazy.Closeables;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();
    public static final Lazy<Handler> mainHandler = Closeables.lazy(MainHandlerInit.INSTANCE);
    public static final Lazy<ScheduledThreadPoolExecutor> schedulerPool = Closeables.lazy(BackgroundPoolInit.INSTANCE);
    
    /**
     * Added to the local clock by currentServerTime, updateLastActionTime and TouchClickDetector;
     * while it is 0 these times equal the device clock.
     */
    public static long clockOffset = 0L;
    public static long pendingOffset = 0L;

    /**
     * Unlike runAsync, this path wraps the action in DelayedAction mode 0; mask & 1 picks 10 ms,
     * so (5000, task, 1) still waits 10 ms.
     */
    public static void scheduleDelayedDefault(CrashReporter reporter, long delay,
                                              Function0<Unit> action, int mask) {
        // Bit 0 of the mask selects the default delay of 10 ms.
        long actualDelay = (mask & 1) != 0 ? 10L : delay;
        reporter.scheduleDelayed(actualDelay, action);
    }

    public final long currentServerTime() {
        return System.currentTimeMillis() + clockOffset;
    }

    /**
     * instanceof also matches subclasses, so for example ConnectException counts through
     * SocketException; DeadSystemException is checked only on API 24 and later, and null is never
     * ignorable.
     */
    public static boolean isIgnorableException(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) return true;
        if (throwable instanceof SocketException) return true;
        if (throwable instanceof UnknownHostException) return true;
        if (throwable instanceof MalformedURLException) return true;
        if (throwable instanceof SSLException) return true;
        if (throwable instanceof FileNotFoundException) return true;
        if (throwable instanceof OutOfMemoryError) return true;
        return Build.VERSION.SDK_INT >= 24 && throwable instanceof DeadSystemException;
    }

    public static void reportCrash(Throwable throwable, String message) {
        // throwable must be non-null because getCause is called on it, and a null cause passes the
        // second check; an ignorable cause one level down suppresses the report, but deeper causes
        // are not looked at.
        if (!isIgnorableException(throwable) && !isIgnorableException(throwable.getCause())) {
            if (message != null) {
                // The message travels as a single property named param; without one the error is
                // sent with no properties.
                Crashes.trackError(throwable, Collections.singletonMap("param", message), null);
            } else {
                Crashes.trackError(throwable, null, null);
            }
        }
    }

    public final void scheduleDelayed(long delay, Function0<Unit> action) {
        ((ScheduledThreadPoolExecutor) ((Lazy) schedulerPool).getValue())
                .schedule(new DelayedAction(action, 0), delay, TimeUnit.MILLISECONDS);
    }

    public static final class MainHandlerInit extends Lambda implements Function0 {
        public static final MainHandlerInit INSTANCE = new MainHandlerInit();
        public MainHandlerInit() { super(0); }
        @Override public Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static final class BackgroundPoolInit extends Lambda implements Function0 {
        public static final BackgroundPoolInit INSTANCE = new BackgroundPoolInit();
        public BackgroundPoolInit() { super(0); }
        @Override public Object invoke() {
            int available = Runtime.getRuntime().availableProcessors();
            // Clamps the core size to 6..12: 4 processors give 6, 8 give 8, 16 give 12; the
            // maximum is 16 or twice the processor count, whichever is larger, so 16 processors
            // give 32.
            int core = Math.min(12, Math.max(6, available));
            ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(core);
            pool.setThreadFactory(new NamedThreadFactory());
            pool.setMaximumPoolSize(Math.max(16, available * 2));
            return pool;
        }
    }

    // Other names callers use for the members above: one object, one handler, one clock offset.
    public static final CrashReporter instance = INSTANCE;
    public static final CrashReporter Companion = INSTANCE;
    public static final Lazy<Handler> handler = mainHandler;

    public static void report(Throwable throwable, String message) {
        reportCrash(throwable, message);
    }

    public static void reportError(Throwable throwable, String message) {
        reportCrash(throwable, message);
    }

    public static void reportException(Throwable throwable, String message) {
        reportCrash(throwable, message);
    }

    public static void logException(Throwable throwable, String message) {
        reportCrash(throwable, message);
    }

    public static Handler getMainHandler() {
        return mainHandler.getValue();
    }

    /** Records user activity; IdleCheckedRunnable lets offline work run for 5 s after it. */
    public static void updateLastActionTime() {
        app.playback.AppState.lastActivity = System.currentTimeMillis() + clockOffset;
    }

    /** Runs the task on the background pool, reporting what it throws. */
    private static Runnable guarded(final kotlin.jvm.functions.Function0<?> task) {
        // Every public run method below passes through here, so all of them share the SafeRunnable
        // wrapper; the three null arguments are passed as they stand.
        return new studio.daldefen.ottnavigator.SafeRunnable(null, null, null, task);
    }

    private static void background(long delay, Runnable task) {
        // Negative delays are raised to 0, so such a task is due at once.
        schedulerPool.getValue().schedule(task, Math.max(delay, 0L), TimeUnit.MILLISECONDS);
    }

    private static void main(long delay, Runnable task) {
        // Zero or negative delays post without delay; runOnMain passes -1 to take this branch.
        if (delay <= 0L) {
            getMainHandler().post(task);
        } else {
            getMainHandler().postDelayed(task, delay);
        }
    }

    public static void runInBackground(long delay, kotlin.jvm.functions.Function0<?> task) {
        background(delay, guarded(task));
    }

    public static void runInBackground(kotlin.jvm.functions.Function0<?> task) {
        runInBackground(10L, task);
    }

    public static void runOnMain(kotlin.jvm.functions.Function0<?> task) {
        main(-1L, guarded(task));
    }

    public static void runOnMainDelayed(long delay, kotlin.jvm.functions.Function0<?> task) {
        main(delay, guarded(task));
    }

    public final void runAfter(long delay, kotlin.jvm.functions.Function0<?> task) {
        background(delay, guarded(task));
    }

    public final void runAfter(long delay, Runnable task) {
        // Adapts the Runnable to a Function0 that returns null, so it can go through guarded like
        // the others.
        background(delay, guarded(() -> {
            task.run();
            return null;
        }));
    }

    // Kotlin default-argument forms: bit 1 of mask selects the default delay of 10 ms.
    public static void runAsync(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        // mask & 1 replaces the delay with 10 ms: runAsync(r, 500, t, 1) waits 10 ms, while
        // runAsync(r, 500, t, 0) waits 500 ms.
        runInBackground((mask & 1) != 0 ? 10L : delay, task);
    }

    public static void runInBackground(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void scheduleTask$default(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void scheduleDelayed$default(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void scheduleDelayed(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void scheduleDelayedWithMask(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    /** Runs the task on the main thread; bit 1 of mask means at once. */
    public static void post(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        // mask & 1 turns the delay into -1, which main posts at once; otherwise the given delay is
        // used.
        main((mask & 1) != 0 ? -1L : delay, guarded(task));
    }

    public static void runOnMain(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        post(reporter, delay, task, mask);
    }

    public static void submitTaskDefault(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void runInBackground$default(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void schedule(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        runAsync(reporter, delay, task, mask);
    }

    public static void post$default(CrashReporter reporter, long delay, kotlin.jvm.functions.Function0<?> task, int mask) {
        post(reporter, delay, task, mask);
    }
}
