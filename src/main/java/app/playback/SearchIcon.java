/*
 * Shared stateless function returning the fixed material icon value for the search menu row; every
 * call returns the same constant.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SearchIcon extends Lambda implements Function0 {
    public static final /* synthetic */ SearchIcon INSTANCE;

    public SearchIcon() {
        super(0);
    }

    static {
        INSTANCE = new SearchIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a3;
    }
}
