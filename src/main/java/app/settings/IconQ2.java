/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.q2, which
 * the PlayerSettings RESIZE_MODE entry uses.
 */
package app.settings;

public final class IconQ2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconQ2 INSTANCE = new IconQ2();

    public IconQ2() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q2;
    }
}
