/*
 * True only when neither isDebug nor hasCode is set; gates the hideMenu chooser.
 */
package app.settings

internal object HudVisibleCondition : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return !p0.isDebug && !p0.hasCode
    }
}
