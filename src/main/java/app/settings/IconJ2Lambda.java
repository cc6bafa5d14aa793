/*
 * Singleton one-argument function that supplies a menu item's icon and returns IconValue.j2 on
 * every call, whatever setup state is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconJ2Lambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.IconJ2Lambda INSTANCE = new app.settings.IconJ2Lambda();

    public IconJ2Lambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast still requires a ServiceSetupState argument; any other type throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-30019869456796L);
    	IconValue icon = IconValue.j2;
    	return icon;
    }
}
