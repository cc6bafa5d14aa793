/*
 * Maps a string resource id to its text through the app context, with id 0 giving an empty string;
 * one instance is shared.
 */
package app.actions

import app.playback.AppContext

class ResourceToString : (Int) -> String {
    override fun invoke(resId: Int): String {
        return when (resId) {
            0 -> ""
            else -> AppContext.get().getString(resId)
        }
    }
    companion object {
        val instance = ResourceToString()
    }
}
