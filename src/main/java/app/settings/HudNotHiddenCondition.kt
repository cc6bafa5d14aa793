/*
 * True unless the state's isDebug flag is set; gates the HUD chooser.
 */
package app.settings

internal object HudNotHiddenCondition : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return !p0.isDebug
    }
}
