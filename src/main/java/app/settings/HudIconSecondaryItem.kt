/*
 * Returns icon value y2, used as the icon of the HUD chooser entry.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object HudIconSecondaryItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.y2
    }
}
