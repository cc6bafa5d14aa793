/*
 * An entry keeps its start, expiry and retry state; wakeTimeMillis picks the renewal time or the
 * expiry according to retryable.
 */
package app.subscription

import app.query.NumberTextBuilder

/**
 * One subscription held by SubscriptionHolder: it expires at expiresAt; a retryable one is renewed
 * when nine tenths of its time have passed (nextRetryMillis), and retries counts the renewals that
 * failed in a row.
 */
class HolderEntry(
    val query: NumberTextBuilder,
    val expiresAt: Long,
    val retryable: Boolean,
    private val startedAt: Long = System.currentTimeMillis()
) {
    var retries = 0

    /**
     * Multiplying before dividing keeps precision: a start of 1000 and an expiry of 11000 give
     * 1000 + 10000 * 9 / 10 = 10000.
     */
    fun nextRetryMillis(): Long = startedAt + (expiresAt - startedAt) * 9 / 10

    /** When the holder next has work for this entry: the renewal, or else the expiry. */
    fun wakeTimeMillis(): Long = if (retryable) nextRetryMillis() else expiresAt
}
