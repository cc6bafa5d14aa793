/*
 * Returns one fixed MaterialDrawableBuilder icon value for any state. The argument is cast to
 * ServiceSetupState, so another type throws ClassCastException, and is otherwise unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the icon constant for the guide section.
 */
public final class GuideSectionIcon extends Lambda implements Function1 {

    public static final GuideSectionIcon instance = new GuideSectionIcon();

    public GuideSectionIcon() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A;
    }
}
