/*
 * Supplies the show_archive_playback_marker string, read through the app context, as the
 * archive-marker entry's title.
 */
package app.settings

import wl.ztv.R

internal object ArchiveMarkerTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.show_archive_playback_marker)
    }
}
