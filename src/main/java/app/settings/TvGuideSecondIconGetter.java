/*
 * Returns a fixed Material icon for the transparency entry in the TV guide group. The state is
 * ignored, so the icon does not change with settings.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TvGuideSecondIconGetter extends Lambda implements Function1 {
    public static final TvGuideSecondIconGetter INSTANCE = new TvGuideSecondIconGetter();

    public TvGuideSecondIconGetter() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0;
    }
}
