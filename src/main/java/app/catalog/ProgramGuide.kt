/*
 * Singleton with one call: refresh forwards to the archive service's getOrCreateCache with false
 * and returns its result.
 */
package app.catalog

/**
 * The programme guide service, as the channel sync asks it to load the guide for new channels: one
 * load through the guide's pending-load slot (as its manual load is started, there with true); the
 * repeating guide job is the one the service's start scheduled.
 */
object ProgramGuide {
    fun refresh() = PlaybackManager.archiveService.getOrCreateCache(false)
}
