package app.playback

import app.catalog.PlaybackManager
import app.media.parse.VodItem

/**
 * Runs when the catalog is loaded: finds the item the player was opened for (same name, season,
 * episode and episode name) and gives it to the player state.
 */
class VodItemLoadedCallback(
    private val state: VodPlayerController.VodState,
    private val name: String,
    private val season: Int?,
    private val episode: Int?,
    private val episodeName: String?
) : () -> Unit {
    override fun invoke() {
        var found: VodItem? = null
        PlaybackManager.library.forEachNode(PlaybackManager.library.root.children, true) { item ->
            if (found == null && item.info.name == name && item.info.season == season &&
                item.info.episode == episode && item.info.episodeName == episodeName
            ) {
                found = item
            }
        }
        found?.let { state.vodItem = it }
    }
}
