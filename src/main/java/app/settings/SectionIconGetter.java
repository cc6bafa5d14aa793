/*
 * Returns a fixed Material icon for the section-description entry, whatever state is passed in.
 * The singleton has no fields, so one instance serves every entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SectionIconGetter extends Lambda implements Function1 {
    public static final SectionIconGetter INSTANCE = new SectionIconGetter();

    public SectionIconGetter() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A;
    }
}
