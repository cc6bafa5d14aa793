/*
 * A Kotlin object whose members all forward to CrashReporter. clockOffset and timeOffset read and
 * write the same CrashReporter.clockOffset, the five report names all call reportCrash, and the
 * four background names call runInBackground with a default delay of 10. Main-thread work goes
 * through one lazily made UiHandler bound to the main looper.
 */
package app.config

import android.os.Handler
import android.os.Looper

/**
 * Kotlin face of [CrashReporter]: the same clock offset, main-thread handler, background pool and
 * reporting, with the default and named arguments Kotlin callers use.
 */
object TaskRunner {
    /** The main-thread handler with the delayed-run helpers callers use. */
    class UiHandler : Handler(Looper.getMainLooper()) {
        /** A delay of 0 or less posts at once. */
        fun callAfter(ms: Long, block: () -> Any?) {
            // The block's Exception is reported instead of thrown, so it never escapes into the
            // main looper's message loop.
            val task = Runnable {
                try {
                    block()
                } catch (e: Exception) {
                    CrashReporter.reportCrash(e, null)
                }
            }
            if (ms <= 0L) post(task) else postDelayed(task, ms)
        }

        fun runDelayed(ms: Long, block: () -> Any?) = callAfter(ms, block)
    }

    /**
     * Created on first use and then shared; handler returns this same instance.
     */
    val mainHandler: UiHandler by lazy { UiHandler() }
    val handler: UiHandler get() = mainHandler

    var clockOffset: Long
        get() = CrashReporter.clockOffset
        set(value) {
            CrashReporter.clockOffset = value
        }
    /**
     * An alias of clockOffset: both names read and write one value.
     */
    var timeOffset: Long
        get() = CrashReporter.clockOffset
        set(value) {
            CrashReporter.clockOffset = value
        }

    fun reportCrash(e: Throwable, message: String?) = CrashReporter.reportCrash(e, message)
    fun report(e: Throwable, message: String?) = CrashReporter.reportCrash(e, message)
    fun reportError(e: Throwable, message: String?) = CrashReporter.reportCrash(e, message)
    fun reportException(e: Throwable, message: String?) = CrashReporter.reportCrash(e, message)
    fun logError(e: Throwable, message: String?) = CrashReporter.reportCrash(e, message)

    /** Runs on the background pool after the delay. */
    fun post(delay: Long = 10L, task: () -> Any?) = CrashReporter.runInBackground(delay, task)
    fun launch(delay: Long = 10L, task: () -> Any?) = CrashReporter.runInBackground(delay, task)
    fun scheduleDelayed(delay: Long = 10L, action: () -> Any?) = CrashReporter.runInBackground(delay, action)
    fun runInBackground(delay: Long = 10L, task: () -> Any?) = CrashReporter.runInBackground(delay, task)

    /** Runs on the main thread after the delay. */
    fun runOnMain(task: () -> Any?) = mainHandler.callAfter(-1L, task)
    /**
     * runOnMain above passes -1, which callAfter posts at once; here a delay of 0 or less does the
     * same.
     */
    fun runOnMainDelayed(delay: Long, task: () -> Any?) = mainHandler.callAfter(delay, task)
}
