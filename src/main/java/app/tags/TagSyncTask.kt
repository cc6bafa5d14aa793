/*
 * Stores first, then posts; postValue delivers on the main thread later, and when several posts
 * come before delivery, observers see only the last list. An empty list is stored as "".
 */
package app.tags

import app.playback.AppState
import app.storage.ResponseCache

/**
 * Writes the saved home-screen app list back under its setting key "131", comma-joined as the app
 * picker stores it, and publishes it again to whoever observes it.
 */
class TagSyncTask(private val tags: List<String>) : () -> Unit {
    override fun invoke() {
        ResponseCache.INSTANCE.put("131", tags.joinToString(","))
        AppState.tagsLiveData.postValue(tags)
    }
}
