/*
 * True only when expiresSoon, isDebug and hasCode are all false; gates the menu-type entry.
 */
package app.settings

internal object MenuAndHudHiddenCondition : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return !p0.expiresSoon && !p0.isDebug && !p0.hasCode
    }
}
