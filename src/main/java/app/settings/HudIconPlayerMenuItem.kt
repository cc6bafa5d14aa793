/*
 * Returns icon value h2, the same value as HudIconH2Item, for the menu-and-HUD group.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object HudIconPlayerMenuItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.h2
    }
}
