/*
 * Singleton one-argument function that supplies a menu item's icon and returns IconValue.x1 on
 * every call, independent of the setup state passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconPrimaryLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.IconPrimaryLambda INSTANCE = new app.settings.IconPrimaryLambda();

    public IconPrimaryLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast still requires a ServiceSetupState argument; any other type throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
        StringDecoder.decode(-20454977288604L);
    	IconValue icon = IconValue.x1;
    	return icon;
    }
}
