/*
 * Singleton one-argument function that supplies a menu item's icon and returns IconValue.w on
 * every call, independent of the setup state passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconWideLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.IconWideLambda INSTANCE = new app.settings.IconWideLambda();

    public IconWideLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast still requires a ServiceSetupState argument; any other type throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-27305450125724L);
    	IconValue icon = IconValue.w;
    	return icon;
    }
}
