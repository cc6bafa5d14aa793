package app.catalog

/** The programme guide service, as the channel sync asks it to load the guide for new channels. */
object ProgramGuide {
    fun refresh() = PlaybackManager.archiveService.scheduleRefresh()
}
