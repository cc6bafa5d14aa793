/*
 * Singleton facade over ChannelEventBus. listeners returns the bus's own copy-on-write list, so
 * adding a listener here registers it on the bus, and tick forwards the activity to
 * notifyActivity.
 */
package app.catalog

import android.app.Activity
import app.catalog.ChannelEventBus.ChannelListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The playback side of the channel event bus: its listeners, and the periodic tick of the VOD
 * player, which reaches them as an activity event.
 */
object PlaybackNotifier {
    val listeners: CopyOnWriteArrayList<ChannelListener>
        get() = ChannelEventBus.listeners

    fun tick(activity: Activity) = ChannelEventBus.INSTANCE.notifyActivity(activity)
}
