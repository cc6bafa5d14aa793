/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.S2, which
 * the LONG_BUFFERING_AS_ERROR entry uses.
 */
package app.settings;

public final class IconS2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconS2 INSTANCE = new IconS2();

    public IconS2() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S2;
    }
}
