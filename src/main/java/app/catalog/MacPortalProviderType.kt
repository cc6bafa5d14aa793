/*
 * Function object with an optional callback. Invoking it reloads the sync service's channel states
 * from the cache on the calling thread, then posts onDone to the main thread when one was given.
 */
package app.catalog

import app.config.TaskRunner

/**
 * Runs after another profile became active: the channel states of that profile are read from its
 * cache, then onDone runs on the main thread.
 */
class MacPortalProviderType(private val onDone: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        PlaybackManager.syncService.loadFromCache()
        onDone?.let { done -> TaskRunner.runOnMain { done() } }
    }
}
