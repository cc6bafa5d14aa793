/*
 * Thin singleton over ProfileManager. load forwards to loadActiveProfile, and entries reads
 * ProfileManager.profiles on every access, so it reflects the current list.
 */
package app.catalog

import app.settings.model.ConfigEntry

/**
 * The stored profiles, as ChannelCache sees them when it starts: load() reads them and entries
 * holds them. The legacy channel metadata belongs to the one profile there was before profiles.
 */
object ChannelRestoreManager {
    fun load() = ProfileManager.loadActiveProfile()

    val entries: List<ConfigEntry>
        get() = ProfileManager.profiles
}
