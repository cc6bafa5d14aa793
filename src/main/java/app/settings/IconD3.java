/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.d3, which
 * the PlayerSettings network group entry uses.
 */
package app.settings;

public final class IconD3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconD3 INSTANCE = new IconD3();

    public IconD3() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.d3;
    }
}
