/*
 * Returns icon value h2, used as the icon of the hudPosition chooser entry.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object HudIconH2Item : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.h2
    }
}
