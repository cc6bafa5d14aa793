/*
 * Maps each overlayPositionLabels key to its localized label. A resource id of 0 gets an empty
 * label, so no lookup is made for it.
 */
package app.settings

internal object OverlayPositionOptions : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return Settings.overlayPositionLabels.map { it.key to if (it.value.second == 0) "" else app.playback.AppContext.context().getString(it.value.second) }.toMap()
    }
}
