/*
 * Supplies MaterialDrawableBuilder.IconValue.MEDIA_LIBRARY for any argument; MainSettingsGroup
 * passes the shared INSTANCE as the icon of the group itself, not of any child.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MediaLibraryIcon extends Lambda implements Function1 {
    public static final MediaLibraryIcon INSTANCE = new MediaLibraryIcon();

    public MediaLibraryIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MaterialDrawableBuilder.IconValue.MEDIA_LIBRARY;
    }
}
