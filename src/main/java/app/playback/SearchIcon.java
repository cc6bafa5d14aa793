package app.playback;

import app.collections.LambdaBase;
import functions.Function0;

/**
 * Shared icon supplier for the search item. It returns the same constant on every call.
 */
public final class SearchIcon extends LambdaBase implements Function0 {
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
