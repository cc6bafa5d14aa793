/*
 * Returns a fixed Material icon for the TV guide settings group header. The state parameter is
 * ignored, so the icon does not change with any setting.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TvGuideIconGetter extends Lambda implements Function1 {
    public static final TvGuideIconGetter INSTANCE = new TvGuideIconGetter();

    public TvGuideIconGetter() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
    }
}
