package app.actions

import android.app.Activity
import app.catalog.PlaybackManager
import app.catalog.schedule
import app.playback.HexIdHolder
import app.sync.ContentSyncTask
import app.provider.ProviderRepository
import app.settings.Settings
import java.lang.ref.WeakReference

/**
 * The end of the providers screen's first-start probe, run on the main thread: a playlist found
 * is saved as an active provider, the list is refreshed and the channels are loaded; with none,
 * the add menu opens with the screen's note as its status. Nothing happens once the activity is
 * gone. The first two references are accepted but not kept.
 */
class ShowProbeResult(
    first: WeakReference<*>?,
    second: WeakReference<*>?,
    private val activityRef: WeakReference<Activity>,
    private val found: ProviderRepository.Provider?,
    private val screen: ProvidersScreen,
    private val activity: Activity,
    private val note: String
) : Runnable {
    override fun run() {
        val current = activityRef.get()
        if (current == null || current.isFinishing) return
        if (found != null) {
            ProviderRepository.addOrUpdateProvider(found, Settings.defaults.preferences())
            screen.refreshList()
            HexIdHolder.counter = 0x10 or HexIdHolder.counter
            PlaybackManager.sourceService.schedule(ContentSyncTask(null, false, true, null))
        } else {
            screen.openAddMenu(activity, note)
        }
    }
}
