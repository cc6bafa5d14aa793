/*
 * Maps any ServiceSetupState to one fixed Material icon, IconValue.w, so the icon never changes
 * with the state.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class IconProvider4 extends Lambda implements Function1 {
    public static final IconProvider4 INSTANCE = new IconProvider4();

    @Override // functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-257103380330908L);
        // The cast above still rejects an argument that is not a ServiceSetupState, with a
        // ClassCastException.
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w;
    }

    public IconProvider4() {
        super(1);
    }
}
