/*
 * Singleton one-argument function that supplies a menu item's icon and returns IconValue.j on
 * every call, whatever setup state is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconJLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.IconJLambda INSTANCE = new app.settings.IconJLambda();

    public IconJLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast still requires a ServiceSetupState argument; any other type throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-17736262990236L);
    	IconValue icon = IconValue.j;
    	return icon;
    }
}
