/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.R, which
 * the PlayerSettings SUBTITLES entry uses.
 */
package app.settings;

public final class AspectIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AspectIcon INSTANCE = new AspectIcon();

    public AspectIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R;
    }
}
