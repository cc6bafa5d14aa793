/*
 * run copies the item, its address and its title into the controller's state before bindInfo, so
 * the info shown is the new item's, and only then starts playback, passing offerResume on.
 */
package app.playback

import app.media.parse.VodItem

/**
 * Posted on the main thread once the next VOD item's address is known: the player state takes the
 * item, its title and address, the info is shown again and playback starts.
 */
class StartStreamTask(
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    private val controller: VodPlayerController,
    private val item: VodItem,
    private val url: String,
    private val offerResume: Boolean
) : Runnable {
    override fun run() {
        val state = controller.state
        state.vodItem = item
        state.url = url
        state.title = item.info.title
        controller.views.bindInfo()
        controller.play(offerResume)
    }
}
