/*
 * Ignores its argument and always returns the same icon value, IconValue.L0, from the material
 * icon library's drawable builder.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MaxResultsIcon
        extends Lambda implements Function1 {
    public static final MaxResultsIcon INSTANCE = new MaxResultsIcon();

    public MaxResultsIcon() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L0;
    }
}
