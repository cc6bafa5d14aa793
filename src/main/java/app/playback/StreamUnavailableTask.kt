package app.playback

import app.settings2.AppUi
import wl.ztv.R

/** Posted on the main thread when no address could be found for the VOD item: says so. */
class StreamUnavailableTask(
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    private val controller: VodPlayerController
) : Runnable {
    override fun run() {
        val activity = controller.activity
        AppUi.INSTANCE.showMessage(activity, activity.getString(R.string.error_occurred), null)
    }
}
