package app.settings;

import app.functions.Function1;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon callback returning a fixed icon constant.
 */
public final class IconJ2Lambda extends app.collections.LambdaBase implements Function1 {
    public static final app.settings.IconJ2Lambda INSTANCE = new app.settings.IconJ2Lambda();

    public IconJ2Lambda() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-30019869456796L);
    	b_2 icon = b_2.j2;
    	return icon;
    }
}
