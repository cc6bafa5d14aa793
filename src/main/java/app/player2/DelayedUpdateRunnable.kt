/*
 * When run, this selects the item in grid controller 4 of its GridRowController whose label
 * matches a formatted date, unless the view has been collected or detached. Exceptions go to
 * CrashReporter.reportError instead of escaping the handler.
 */
package app.player2

import android.view.View
import app.channel.Program
import app.config.CrashReporter
import app.settings2.TimeFormatter

import java.lang.ref.WeakReference

class DelayedUpdateRunnable(extraRef: WeakReference<*>?, val viewRef: WeakReference<out View?>?, callbackRef: WeakReference<*>?, val requestId: Int, val host: GridRowController, val obj: Any?) : Runnable {
    override fun run() {
        try {
            if (viewRef != null) {
                // Skip when the view is gone or detached
                val view = viewRef.get() ?: return
                if (!view.isAttachedToWindow) return
            }
            // A stale run is dropped: only a run whose requestId still equals the host's latest
            // request value acts.
            if (requestId == host.updateRequestId.get()) {
                host.gridControllers[4]?.let { holder ->
                    val formatted = TimeFormatter.formatLongDate(
                            when (obj) {
                                is Program -> obj.startTime()
                                is Pair<*, *> -> obj.first as Long
                                else -> System.currentTimeMillis() + CrashReporter.clockOffset
                            }
                    )

                    // Only Pair items whose second equals the formatted label can match; when none
                    // does, null is passed to selectItemOrFallback.
                    holder.getItems().find {
                        (it as? Pair<*, *>)?.second == formatted
                    }.let { holder.selectItemOrFallback(it, null) }
                }
            }
        } catch (e: Exception) {
            CrashReporter.reportError(e, null)
        }
    }
}
