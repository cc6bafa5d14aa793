/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.v0, which
 * the BAN_BAD_CHANNELS entry uses.
 */
package app.settings;

public final class IconV0 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconV0 INSTANCE = new IconV0();

    public IconV0() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v0;
    }
}
