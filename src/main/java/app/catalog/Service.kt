/*
 * Base class that turns ScheduledJob's lifecycle callbacks into open hooks; if nothing is
 * overridden, start and refresh do nothing. Two extensions map named arguments onto
 * ScheduledJob.schedule(delay, period, idleOnly, task).
 */
package app.catalog

/**
 * A scheduled service with start and refresh hooks: starting runs [start], resuming runs
 * [resume], which refreshes unless the service says otherwise.
 */
abstract class Service : ScheduledJob() {
    override fun onStart() = start()

    override fun onResume() = resume()

    open fun start() {}

    /**
     * By default a resume calls refresh, so a subclass that overrides only refresh has it run on
     * every resume.
     */
    open fun resume() = refresh()

    open fun refresh() {}

    /**
     * toLongOrDefault trims first. Example: " 42 " gives 42, while "4x", null or an empty value
     * give default.
     */
    companion object {
        /** The number in a stored text value, or [default] when there is none. */
        @JvmStatic
        fun toLongOrDefault(value: String?, default: Long): Long = value?.trim()?.toLongOrNull() ?: default
    }
}

/** Runs [task] after [delay] ms, then every [period] ms when that is positive; see ScheduledJob.schedule. */
fun ScheduledJob.schedule(task: Runnable, delay: Long = 100L, period: Long = -1L, idleOnly: Boolean = false) =
    schedule(delay, period, idleOnly, task)

/** Runs [job] every [interval] ms; unless [alwaysStart], runs are skipped while the device idles. */
fun ScheduledJob.schedule(interval: Long, alwaysStart: Boolean = false, job: Runnable, delay: Long = 100L) =
    schedule(delay, interval, !alwaysStart, job)
