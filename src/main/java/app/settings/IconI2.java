/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.i2, which
 * the PlayerSettings TRACK_LANGUAGE entry uses.
 */
package app.settings;

public final class IconI2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconI2 INSTANCE = new IconI2();

    public IconI2() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i2;
    }
}
