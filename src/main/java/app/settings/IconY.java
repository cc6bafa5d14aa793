/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.Y, which
 * the PlayerSettings BUFFER_SIZE entry uses.
 */
package app.settings;

public final class IconY extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconY INSTANCE = new IconY();

    public IconY() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y;
    }
}
