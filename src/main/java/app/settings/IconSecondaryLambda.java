/*
 * Singleton one-argument function that supplies a menu item's icon and returns IconValue.u2 on
 * every call, independent of the setup state passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconSecondaryLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.IconSecondaryLambda INSTANCE = new app.settings.IconSecondaryLambda();

    public IconSecondaryLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast still requires a ServiceSetupState argument; any other type throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-23809346746780L);
    	IconValue icon = IconValue.u2;
    	return icon;
    }
}
