/*
 * Pushes the saved archive-marker flag onto an open PlayerActivity's overlay view, leaving any
 * other activity untouched.
 */
package app.settings

internal object ArchiveMarkerApplyAction : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        (p0.activity as? studio.daldefen.ottnavigator.PlayerActivity)?.layerOverlayView?.showArchiveMarker = Settings.archiveMarker.getBoolean()
        return Unit
    }
}
