/*
 * On invoke it walks the library from the root's children, with true as the second argument,
 * giving each node to a ChannelMatcher built from the held state and the four search keys.
 */
package app.playback

import app.catalog.PlaybackManager
import app.media.parse.VodItem

/**
 * Runs when the catalog is loaded: ChannelMatcher finds the item the player was opened for (same
 * name, season, episode and episode name) and gives it to the player state.
 */
class VodItemLoadedCallback(
    private val state: VodPlayerController.VodState,
    private val name: String,
    private val season: Int?,
    private val episode: Int?,
    private val episodeName: String?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        PlaybackManager.library.forEachNode(
            PlaybackManager.library.root.children, true,
            ChannelMatcher(state, name, season, episode, episodeName) as (VodItem) -> Unit
        )
    }
}
