/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.t0, which
 * the PlayerSettings archive group entry uses.
 */
package app.settings;

public final class IconT0 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconT0 INSTANCE = new IconT0();

    public IconT0() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0;
    }
}
