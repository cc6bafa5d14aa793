/*
 * Runs as a background loop over subscription entries kept in a keyed map under one lock. While
 * the map is empty, the loop waits. Each pass counts failed retries on a snapshot, drops and
 * unsubscribes expired entries, then sleeps until the earliest wake time. remove signals
 * emptyCondition, which can end that timed sleep early. The loop stops on interrupt or when
 * store's task is cancelled, which is checked once per pass.
 */
package app.subscription

import app.config.Options
import app.executor.DelegatingTaskExecutor
import app.executor.ScheduledTask
import app.query.NumberTextBuilder
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SubscriptionHolder(options: Options) : Runnable {
    val store = ScheduledTask(options.executor as DelegatingTaskExecutor)
    val lock = ReentrantLock()
    val emptyCondition = lock.newCondition()
    val subscriptions: MutableMap<String, HolderEntry> = LinkedHashMap()

    fun remove(q: NumberTextBuilder) {
        lock.withLock {
            // Only signals when a key was present, so removing a key twice wakes no one the second
            // time.
            if (subscriptions.remove(q.key()) != null) {
                emptyCondition.signalAll()
            }
        }
    }

    fun removeExpired() {
        lock.withLock {
            val currentTime = System.currentTimeMillis()
            // Queries are collected into a new list first, so remove can change the map without
            // iterating its live values view. The lock is reentrant, so the nested lock in remove
            // does not block.
            subscriptions.values.filter { entry -> entry.expiresAt < currentTime }
                .map { it.query }
                .forEach {
                    remove(it)
                    it.unsubscribe()
                }
        }
    }

    fun retryOrRemove(entries: Collection<HolderEntry>) {
        entries.forEach { entry ->
            val currentTime = System.currentTimeMillis()
            var retried = false
            // Only retryable entries whose next retry time has passed are checked. An invalid
            // query counts a failure, and a valid one resets the count.
            if (entry.retryable && entry.nextRetryMillis() <= currentTime) {
                if (!entry.query.isValid()) {
                    ++entry.retries
                    retried = true
                } else {
                    entry.retries = 0
                }
            }
            // For example, retries at 1 plus another invalid check gives 2, and the entry is
            // removed.
            if (retried && entry.retries >= 2) {
                remove(entry.query)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun awaitNextExpiry() {
        lock.withLock {
            if (subscriptions.isEmpty()) {
                return
            }
            val expiringEntry = subscriptions.values.minByOrNull { entry ->
                entry.wakeTimeMillis()
            }
            // For example, a wake time 300 ms ahead gives 300, raised to 1000. A past wake time
            // gives a negative value, also raised to 1000.
            var waitMillis = (expiringEntry?.wakeTimeMillis() ?: 0L) - System.currentTimeMillis()
            waitMillis = waitMillis.coerceAtLeast(MIN_WAIT_MILLIS)
            emptyCondition.await(waitMillis, TimeUnit.MILLISECONDS)
        }
    }

    override fun run() {
        val thread = Thread.currentThread()
        // The suffix is appended on each call to run.
        thread.name = thread.name + "-subscribe-holder"
        try {
            while (!store.isTaskCancelled) {
                val entries: ArrayList<HolderEntry>
                lock.withLock {
                    while (subscriptions.isEmpty()) {
                        // Re-checks emptiness after each wake-up.
                        emptyCondition.await()
                    }
                    // The copy lets retryOrRemove run without holding the lock.
                    entries = ArrayList(subscriptions.values)
                }
                retryOrRemove(entries)
                removeExpired()
                awaitNextExpiry()
            }
        } catch (e: InterruptedException) {
            // interruption ends the holder loop
        }
    }

    companion object {
        val MIN_WAIT_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
