/*
 * Icon supplier for the studio tile; it returns IconValue.P1 on every call.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StudioIcon extends Lambda implements Function0 {
    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P1;
    }
}
