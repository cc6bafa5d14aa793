/*
 * Returns icon value S1, used as the icon of the hideUi delay chooser.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object HudIconClockItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.S1
    }
}
