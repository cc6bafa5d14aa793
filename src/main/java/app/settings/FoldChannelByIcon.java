/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings icon, ignoring
 * whatever argument invoke receives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class FoldChannelByIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final FoldChannelByIcon INSTANCE = new FoldChannelByIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.t1;
    }

    public FoldChannelByIcon() {
        super(1);
    }
}
