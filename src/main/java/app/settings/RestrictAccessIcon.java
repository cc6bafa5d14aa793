/*
 * Ignores its argument and always returns IconValue.x0 from the material icon library.
 * RestrictAccessSettings passes it into the keep-access duration row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RestrictAccessIcon
        extends Lambda implements Function1 {
    public static final RestrictAccessIcon INSTANCE = new RestrictAccessIcon();

    public RestrictAccessIcon() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x0;
    }
}
