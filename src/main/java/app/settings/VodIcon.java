/*
 * Returns MaterialDrawableBuilder.IconValue.VOD_SOURCES whatever its argument; the shared INSTANCE
 * is the icon of MainSettingsGroup's user VOD sources child.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VodIcon extends Lambda implements Function1 {
    public static final VodIcon INSTANCE = new VodIcon();

    public VodIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MaterialDrawableBuilder.IconValue.VOD_SOURCES;
    }
}
