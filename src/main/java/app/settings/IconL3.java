/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.l3, which
 * the root PlayerSettings item uses.
 */
package app.settings;

public final class IconL3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconL3 INSTANCE = new IconL3();

    public IconL3() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l3;
    }
}
