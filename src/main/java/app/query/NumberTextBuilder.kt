/*
 * An interface without default bodies, whose implementers supply a string key, a boolean check and
 * a teardown.
 */
package app.query

/**
 * A UPnP event subscription as SubscriptionHolder keeps it: key() is its subscription id,
 * isValid() renews it (false when the renewal failed) and unsubscribe() ends it.
 */
interface NumberTextBuilder {
    fun key(): String

    fun isValid(): Boolean

    fun unsubscribe()
}
