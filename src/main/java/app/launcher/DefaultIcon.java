/*
 * Fallback icon supplier that LauncherItem uses when mask bit 4 is set; it returns IconValue.m1 on
 * each call.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultIcon extends Lambda implements Function0 {
    public static final DefaultIcon INSTANCE = new DefaultIcon();

    public DefaultIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m1;
    }
}
