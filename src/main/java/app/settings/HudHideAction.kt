/*
 * Resets the open PlayerActivity's player HUD, and does nothing for other activities or a missing
 * HUD.
 */
package app.settings

internal object HudHideAction : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        (p0.activity as? studio.daldefen.ottnavigator.PlayerActivity)?.playerHud?.reset()
        return Unit
    }
}
